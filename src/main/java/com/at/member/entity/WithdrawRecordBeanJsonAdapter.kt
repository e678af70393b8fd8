/*
 * Reads and writes WithdrawRecordBean as a JSON object with the keys "data" and "statistics". Both
 * are nullable and are passed on to adapters that Moshi resolves when this adapter is built.
 * fromJson fills locals as matching names appear, skips all other names, and builds the bean after
 * endObject. toJson always writes both keys in the same order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WithdrawRecordBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawRecordBean>() {
    /**
     * The order sets the indexes used in fromJson: 0 is data and 1 is statistics.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "statistics")

    private val nullableDataBeanAdapter: JsonAdapter<DataBean?> =
            moshi.adapter(DataBean::class.java, emptySet(), "data")

    /**
     * The element type must be spelled out with newParameterizedType, because List::class.java
     * alone loses Statistic to erasure and Moshi could not find an element adapter.
     */
    private val nullableListOfStatisticAdapter: JsonAdapter<List<Statistic>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Statistic::class.java),
            emptySet(), "statistics")

    override fun toString(): String {
        return buildString(40) {
      append("GeneratedJsonAdapter(").append("WithdrawRecordBean").append(')')
      }
    }

    /**
     * A missing or null key gives a null property. For example, {"data":null} yields data=null and
     * statistics=null.
     */
    override fun fromJson(reader: JsonReader): WithdrawRecordBean {
        var data: DataBean? = null
        var statistics: List<Statistic>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this@WithdrawRecordBeanJsonAdapter.options)) {
                0 -> data = this@WithdrawRecordBeanJsonAdapter.nullableDataBeanAdapter.fromJson(reader)
                1 -> statistics =
                        this@WithdrawRecordBeanJsonAdapter.nullableListOfStatisticAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This consumes the unknown value, including any nested content, so that
                    // endObject finds the reader at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WithdrawRecordBean(
            data = data,
            statistics = statistics
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawRecordBean?) {
        // A null bean can't be written here. To allow it, wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableDataBeanAdapter.toJson(writer, value.data)
        writer.name("statistics")
        this.nullableListOfStatisticAdapter.toJson(writer, value.statistics)
        writer.endObject()
    }
}
