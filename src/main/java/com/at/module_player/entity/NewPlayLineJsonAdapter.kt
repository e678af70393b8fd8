/*
 * Reads and writes NewPlayLine as a flat JSON object of fifteen keys using Moshi. fromJson walks
 * the object once. selectName matches each key against the options table, and the matching branch
 * decodes the value into a nullable local. Unknown keys are skipped, and the constructor is called
 * only after endObject. toJson mirrors this with a fixed key order. Three delegate adapters are
 * fetched from Moshi at construction and shared across fields of the same type. Adding a property
 * means touching the options list, a local, a when branch, the constructor call and a toJson pair
 * together.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewPlayLineJsonAdapter(moshi: Moshi) : JsonAdapter<NewPlayLine>() {
    /**
     * The position in this list is the selectName result: "addr" is 0 and "videoID" is 14,
     * matching the when branches below one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addr", "addedTime", "clarityCode",
        "clarityName", "createAt", "file", "id", "name", "sign", "siteID", "sort", "status", "title",
        "updateAt", "videoID")

    /**
     * Moshi must be able to build an AddrBean adapter when this class is constructed, or
     * construction fails.
     */
    private val nullableListOfAddrBeanAdapter: JsonAdapter<List<AddrBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddrBean::class.java), emptySet(),
        "addr")

    /**
     * Shared by all seven Int fields; "addedTime" is only the field name used in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "addedTime")

    /**
     * Shared by all six String fields, with "clarityCode" serving only as the error label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "clarityCode")

    /**
     * 33 equals the 21 characters of "GeneratedJsonAdapter(", plus 11 for "NewPlayLine", plus 1
     * for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NewPlayLine").append(')')
    }

    override fun fromJson(reader: JsonReader): NewPlayLine {
        var addr: List<AddrBean>? = null
        var addedTime: Int? = null
        var clarityCode: String? = null
        var clarityName: String? = null
        var createAt: Int? = null
        var file: String? = null
        var id: Int? = null
        var name: String? = null
        var sign: String? = null
        var siteID: Int? = null
        var sort: Int? = null
        var status: Int? = null
        var title: String? = null
        var updateAt: Int? = null
        var videoID: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every field is optional: a missing key stays null, an explicit JSON null yields
            // null, and a key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> addr = nullableListOfAddrBeanAdapter.fromJson(reader)
                1 -> addedTime = nullableIntAdapter.fromJson(reader)
                2 -> clarityCode = nullableStringAdapter.fromJson(reader)
                3 -> clarityName = nullableStringAdapter.fromJson(reader)
                4 -> createAt = nullableIntAdapter.fromJson(reader)
                5 -> file = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableIntAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> sign = nullableStringAdapter.fromJson(reader)
                9 -> siteID = nullableIntAdapter.fromJson(reader)
                10 -> sort = nullableIntAdapter.fromJson(reader)
                11 -> status = nullableIntAdapter.fromJson(reader)
                12 -> title = nullableStringAdapter.fromJson(reader)
                13 -> updateAt = nullableIntAdapter.fromJson(reader)
                14 -> videoID = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so the reader is positioned after this object for
        // whatever encloses it.
        reader.endObject()
        return NewPlayLine(
            addr = addr,
            addedTime = addedTime,
            clarityCode = clarityCode,
            clarityName = clarityName,
            createAt = createAt,
            file = file,
            id = id,
            name = name,
            sign = sign,
            siteID = siteID,
            sort = sort,
            status = status,
            title = title,
            updateAt = updateAt,
            videoID = videoID
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewPlayLine?) {
        // Null input is rejected rather than written as JSON null; the nullSafe wrapper is how
        // callers get null handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, but a null value's name is dropped unless the writer serializes
        // nulls.
        writer.name("addr")
        nullableListOfAddrBeanAdapter.toJson(writer, value_.addr)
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
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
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
