/*
 * Reads and writes PayResultBean as a JSON object with the keys aliPay, tradePay and wechatPay,
 * sharing one boxed-Boolean adapter for all three. fromJson fills local variables by option index
 * and builds the bean after the closing brace, and toJson writes the keys in that same order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayResultBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PayResultBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("aliPay", "tradePay", "wechatPay")

    /**
     * javaObjectType asks for java.lang.Boolean, so a JSON null gives null; because a missing key
     * also leaves a flag null, each flag can be true, false or null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "aliPay")


    /**
     * 35 is the exact length: 21 for the prefix, 13 for PayResultBean, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PayResultBean").append(')')
    }

    override fun fromJson(reader: JsonReader): PayResultBean {
        var aliPay: Boolean? = null
        var tradePay: Boolean? = null
        var wechatPay: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 with its name still unread, so both skipName and skipValue
            // are needed to move on.
            when (reader.selectName(this.options)) {
                0 -> aliPay = this.nullableBooleanAdapter.fromJson(reader)
                1 -> tradePay = this.nullableBooleanAdapter.fromJson(reader)
                2 -> wechatPay = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayResultBean(
            aliPay = aliPay,
            tradePay = tradePay,
            wechatPay = wechatPay
        )
    }

    override fun toJson(writer: JsonWriter, value: PayResultBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aliPay")
        nullableBooleanAdapter.toJson(writer, value.aliPay)
        writer.name("tradePay")
        nullableBooleanAdapter.toJson(writer, value.tradePay)
        writer.name("wechatPay")
        nullableBooleanAdapter.toJson(writer, value.wechatPay)
        writer.endObject()
    }
}
