/*
 * Converts AdvConfig to and from JSON with Moshi. fromJson reads an object key by key, matches
 * each name against a fixed option table and hands the value to a shared String or Int adapter.
 * toJson writes all nine keys in a fixed order. Both delegate adapters are fetched from Moshi
 * once, at construction, and reused on every call.
 */
package com.at.home.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdvConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdvConfig>() {

    /**
     * The index order here must match the when branches in fromJson; selectName returns -1 for any
     * name not in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bgColor",
            "close",
            "height",
            "href",
            "html",
            "second",
            "src",
            "width",
            "position"
        )

    /**
     * One adapter serves all five String fields; the last argument only names a property for
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "bgColor"
        )
    /**
     * The boxed Integer class is used so the adapter handles nullable Int; it is reused for close,
     * height, second and width.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "close"
        )

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("AdvConfig").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdvConfig {
        var bgColor: String? = null
        var close: Int? = null
        var height: Int? = null
        var href: String? = null
        var html: String? = null
        var second: Int? = null
        var src: String? = null
        var width: Int? = null
        var position: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped. A repeated key overwrites the earlier value,
            // so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> bgColor = nullableStringAdapter.fromJson(reader)
                1 -> close = nullableIntAdapter.fromJson(reader)
                2 -> height = nullableIntAdapter.fromJson(reader)
                3 -> href = nullableStringAdapter.fromJson(reader)
                4 -> html = nullableStringAdapter.fromJson(reader)
                5 -> second = nullableIntAdapter.fromJson(reader)
                6 -> src = nullableStringAdapter.fromJson(reader)
                7 -> width = nullableIntAdapter.fromJson(reader)
                8 -> position = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so an empty object {} yields an AdvConfig with all
        // nine fields null.
        return AdvConfig(
            bgColor = bgColor,
            close = close,
            height = height,
            href = href,
            html = html,
            second = second,
            src = src,
            width = width,
            position = position,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdvConfig?) {
        if (value_ == null) {
            // Only a null top-level value is rejected; null fields inside it are passed on to the
            // delegate adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bgColor")
        nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.name("close")
        nullableIntAdapter.toJson(writer, value_.close)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("href")
        nullableStringAdapter.toJson(writer, value_.href)
        writer.name("html")
        nullableStringAdapter.toJson(writer, value_.html)
        writer.name("second")
        nullableIntAdapter.toJson(writer, value_.second)
        writer.name("src")
        nullableStringAdapter.toJson(writer, value_.src)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

}
