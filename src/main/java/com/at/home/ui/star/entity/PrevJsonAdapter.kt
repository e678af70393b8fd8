/*
 * Reads and writes Prev values as flat JSON objects through Moshi's JsonReader and JsonWriter.
 * fromJson matches each incoming key against a fixed Options table and hands the value to a
 * nullable Double or nullable String delegate, collecting results in locals until the object
 * closes. toJson emits all sixteen keys in a fixed order using the same two delegates. Both
 * delegates are looked up once in the constructor and shared across calls.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrevJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Prev>() {
    /**
     * selectName returns the index of a matched name in this list, and the when branches in
     * fromJson rely on that exact order; "weight" at index 15 is the last, so a new name appended
     * here needs a branch numbered 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "celebrityLike", "createAt",
        "headImg", "height", "id", "introduce", "name", "nickName", "profession", "region",
        "releaseTime", "sex", "siteId", "updateAt", "weight")

    /**
     * Requesting the boxed Double type gives an adapter that accepts and produces null; all nine
     * Double properties of Prev go through it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "birthday")

    /**
     * One String adapter serves the seven String properties, returning null when the JSON value is
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "celebrityLike")

    /**
     * The buffer size of 26 matches "GeneratedJsonAdapter(" (21), "Prev" (4) and ")" (1).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Prev").append(')')
    }

    /**
     * Locals default to null, so an absent key, a JSON null and an unread value all end up as null
     * in the result; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Prev {
        var birthday: Double? = null
        var celebrityLike: String? = null
        var createAt: Double? = null
        var headImg: String? = null
        var height: Double? = null
        var id: Double? = null
        var introduce: String? = null
        var name: String? = null
        var nickName: String? = null
        var profession: String? = null
        var region: String? = null
        var releaseTime: Double? = null
        var sex: Double? = null
        var siteId: Double? = null
        var updateAt: Double? = null
        var weight: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched name is consumed by selectName itself, while -1 leaves the unmatched name
            // in place for the skip branch to remove.
            when (reader.selectName(options)) {
                0 -> birthday = nullableDoubleAdapter.fromJson(reader)
                1 -> celebrityLike = nullableStringAdapter.fromJson(reader)
                2 -> createAt = nullableDoubleAdapter.fromJson(reader)
                3 -> headImg = nullableStringAdapter.fromJson(reader)
                4 -> height = nullableDoubleAdapter.fromJson(reader)
                5 -> id = nullableDoubleAdapter.fromJson(reader)
                6 -> introduce = nullableStringAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> nickName = nullableStringAdapter.fromJson(reader)
                9 -> profession = nullableStringAdapter.fromJson(reader)
                10 -> region = nullableStringAdapter.fromJson(reader)
                11 -> releaseTime = nullableDoubleAdapter.fromJson(reader)
                12 -> sex = nullableDoubleAdapter.fromJson(reader)
                13 -> siteId = nullableDoubleAdapter.fromJson(reader)
                14 -> updateAt = nullableDoubleAdapter.fromJson(reader)
                15 -> weight = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because the unmatched name is still pending;
                    // skipValue then drops the value and any nested structure it contains.
                    reader.skipValue()
                }
            }
        }
        // Reaching here means hasNext returned false, so the closing brace is the next token.
        reader.endObject()
        // Because every constructor argument is nullable, any object, even {}, produces a Prev;
        // missing data shows up only as null properties.
        return Prev(
            birthday = birthday,
            celebrityLike = celebrityLike,
            createAt = createAt,
            headImg = headImg,
            height = height,
            id = id,
            introduce = introduce,
            name = name,
            nickName = nickName,
            profession = profession,
            region = region,
            releaseTime = releaseTime,
            sex = sex,
            siteId = siteId,
            updateAt = updateAt,
            weight = weight
        )
    }

    /**
     * Throws for a null Prev instead of writing JSON null; callers needing null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Prev?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in Options order with a null value left to the writer, which omits such
        // pairs unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("birthday")
        nullableDoubleAdapter.toJson(writer, value_.birthday)
        writer.name("celebrityLike")
        nullableStringAdapter.toJson(writer, value_.celebrityLike)
        writer.name("createAt")
        nullableDoubleAdapter.toJson(writer, value_.createAt)
        writer.name("headImg")
        nullableStringAdapter.toJson(writer, value_.headImg)
        writer.name("height")
        nullableDoubleAdapter.toJson(writer, value_.height)
        writer.name("id")
        nullableDoubleAdapter.toJson(writer, value_.id)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value_.introduce)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("profession")
        nullableStringAdapter.toJson(writer, value_.profession)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("releaseTime")
        nullableDoubleAdapter.toJson(writer, value_.releaseTime)
        writer.name("sex")
        nullableDoubleAdapter.toJson(writer, value_.sex)
        writer.name("siteId")
        nullableDoubleAdapter.toJson(writer, value_.siteId)
        writer.name("updateAt")
        nullableDoubleAdapter.toJson(writer, value_.updateAt)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
