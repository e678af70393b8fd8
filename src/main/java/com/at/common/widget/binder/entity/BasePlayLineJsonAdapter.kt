/*
 * Converts BasePlayLine to and from a JSON object with thirteen keys named like its properties.
 * fromJson reads keys in any order into nullable locals, matching each by its index in options and
 * skipping unknown keys. It builds the object only after the whole JSON object is consumed. toJson
 * writes every property in one fixed order. A null or missing key throws instead of yielding a
 * default.
 */
package com.at.common.widget.binder.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BasePlayLineJsonAdapter(moshi: Moshi) : JsonAdapter<BasePlayLine>() {
    /**
     * Key table for selectName. Its order fixes the indices 0 to 12 matched in fromJson, so any
     * reordering here must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addedTime", "clarityCode",
        "clarityName", "createAt", "file", "id", "sign", "siteID", "sort", "status", "title",
        "updateAt", "videoID")

    /**
     * One Int adapter serves all eight Int properties; the name given is only the first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "addedTime")

    /**
     * Shared by the five String properties: clarityCode, clarityName, file, sign and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "clarityCode")

    /**
     * The capacity 34 equals the built text's length: 21 characters of prefix, 12 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BasePlayLine").append(')')
    }

    /**
     * Each local stays null until its key is read, so the final step can tell an absent key apart.
     * A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BasePlayLine {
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
            // selectName returns the key's index in options, for example 6 for "sign", or -1 for
            // an unlisted key.
            when (reader.selectName(options)) {
                // A JSON null for a present key throws at once, naming the property and key,
                // instead of being reported later as missing.
                0 -> addedTime = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("addedTime", "addedTime", reader)
                1 -> clarityCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clarityCode", "clarityCode", reader)
                2 -> clarityName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clarityName", "clarityName", reader)
                3 -> createAt = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createAt", "createAt", reader)
                4 -> file = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("file_", "file", reader)
                5 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                6 -> sign = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sign", "sign", reader)
                7 -> siteID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("siteID", "siteID", reader)
                8 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
                    reader)
                9 -> status = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                10 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                11 -> updateAt = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updateAt", "updateAt", reader)
                12 -> videoID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("videoID", "videoID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, even a nested object or array, so the loop resumes at
                    // the next key. skipName comes first because selectName leaves an unknown name
                    // unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in declaration order, so the first absent key is reported; for an
        // empty object {} that is addedTime.
        return BasePlayLine(
            addedTime = addedTime ?: throw Util.missingProperty("addedTime", "addedTime", reader),
            clarityCode = clarityCode ?: throw Util.missingProperty("clarityCode", "clarityCode",
                reader),
            clarityName = clarityName ?: throw Util.missingProperty("clarityName", "clarityName",
                reader),
            createAt = createAt ?: throw Util.missingProperty("createAt", "createAt", reader),
            file = file ?: throw Util.missingProperty("file_", "file", reader),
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

    override fun toJson(writer: JsonWriter, value: BasePlayLine?) {
        // Unlike fromJson, a null value is rejected here. Callers needing null output must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written in the same order as options, each name directly followed by its value.
        writer.beginObject()
        writer.name("addedTime")
        intAdapter.toJson(writer, value.addedTime)
        writer.name("clarityCode")
        stringAdapter.toJson(writer, value.clarityCode)
        writer.name("clarityName")
        stringAdapter.toJson(writer, value.clarityName)
        writer.name("createAt")
        intAdapter.toJson(writer, value.createAt)
        writer.name("file")
        stringAdapter.toJson(writer, value.file)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("siteID")
        intAdapter.toJson(writer, value.siteID)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("updateAt")
        intAdapter.toJson(writer, value.updateAt)
        writer.name("videoID")
        intAdapter.toJson(writer, value.videoID)
        writer.endObject()
    }
}
