/*
 * Converts Statistic to and from a JSON object with the keys open and urlPath, each handled by a
 * nullable Moshi adapter. Both properties are nullable and have no defaults. A missing key, like
 * an explicit null, just leaves that property null, and the constructor is called directly.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatisticJsonAdapter(moshi: Moshi) : JsonAdapter<Statistic>() {

    private val options: JsonReader.Options = JsonReader.Options.of("open", "urlPath")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "open")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "urlPath")

    override fun fromJson(reader: JsonReader): Statistic {
        var open: Boolean? = null
        var urlPath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the key order in options. Unknown keys give -1 and are skipped, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> open = nullableBooleanAdapter.fromJson(reader)
                1 -> urlPath = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Statistic(
                open = open,
                urlPath = urlPath
        )
    }

    /**
     * Both names are always written in the same order. A null Statistic is rejected, so callers
     * that need null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Statistic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("open")
        nullableBooleanAdapter.toJson(writer, value_.open)
        writer.name("urlPath")
        nullableStringAdapter.toJson(writer, value_.urlPath)
        writer.endObject()
    }

    override fun toString(): String {
        return (1 + "GeneratedJsonAdapter(".length +
                "Statistic".length).let {
            StringBuilder(it).apply {
                append("GeneratedJsonAdapter(").append("Statistic").append(')')
            }.toString()
        }
    }
}
