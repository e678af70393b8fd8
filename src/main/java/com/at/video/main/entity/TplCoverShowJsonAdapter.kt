/*
 * Converts TplCoverShow to and from a JSON object with the Int keys image, novel and video, all
 * through one shared Int adapter. The locals are nullable Ints so that an absent key can be told
 * apart from one that was read. Every key must appear with a non-null value, and reading throws
 * otherwise rather than building a partial object.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TplCoverShowJsonAdapter(moshi: Moshi) : JsonAdapter<TplCoverShow>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image", "novel", "video")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): TplCoverShow {
        var image: Int? = null
        var novel: Int? = null
        var video: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, naming the property.
                0 -> image = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> novel = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("novel", "novel", reader)
                2 -> video = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("video", "video", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed. For example,
        // {"image":1,"novel":2} passes the loop but throws missingProperty for video here.
        return TplCoverShow(
                image = image ?: throw Util.missingProperty("image", "image", reader),
                novel = novel ?: throw Util.missingProperty("novel", "novel", reader),
                video = video ?: throw Util.missingProperty("video", "video", reader)
        )
    }

    /**
     * Writes all three values as plain numbers, and a null TplCoverShow is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: TplCoverShow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("image")
        intAdapter.toJson(writer, value_.image)
        writer.name("novel")
        intAdapter.toJson(writer, value_.novel)
        writer.name("video")
        intAdapter.toJson(writer, value_.video)
        writer.endObject()
    }

    /**
     * The capacity matches the result length: 1 + 21 + 12 = 34 characters.
     */
    override fun toString(): String {
        return (1 + "GeneratedJsonAdapter(".length +
                "TplCoverShow".length).let {
            StringBuilder(it).apply {
                append("GeneratedJsonAdapter(").append("TplCoverShow").append(')')
            }.toString()
        }
    }
}
