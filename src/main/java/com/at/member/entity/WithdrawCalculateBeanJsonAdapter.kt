/*
 * Maps a WithdrawCalculateBean to and from a two-key JSON object, "hash" and "result". fromJson
 * collects both values through type-specific delegates, ignoring any other key, and builds the
 * bean when the object ends. toJson writes both keys in that order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WithdrawCalculateBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawCalculateBean>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("hash", "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "hash")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "result")

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the type name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WithdrawCalculateBean").append(')')
    }

    override fun fromJson(reader: JsonReader): WithdrawCalculateBean {
        var hash: String? = null
        var result: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hash = nullableStringAdapter.fromJson(reader)
                // A JSON integer such as 5 is read here as 5.0.
                1 -> result = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Either value stays null when its key is absent.
        reader.endObject()
        return WithdrawCalculateBean(
                hash = hash,
                result = result
        )
    }

    override fun toJson(writer: JsonWriter, value_: WithdrawCalculateBean?) {
        // Only a nullSafe() wrapper lets a null bean become JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("hash")
            nullableStringAdapter.toJson(writer, value_.hash)
            name("result")
            nullableDoubleAdapter.toJson(writer, value_.result)
            endObject()
        }
    }
}
