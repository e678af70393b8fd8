/*
 * Converts DataBean to and from a JSON object holding a data array and a total number. The list
 * adapter comes from Moshi for the parameterized type List<DataXBean>, so each element is handed
 * to whatever adapter Moshi holds for DataXBean. fromJson fills both fields by key index and
 * leaves missing ones null, and toJson writes data, then total.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DataBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "total")

    /**
     * The parameterized type carries DataXBean as the element type, so the list adapter decodes
     * each element with Moshi's DataXBean adapter.
     */
    private val nullableListOfDataXBeanAdapter: JsonAdapter<List<DataXBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataXBean::class.java),
            emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DataBean").append(')') }

    override fun fromJson(reader: JsonReader): DataBean {
        var data: List<DataXBean>? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfDataXBeanAdapter.fromJson(reader)
                1 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataBean(
            data = data,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value: DataBean?) {
        // Only a null DataBean throws here; a null data list or null total is written through its
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDataXBeanAdapter.toJson(writer, value.data)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
