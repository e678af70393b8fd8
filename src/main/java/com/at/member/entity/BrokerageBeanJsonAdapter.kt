/*
 * Converts BrokerageBean to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson accepts keys in any order, matches each against a fixed options table by index, and
 * hands the value to a shared nullable Double adapter or to a nested BrokerageDataBean adapter.
 * Keys not in the table are skipped. toJson writes all five keys in a fixed order through the same
 * delegates.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class BrokerageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrokerageBean>() {

    /**
     * The index order here must match the when branches in fromJson, from 0 for brokerageCashed to
     * 4 for data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brokerageCashed", "brokerageFreeze",
        "brokerageTotal", "brokerageUsable", "data")

    /**
     * One Double adapter is shared by all four amount fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "brokerageCashed")

    private val nullableBrokerageDataBeanAdapter: JsonAdapter<BrokerageDataBean?> =
        moshi.adapter(BrokerageDataBean::class.java, emptySet(), "data")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrokerageBean").append(')')
    }

    override fun fromJson(reader: JsonReader): BrokerageBean {
        var brokerageCashed: Double? = null
        var brokerageFreeze: Double? = null
        var brokerageTotal: Double? = null
        var brokerageUsable: Double? = null
        var data: BrokerageDataBean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key, or -1 otherwise. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> brokerageCashed = this.nullableDoubleAdapter.fromJson(reader)
                1 -> brokerageFreeze = this.nullableDoubleAdapter.fromJson(reader)
                2 -> brokerageTotal = this.nullableDoubleAdapter.fromJson(reader)
                3 -> brokerageUsable = this.nullableDoubleAdapter.fromJson(reader)
                4 -> data = this.nullableBrokerageDataBeanAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the input reaches the constructor as null.
        return BrokerageBean(
            brokerageCashed = brokerageCashed,
            brokerageFreeze = brokerageFreeze,
            brokerageTotal = brokerageTotal,
            brokerageUsable = brokerageUsable,
            `data` = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrokerageBean?) {
        // A null bean is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brokerageCashed")
        nullableDoubleAdapter.toJson(writer, value_.brokerageCashed)
        writer.name("brokerageFreeze")
        nullableDoubleAdapter.toJson(writer, value_.brokerageFreeze)
        writer.name("brokerageTotal")
        nullableDoubleAdapter.toJson(writer, value_.brokerageTotal)
        writer.name("brokerageUsable")
        nullableDoubleAdapter.toJson(writer, value_.brokerageUsable)
        writer.name("data")
        nullableBrokerageDataBeanAdapter.toJson(writer, value_.`data`)
        writer.endObject()
    }
}
