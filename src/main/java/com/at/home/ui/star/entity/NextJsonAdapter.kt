/*
 * Converts JSON objects to and from Next values using Moshi's streaming reader and writer. A
 * shared Options table maps each of sixteen known keys to an index, and fromJson dispatches on
 * that index to one of two delegate adapters, one for nullable doubles and one for nullable
 * strings. toJson writes the same sixteen keys in the same order, each followed by the delegate's
 * output for that property. The adapter keeps no per-call state, so one instance can serve
 * repeated calls.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Next>() {
    /**
     * The position of each name here is the contract for the branches in fromJson, because
     * selectName returns the index of the matched key; for example "id" is index 5, so inserting
     * or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "celebrityLike", "createAt",
        "headImg", "height", "id", "introduce", "name", "nickName", "profession", "region",
        "releaseTime", "sex", "siteId", "updateAt", "weight")

    /**
     * Double::class.javaObjectType asks Moshi for the boxed Double adapter, which can carry null;
     * this one adapter is reused for all nine Double properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "birthday")

    /**
     * Shared by all seven String properties; Moshi's built-in String adapter returns null for a
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "celebrityLike")

    /**
     * The capacity of 26 fits the result exactly: "GeneratedJsonAdapter(" is 21 characters, "Next"
     * is 4 and ")" is 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Next").append(')')
    }

    /**
     * Every property starts null and stays null if its key is absent, so a missing key and an
     * explicit JSON null give the same result; if a key appears twice, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): Next {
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
            // selectName consumes the name only when it matches an entry in options; on no match
            // it returns -1 without consuming, which is why the -1 branch must call skipName
            // before skipValue.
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
                    // skipValue discards the whole value, nested objects or arrays included,
                    // leaving the reader at the next name or the closing brace.
                    reader.skipValue()
                }
            }
        }
        // The loop has consumed every name and value, so the reader is now at the closing brace
        // that endObject expects.
        reader.endObject()
        // No property is required, so an empty object {} yields a Next whose sixteen properties
        // are all null.
        return Next(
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
     * A null Next is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() handles that case before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: Next?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether the null pair appears in the
        // output depends on the writer's serializeNulls setting, since Moshi drops a name followed
        // by a null otherwise.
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
