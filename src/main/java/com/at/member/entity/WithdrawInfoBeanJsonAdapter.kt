/*
 * Turns a WithdrawInfoBean into a JSON object with four keys and back, where any key may be
 * missing or null. Reading goes through the object once. Each name is matched against a prebuilt
 * options table, and its value is handed to a nullable Double or Int adapter fetched from Moshi
 * when the adapter is built. Names that don't match are skipped. Writing emits all four keys in a
 * fixed order, and null fields are passed to those same adapters. A null bean given to toJson is
 * rejected.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WithdrawInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawInfoBean>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering these
     * strings would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exchangeRate",
            "handleFeeRate", "times", "totalAmount")

    /**
     * Asking for the boxed Double class lets a JSON null come back as Kotlin null. One instance
     * serves all three Double fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "times")

    override fun toString(): String {
        return buildString(38) {
      append("GeneratedJsonAdapter(").append("WithdrawInfoBean").append(')')
      }
    }

    /**
     * A key that is absent leaves its local at null. For example, {"times":3} gives times=3 and
     * null for the three Double fields. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): WithdrawInfoBean {
        var exchangeRate: Double? = null
        var handleFeeRate: Double? = null
        var times: Int? = null
        var totalAmount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> exchangeRate = this.nullableDoubleAdapter.fromJson(reader)
                1 -> handleFeeRate = this.nullableDoubleAdapter.fromJson(reader)
                2 -> times = this.nullableIntAdapter.fromJson(reader)
                3 -> totalAmount = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested object or array, so
                    // the next loop pass starts at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WithdrawInfoBean(
                exchangeRate = exchangeRate,
                handleFeeRate = handleFeeRate,
                times = times,
                totalAmount = totalAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawInfoBean?) {
        // This guard is needed because toJson takes a nullable parameter. To write null beans,
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All keys are written even when their value is null, so the output always has the same
        // four names in this order.
        writer.beginObject()
        writer.name("exchangeRate")
        this.nullableDoubleAdapter.toJson(writer, value.exchangeRate)
        writer.name("handleFeeRate")
        this.nullableDoubleAdapter.toJson(writer, value.handleFeeRate)
        writer.name("times")
        this.nullableIntAdapter.toJson(writer, value.times)
        writer.name("totalAmount")
        this.nullableDoubleAdapter.toJson(writer, value.totalAmount)
        writer.endObject()
    }
}
