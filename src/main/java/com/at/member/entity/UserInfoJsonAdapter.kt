/*
 * Reads and writes a UserInfo as a flat JSON object whose keys match its eight properties.
 * fromJson walks the object key by key, routing each String or Int value through one of two shared
 * delegate adapters from the given Moshi. Once the object closes, it builds the instance from
 * whatever was collected. toJson writes every key in the same order through those delegates.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * Position in this list is the index selectName returns, so it has to stay in step with the 0
     * to 7 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "name", "nickname", "group", "goldTag", "headImg", "goldCoin",
    "expireTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "group")

    /**
     * 30 characters exactly: 21 for the prefix, 8 for "UserInfo", 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfo {
        // Defaults stay null, so missing keys and explicit JSON nulls both yield a null property.
        var id: String? = null
        var name: String? = null
        var nickname: String? = null
        var group: Int? = null
        var goldTag: Int? = null
        var headImg: String? = null
        var goldCoin: Int? = null
        var expireTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> nickname = nullableStringAdapter.fromJson(reader)
                // All four Int properties share this delegate; a fractional or out-of-range number
                // raises JsonDataException.
                3 -> group = nullableIntAdapter.fromJson(reader)
                4 -> goldTag = nullableIntAdapter.fromJson(reader)
                5 -> headImg = nullableStringAdapter.fromJson(reader)
                6 -> goldCoin = nullableIntAdapter.fromJson(reader)
                7 -> expireTime = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both parts, including any nested object or array, leaves the reader
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserInfo(
                id = id,
                name = name,
                nickname = nickname,
                group = group,
                goldTag = goldTag,
                headImg = headImg,
                goldCoin = goldCoin,
                expireTime = expireTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        // A null instance can't be written here; callers needing that wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("id")
            nullableStringAdapter.toJson(writer, value_.id)
            name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            name("nickname")
            nullableStringAdapter.toJson(writer, value_.nickname)
            name("group")
            nullableIntAdapter.toJson(writer, value_.group)
            name("goldTag")
            nullableIntAdapter.toJson(writer, value_.goldTag)
            name("headImg")
            nullableStringAdapter.toJson(writer, value_.headImg)
            name("goldCoin")
            nullableIntAdapter.toJson(writer, value_.goldCoin)
            name("expireTime")
            nullableIntAdapter.toJson(writer, value_.expireTime)
            endObject()
        }
    }
}
