/*
 * Converts between a JSON object and AdvInfoBean using Moshi's streaming reader and writer. At
 * construction it asks the given Moshi instance for two delegate adapters, one for nullable Ints
 * and one for nullable Strings, and every field goes through one of them. fromJson walks the
 * object's keys, matching each against a fixed name table and storing the value in a local, then
 * builds the bean once the object closes; toJson emits all sixteen keys in a fixed order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdvInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AdvInfoBean>() {
    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns a
     * name's position, so inserting or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "position",
        "adsType",
        "content",
        "link",
        "sort",
        "close",
        "duration",
        "type",
        "target",
        "custom",
        "state",
        "createAt",
        "updateAt",
        "onlineAt",
        "offlineAt")

    /**
     * Shared by every Int field; the Int::class.javaObjectType lookup asks for the boxed Integer
     * adapter, which Moshi returns null-safe, so a JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "position")

    /**
     * Capacity 33 is exactly the length of GeneratedJsonAdapter(AdvInfoBean): 20 + 1 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AdvInfoBean").append(')')
    }

    /**
     * Every field starts as null, so a key absent from the input leaves that property null; a
     * repeated key overwrites, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): AdvInfoBean {
        var id: Int? = null
        var position: String? = null
        var adsType: String? = null
        var content: String? = null
        var link: String? = null
        var sort: Int? = null
        var close: Int? = null
        var duration: Int? = null
        var type: String? = null
        var target: String? = null
        var custom: String? = null
        var state: Int? = null
        var createAt: Int? = null
        var updateAt: Int? = null
        var onlineAt: Int? = null
        var offlineAt: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> position = nullableStringAdapter.fromJson(reader)
                2 -> adsType = nullableStringAdapter.fromJson(reader)
                3 -> content = nullableStringAdapter.fromJson(reader)
                4 -> link = nullableStringAdapter.fromJson(reader)
                5 -> sort = nullableIntAdapter.fromJson(reader)
                6 -> close = nullableIntAdapter.fromJson(reader)
                7 -> duration = nullableIntAdapter.fromJson(reader)
                8 -> type = nullableStringAdapter.fromJson(reader)
                9 -> target = nullableStringAdapter.fromJson(reader)
                10 -> custom = nullableStringAdapter.fromJson(reader)
                11 -> state = nullableIntAdapter.fromJson(reader)
                12 -> createAt = nullableIntAdapter.fromJson(reader)
                13 -> updateAt = nullableIntAdapter.fromJson(reader)
                14 -> onlineAt = nullableIntAdapter.fromJson(reader)
                15 -> offlineAt = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key returns -1; its name and value are both skipped so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional, so their order must match the primary constructor of
        // AdvInfoBean.
        return AdvInfoBean(
            id, position, adsType, content, link, sort, close, duration,
            type, target, custom, state, createAt, updateAt, onlineAt, offlineAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdvInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("adsType")
        nullableStringAdapter.toJson(writer, value_.adsType)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("close")
        nullableIntAdapter.toJson(writer, value_.close)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.target)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("createAt")
        nullableIntAdapter.toJson(writer, value_.createAt)
        writer.name("updateAt")
        nullableIntAdapter.toJson(writer, value_.updateAt)
        writer.name("onlineAt")
        nullableIntAdapter.toJson(writer, value_.onlineAt)
        writer.name("offlineAt")
        nullableIntAdapter.toJson(writer, value_.offlineAt)
        writer.endObject()
    }
}
