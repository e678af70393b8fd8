/*
 * Reads and writes Announce as a JSON object with two required string keys through one shared
 * String adapter. fromJson collects both values in nullable locals while scanning the object and
 * checks for absent ones only after endObject, so an explicit null fails at once but an absent key
 * fails at the end.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * com.at.video.main.entity.Announce 的 TypeAdapter
 */
class AnnounceJsonAdapter(moshi: Moshi) : JsonAdapter<Announce>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "content"
    )

    override fun toString(): String {
        // Capacity 30 is 21 prefix characters, 8 for Announce and 1 for the parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Announce")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Announce? {
        var contentVariable: String? = null
        var titleVariable: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for content fails here through unexpectedNull instead of being
                // stored.
                0 -> contentVariable = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                1 -> titleVariable = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"title":"A"} the loop ends with contentVariable still null, so
        // missingProperty for content is thrown before the constructor runs.
        var result: Announce = Announce(contentVariable ?: throw Util.missingProperty(
                    "content", "content", reader
                ), titleVariable ?: throw Util.missingProperty("title", "title", reader)
            )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Announce?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

}
