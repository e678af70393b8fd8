/*
 * Reads and writes CommissionAddressBean as a JSON object with the keys address, id and isDefault
 * through Moshi. The constructor looks up a String adapter and a boxed Int adapter once, and id
 * and isDefault share the Int one. fromJson matches keys by their index in the options table and
 * leaves absent ones null. toJson writes all three keys in that same order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommissionAddressBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommissionAddressBean>() {
    /**
     * Indices 0 to 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "id",
        "isDefault")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * 43 is the exact length of the label built here.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CommissionAddressBean").append(')') }

    override fun fromJson(reader: JsonReader): CommissionAddressBean {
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
                    // Keys other than the three listed are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommissionAddressBean(
            address = address,
            id = id,
            isDefault = isDefault
        )
    }

    override fun toJson(writer: JsonWriter, value: CommissionAddressBean?) {
        // A null bean throws here; wrap the adapter with nullSafe() to allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
