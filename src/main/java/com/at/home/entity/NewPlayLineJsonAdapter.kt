/*
 * Converts between JSON objects and NewPlayLine values for Moshi. fromJson matches each key
 * against a fixed name list and keeps its value in a local variable, then builds the record once
 * the object closes; toJson writes every property back under the same key. Two shared delegate
 * adapters, one for nullable Ints and one for nullable Strings, parse the values. The option list
 * and the when branches must stay in the same order.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewPlayLineJsonAdapter(moshi: Moshi) : JsonAdapter<NewPlayLine>() {
    /**
     * Indices run from addedTime at 0 to videoID at 12. Matching is exact, so a key spelled siteId
     * in the input is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addedTime", "clarityCode",
            "clarityName", "createAt", "file", "id", "sign", "siteID", "sort", "status", "title",
            "updateAt", "videoID")

    /**
     * Shared by all eight Int properties. It accepts only whole numbers, so a value such as 1.5
     * fails here, where the Double fields of LanguageJsonAdapter would accept it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "addedTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "clarityCode")

    /**
     * Capacity 33 is the exact length: 21 for the prefix, 11 for NewPlayLine and 1 for the
     * bracket.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("NewPlayLine").append(')') }

    /**
     * A missing key leaves its property null, and a repeated key keeps its last value. Input that
     * is a JSON array or a scalar makes beginObject fail.
     */
    public override fun fromJson(reader: JsonReader): NewPlayLine {
        var addedTime: Int? = null
        var clarityCode: String? = null
        var clarityName: String? = null
        var createAt: Int? = null
        var file: String? = null
        var id: Int? = null
        var sign: String? = null
        var siteID: Int? = null
        var sort: Int? = null
        var status: Int? = null
        var title: String? = null
        var updateAt: Int? = null
        var videoID: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addedTime = nullableIntAdapter.fromJson(reader)
                1 -> clarityCode = nullableStringAdapter.fromJson(reader)
                2 -> clarityName = nullableStringAdapter.fromJson(reader)
                3 -> createAt = nullableIntAdapter.fromJson(reader)
                4 -> file = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableIntAdapter.fromJson(reader)
                6 -> sign = nullableStringAdapter.fromJson(reader)
                7 -> siteID = nullableIntAdapter.fromJson(reader)
                8 -> sort = nullableIntAdapter.fromJson(reader)
                9 -> status = nullableIntAdapter.fromJson(reader)
                10 -> title = nullableStringAdapter.fromJson(reader)
                11 -> updateAt = nullableIntAdapter.fromJson(reader)
                12 -> videoID = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object for whatever encloses
        // it.
        reader.endObject()
        return NewPlayLine(
            addedTime = addedTime,
            clarityCode = clarityCode,
            clarityName = clarityName,
            createAt = createAt,
            file = file,
            id = id,
            sign = sign,
            siteID = siteID,
            sort = sort,
            status = status,
            title = title,
            updateAt = updateAt,
            videoID = videoID
        )
    }

    /**
     * Writes all thirteen keys in a fixed order whatever their values; a null record throws
     * instead of being written.
     */
    public override fun toJson(writer: JsonWriter, value_: NewPlayLine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addedTime")
        nullableIntAdapter.toJson(writer, value_.addedTime)
        writer.name("clarityCode")
        nullableStringAdapter.toJson(writer, value_.clarityCode)
        writer.name("clarityName")
        nullableStringAdapter.toJson(writer, value_.clarityName)
        writer.name("createAt")
        nullableIntAdapter.toJson(writer, value_.createAt)
        writer.name("file")
        nullableStringAdapter.toJson(writer, value_.file)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.name("siteID")
        nullableIntAdapter.toJson(writer, value_.siteID)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("updateAt")
        nullableIntAdapter.toJson(writer, value_.updateAt)
        writer.name("videoID")
        nullableIntAdapter.toJson(writer, value_.videoID)
        writer.endObject()
    }
}
