/*
 * Converts Statistic objects to and from JSON objects with the keys amount, quantity and status,
 * using Moshi. The init block fetches one delegate adapter for nullable doubles and one for
 * nullable ints from the Moshi instance. Both fromJson and toJson pass every field value through
 * these delegates, with quantity and status sharing the int adapter.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatisticJsonAdapter(moshi: Moshi) : JsonAdapter<Statistic>() {
    /**
     * The order of these names fixes the index selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "quantity", "status")

    private val nullableDoubleAdapter: JsonAdapter<Double?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    override fun toString() = "GeneratedJsonAdapter(Statistic)"

    init {
        val emptySet = emptySet<Annotation>()

        nullableDoubleAdapter = moshi.adapter<Double?>(java.lang.Double::class.java, emptySet, "amount")

        nullableIntAdapter = moshi.adapter<Int?>(java.lang.Integer::class.java, emptySet, "quantity")
    }

    override fun fromJson(reader: JsonReader): Statistic {
        var amount: Double? = null
        var quantity: Int? = null
        // Keys missing from the input leave their variable null, so even an empty object {} yields
        // a Statistic with three nulls.
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                1 -> quantity = this.nullableIntAdapter.fromJson(reader)
                2 -> status = this.nullableIntAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped together with their value, e.g.
                    // {"amount":1.5,"extra":[1]} gives amount 1.5 with quantity and status null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Statistic(
            amount,
            quantity,
            status
        )
    }

    override fun toJson(writer: JsonWriter, value_: Statistic?) {
        if (value_ == null) {
            // A null Statistic is rejected rather than written as JSON null, while null fields
            // inside it are still handed to the delegate adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("quantity")
        this.nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

}
