/*
 * Converts StarBean to and from JSON objects through Moshi's streaming reader and writer. Two
 * delegate adapters, one for nullable Int and one for nullable String, handle every value. The
 * options table maps each of the eighteen JSON keys to a position that fromJson switches on.
 * Reading gathers fields in locals and builds the bean only after the object closes, while writing
 * emits the keys in the same order as the table.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Objects

class StarBeanJsonAdapter(moshi: Moshi) : JsonAdapter<StarBean>() {

    /**
     * The position of each name here must match the branch numbers in fromJson, so inserting a key
     * shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "celebrityLike", "createAt", "headImg", "height", "id",
            "areas", "introduce", "avatar", "num", "name", "nickName", "profession", "region", "sex", "siteId",
            "updateAt", "weight")

    /**
     * One adapter serves all nine Int fields, and the name passed here only labels lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "birthday")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "celebrityLike")

    /**
     * Reads one JSON object and ends with the reader past its closing brace; any key that is
     * absent leaves its field null.
     */
    override fun fromJson(reader: JsonReader): StarBean? {
        reader.beginObject()
        var birthday: Int? = null
        var celebrityLike: String? = null
        var createAt: Int? = null
        var headImg: String? = null
        var height: Int? = null
        var id: Int? = null
        var areas: String? = null
        var introduce: String? = null
        var avatar: String? = null
        var num: Int? = null
        var name: String? = null
        var nickName: String? = null
        var profession: String? = null
        var region: String? = null
        var sex: Int? = null
        var siteId: Int? = null
        var updateAt: Int? = null
        var weight: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, for example 5 for "id", or -1 for a
            // key not in the table; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null gives null, while a non-integer or out-of-range number makes the
                    // delegate throw, which aborts the whole read.
                    birthday = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    celebrityLike = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    createAt = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    headImg = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    height = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    areas = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    introduce = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    num = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    profession = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    region = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    sex = nullableIntAdapter.fromJson(reader)
                }
                15 -> {
                    siteId = nullableIntAdapter.fromJson(reader)
                }
                16 -> {
                    updateAt = nullableIntAdapter.fromJson(reader)
                }
                17 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are consumed along with their whole value, even a nested
                    // object, so that extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must run before the bean is built, so the enclosing reader is positioned for
        // whatever follows this object.
        reader.endObject()
        return StarBean(
                birthday, celebrityLike, createAt, headImg, height, id, areas, introduce, avatar, num, name, nickName,
                profession, region, sex, siteId, updateAt, weight
        )
    }

    override fun toJson(writer: JsonWriter, value: StarBean?) {
        // A null bean throws NullPointerException before anything is written, so the safe calls
        // below always see a value.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("birthday")
        // With Moshi's default writer settings, a key whose value is null is dropped from the
        // output; it is kept only when the writer serializes nulls.
        nullableIntAdapter.toJson(writer, value?.birthday)
        writer.name("celebrityLike")
        nullableStringAdapter.toJson(writer, value?.celebrityLike)
        writer.name("createAt")
        nullableIntAdapter.toJson(writer, value?.createAt)
        writer.name("headImg")
        nullableStringAdapter.toJson(writer, value?.headImg)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value?.height)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value?.id)
        writer.name("areas")
        nullableStringAdapter.toJson(writer, value?.areas)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value?.introduce)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value?.avatar)
        writer.name("num")
        nullableIntAdapter.toJson(writer, value?.num)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value?.name)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value?.nickName)
        writer.name("profession")
        nullableStringAdapter.toJson(writer, value?.profession)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value?.region)
        writer.name("sex")
        nullableIntAdapter.toJson(writer, value?.sex)
        writer.name("siteId")
        nullableIntAdapter.toJson(writer, value?.siteId)
        writer.name("updateAt")
        nullableIntAdapter.toJson(writer, value?.updateAt)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value?.weight)
        writer.endObject()
    }

    /**
     * The label names the bean type this adapter handles and shows up when the adapter is printed
     * or appears in error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"StarBean"})"
    }
}
