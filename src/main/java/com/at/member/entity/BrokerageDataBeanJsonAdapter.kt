/*
 * Reads and writes BrokerageDataBean as a JSON object with the keys data and total. The list goes
 * to a Moshi adapter built for List of BrokerageDataXBean, and the count goes to a nullable Int
 * adapter. Unknown keys are skipped, and keys may arrive in any order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class BrokerageDataBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrokerageDataBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "total")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi decodes each element as
     * BrokerageDataXBean.
     */
    private val nullableListOfBrokerageDataXBeanAdapter: JsonAdapter<List<BrokerageDataXBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BrokerageDataXBean::class.java),
            emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "total")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BrokerageDataBean").append(')')
    }

    override fun fromJson(reader: JsonReader): BrokerageDataBean {
        var data: List<BrokerageDataXBean>? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is data and 1 is total, matching the options order; -1 marks a key that is
            // not listed.
            when (reader.selectName(this.options)) {
                0 -> data = this.nullableListOfBrokerageDataXBeanAdapter.fromJson(reader)
                1 -> total = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrokerageDataBean(
            `data` = data,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrokerageDataBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed as data then total, whatever the input order was.
        writer.beginObject()
        writer.name("data")
        nullableListOfBrokerageDataXBeanAdapter.toJson(writer, value_.`data`)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
