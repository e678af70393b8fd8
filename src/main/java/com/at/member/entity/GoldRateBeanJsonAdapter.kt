/*
 * Reads and writes GoldRateBean as a JSON object through Moshi. gold and price share one nullable
 * Int delegate, and switch uses a Boolean one. Unmatched keys are skipped, missing ones stay null,
 * and writing always emits the three names in order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoldRateBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoldRateBean>() {

    /**
     * Positions 0, 1 and 2 select gold, price and switch in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gold", "price", "switch")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "gold")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "switch")

    override fun toString(): String {
        // 34 is the exact length: the 21-character prefix, 12 for GoldRateBean and the closing
        // bracket.
        return buildString(34) {
          append("GeneratedJsonAdapter(").append("GoldRateBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GoldRateBean {
        var gold: Int? = null
        var price: Int? = null
        var switch: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns -1 for a key outside options without consuming it, so the -1 branch
          // skips the name before the value.
          when (reader.selectName(options)) {
              0 -> gold = nullableIntAdapter.fromJson(reader)
              1 -> price = nullableIntAdapter.fromJson(reader)
              2 -> switch = nullableBooleanAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
        }
        reader.endObject()
        return GoldRateBean(
            gold = gold,
            price = price,
            switch = switch
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoldRateBean?) {
        // Null input throws instead of writing JSON null; nullSafe() wraps the adapter to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gold")
        nullableIntAdapter.toJson(writer, value_.gold)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("switch")
        nullableBooleanAdapter.toJson(writer, value_.switch)
        writer.endObject()
    }
}
