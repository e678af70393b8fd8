/*
 * Moshi adapter that converts JSON objects to PlayLine and back. Reading starts seven locals at
 * null, overwrites each one when its key appears and builds the object directly. So missing keys,
 * JSON nulls and unknown keys all succeed. Writing emits every field name in declaration order
 * through the same two delegate adapters.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayLineJsonAdapter(moshi: Moshi) : JsonAdapter<PlayLine>() {
    /**
     * selectName returns indices in this order, 0 for chargingMode through 6 for videoLineID, and
     * the when branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chargingMode", "currency", "id", "name", "sort",
            "videoID", "videoLineID")
    /**
     * The boxed Int type makes this adapter accept null, and it is reused for all six numeric
     * fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "chargingMode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("PlayLine").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PlayLine {
        reader.beginObject()
        var chargingMode: Int? = null
        var currency: Int? = null
        var id: Int? = null
        var name: String? = null
        var sort: Int? = null
        var videoID: Int? = null
        var videoLineID: Int? = null
        // If a key is repeated, it is read again and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> chargingMode = this.nullableIntAdapter.fromJson(reader)
                1 -> currency = this.nullableIntAdapter.fromJson(reader)
                2 -> id = this.nullableIntAdapter.fromJson(reader)
                3 -> name = this.nullableStringAdapter.fromJson(reader)
                4 -> sort = this.nullableIntAdapter.fromJson(reader)
                5 -> videoID = this.nullableIntAdapter.fromJson(reader)
                6 -> videoLineID = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There are no required-field checks: an empty object {} yields a PlayLine with every
        // property null.
        return PlayLine(
                chargingMode = chargingMode,
                currency = currency,
                id = id,
                name = name,
                sort = sort,
                videoID = videoID,
                videoLineID = videoLineID,
        )
    }

    /**
     * Only the PlayLine itself must be non-null; its null fields are handed to the nullable
     * delegates and are not rejected.
     */
    override fun toJson(writer: JsonWriter, value_: PlayLine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargingMode")
        this.nullableIntAdapter.toJson(writer, value_.chargingMode)
        writer.name("currency")
        this.nullableIntAdapter.toJson(writer, value_.currency)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sort")
        this.nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("videoID")
        this.nullableIntAdapter.toJson(writer, value_.videoID)
        writer.name("videoLineID")
        this.nullableIntAdapter.toJson(writer, value_.videoLineID)
        writer.endObject()
    }
}
