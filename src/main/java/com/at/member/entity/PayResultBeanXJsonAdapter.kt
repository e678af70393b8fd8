/*
 * Reads and writes PayResultBeanX as a JSON object with the keys orderId, url and contentUrl, all
 * handled by a single nullable String adapter. Unknown keys are skipped, absent keys stay null,
 * and a repeated key keeps its last value; toJson writes all three keys in the same order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayResultBeanXJsonAdapter(moshi: Moshi) : JsonAdapter<PayResultBeanX>() {

    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "url", "contentUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    /**
     * 36 is the exact length: 21 for the prefix, 14 for PayResultBeanX, 1 for the parenthesis.
     */
    override fun toString():String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PayResultBeanX").append(')')
    }

    override fun fromJson(reader: JsonReader): PayResultBeanX {
        var orderId: String? = null
        var url: String? = null
        var contentUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = this.nullableStringAdapter.fromJson(reader)
                1 -> url = this.nullableStringAdapter.fromJson(reader)
                2 -> contentUrl = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayResultBeanX(
            orderId = orderId,
            url = url,
            contentUrl = contentUrl
        )
    }

    /**
     * A null bean throws, so nullable values need nullSafe(). Null fields still reach the writer,
     * and its serializeNulls setting decides whether they are written.
     */
    override fun toJson(writer: JsonWriter, value: PayResultBeanX?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("contentUrl")
        nullableStringAdapter.toJson(writer, value.contentUrl)
        writer.endObject()
    }
}
