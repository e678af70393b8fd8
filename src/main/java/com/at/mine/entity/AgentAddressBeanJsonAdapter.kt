/*
 * Converts AgentAddressBean to and from a JSON object with the keys address, id and isDefault.
 * fromJson makes one pass over the object, matches each key against a prebuilt options table and
 * hands its value to a String or Int adapter taken from Moshi at construction. toJson writes the
 * three keys back in a fixed order through the same delegate adapters. Unknown keys are dropped on
 * read.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgentAddressBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AgentAddressBean>() {

    /**
     * Each index here must match a when branch in fromJson: 0 is address, 1 is id and 2 is
     * isDefault.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "id", "isDefault")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")
    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null, and this one
     * adapter serves both id and isDefault.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("AgentAddressBean")
            append(')')
        }

    /**
     * A key missing from the JSON leaves its property null, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): AgentAddressBean {
        var address: String? = null
        var id: Int? = null
        var isDefault: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> isDefault = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgentAddressBean(
            address = address,
            id = id,
            isDefault = isDefault
        )
    }

    override fun toJson(writer: JsonWriter, value: AgentAddressBean?) {
        (value
         ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("isDefault")
        nullableIntAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }
}
