/*
 * Converts between JSON objects and HomePlayLine for Moshi, reading and writing the same thirteen
 * keys. fromJson walks the object once and maps each key to a slot through the shared options
 * table. It holds each value in a nullable local until the object ends, and only then builds the
 * data class. So an explicit null fails at once with unexpectedNull, a key that never appeared
 * fails with missingProperty, and unknown keys are skipped. toJson emits every property and
 * refuses a null HomePlayLine.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomePlayLineJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HomePlayLine>() {
    /**
     * Key order here fixes the indices selectName returns: addedTime is 0 and videoID is 12.
     * Adding or reordering keys means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addedTime", "clarityCode",
            "clarityName", "createAt", "file", "id", "sign", "siteID", "sort", "status", "title",
            "updateAt", "videoID")

    /**
     * One instance serves all eight Int properties; the trailing name is passed to Moshi as the
     * field name for this lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "addedTime")

    /**
     * One instance serves all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clarityCode")

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(HomePlayLine): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HomePlayLine").append(')')
    }

    /**
     * Returns a fully populated HomePlayLine or throws; it never returns null or a partly filled
     * object.
     */
    override fun fromJson(reader: JsonReader): HomePlayLine {
        var addedTime: Int? = null
        var clarityCode: String? = null
        var clarityName: String? = null
        var createAt: Int? = null
        var `file`: String? = null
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
            // A duplicate key is read again, and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null read here throws immediately rather than waiting for the
                    // missing-property check below.
                    addedTime = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("addedTime", "addedTime", reader)
                }
                1 -> clarityCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clarityCode", "clarityCode", reader)
                2 -> clarityName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clarityName", "clarityName", reader)
                3 -> createAt = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createAt", "createAt", reader)
                4 -> `file` = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("file_", "file", reader)
                5 -> id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                6 -> sign = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sign", "sign", reader)
                7 -> siteID = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("siteID", "siteID", reader)
                8 -> sort = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sort", "sort", reader)
                9 -> status = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                10 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                11 -> updateAt = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updateAt", "updateAt", reader)
                12 -> videoID = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("videoID", "videoID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes only the key, and skipValue then
                    // discards the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader is positioned after this object.
        reader.endObject()
        // Each ?: throw turns a key that never appeared into missingProperty. For example, an
        // object lacking sign fails here, only after the whole object has been read.
        return HomePlayLine(
                addedTime = addedTime ?: throw Util.missingProperty("addedTime", "addedTime",
                        reader),
                clarityCode = clarityCode ?: throw Util.missingProperty("clarityCode",
                        "clarityCode", reader),
                clarityName = clarityName ?: throw Util.missingProperty("clarityName",
                        "clarityName", reader),
                createAt = createAt ?: throw Util.missingProperty("createAt", "createAt", reader),
                `file` = `file` ?: throw Util.missingProperty("file_", "file", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
                siteID = siteID ?: throw Util.missingProperty("siteID", "siteID", reader),
                sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                updateAt = updateAt ?: throw Util.missingProperty("updateAt", "updateAt", reader),
                videoID = videoID ?: throw Util.missingProperty("videoID", "videoID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomePlayLine?) {
        // Null input throws; callers that write nullable values wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in this fixed order, under the same key names that options
        // reads, so the output parses back through fromJson.
        writer.beginObject()
        writer.name("addedTime")
        intAdapter.toJson(writer, value_.addedTime)
        writer.name("clarityCode")
        stringAdapter.toJson(writer, value_.clarityCode)
        writer.name("clarityName")
        stringAdapter.toJson(writer, value_.clarityName)
        writer.name("createAt")
        intAdapter.toJson(writer, value_.createAt)
        writer.name("file")
        stringAdapter.toJson(writer, value_.`file`)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.name("siteID")
        intAdapter.toJson(writer, value_.siteID)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("updateAt")
        intAdapter.toJson(writer, value_.updateAt)
        writer.name("videoID")
        intAdapter.toJson(writer, value_.videoID)
        writer.endObject()
    }
}
