/*
 * Converts App to and from a one-key JSON object. Unlike the Announce adapter, it uses a nullable
 * String adapter and never checks for a missing key, so both an absent and a null logo yield
 * App(null).
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * com.at.video.main.entity.App 的 TypeAdapter
 */
class AppJsonAdapter(moshi: Moshi) : JsonAdapter<App>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "logo"
    )

    override fun toString(): String {
        // Capacity 25 is 21 prefix characters, 3 for App and 1 for the parenthesis.
        return buildString(25) {
            append("GeneratedJsonAdapter(")
            append("App")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): App? {
        var logoVariable: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> logoVariable = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped together with its value, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return App(logoVariable)
    }

    override fun toJson(writer: JsonWriter, value_: App?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }
}
