/*
 * Converts UploadFileBean to and from a JSON object with Moshi, using one String delegate for both
 * properties. fromJson matches each key against a two-name table, skips all other keys, and builds
 * the bean after the closing brace. toJson writes message and then path.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadFileBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadFileBean>() {

    /**
     * Index 0 is message and 1 is path, matching the when branches in fromJson, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "path")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String {
        // Capacity 36 is the exact result length: 21 for the prefix, 14 for "UploadFileBean" and 1
        // for the parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("UploadFileBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UploadFileBean {
        // Absent keys leave these null, and a repeated key keeps its last value.
        var message: String? = null
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> message = this.nullableStringAdapter.fromJson(reader)
                1 -> path = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadFileBean(
                message = message,
                path = path
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadFileBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("path")
        this.nullableStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
