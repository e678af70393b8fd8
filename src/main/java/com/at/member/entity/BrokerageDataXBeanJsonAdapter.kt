/*
 * Converts BrokerageDataXBean to and from a fourteen-key JSON object with Moshi. The constructor
 * fetches one Double, one Int and one String adapter, and every field of that type reuses it.
 * fromJson matches keys by their index in the options table, while toJson writes the same keys in
 * the same order. Keys that are absent or null end up as null fields.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrokerageDataXBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrokerageDataXBean>() {
    /**
     * Key order sets the index that selectName returns, and the when branches in fromJson depend
     * on it: amount1 is 0, id is 5 and title is 13. Reordering keys without renumbering the
     * branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount1", "amount2", "amount3",
        "brokerageAt", "brokerageScale", "id", "memberId", "memberLevelName", "memberUsername",
        "orderNo", "rechargeAmount", "rechargeAttach", "rechargeMemberUsername", "title")

    /**
     * Serves amount1 to amount3 and rechargeAmount; the boxed Double type lets a JSON null read as
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount1")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "brokerageAt")

    /**
     * Serves all eight String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brokerageScale")

    /**
     * Capacity 40 is the exact label length: 21 characters of prefix, 18 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BrokerageDataXBean").append(')')
    }

    /**
     * Every local starts null, so no key is required; a key repeated in the object keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): BrokerageDataXBean {
        var amount1: Double? = null
        var amount2: Double? = null
        var amount3: Double? = null
        var brokerageAt: Int? = null
        var brokerageScale: String? = null
        var id: Int? = null
        var memberId: String? = null
        var memberLevelName: String? = null
        var memberUsername: String? = null
        var orderNo: String? = null
        var rechargeAmount: Double? = null
        var rechargeAttach: String? = null
        var rechargeMemberUsername: String? = null
        var title: String? = null
        // Throws unless the next token opens an object, so a JSON null or array here fails.
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":7,"foo":1} this yields 5 for id, storing 7, then -1 for foo.
            when (reader.selectName(options)) {
                0 -> amount1 = nullableDoubleAdapter.fromJson(reader)
                1 -> amount2 = nullableDoubleAdapter.fromJson(reader)
                2 -> amount3 = nullableDoubleAdapter.fromJson(reader)
                3 -> brokerageAt = nullableIntAdapter.fromJson(reader)
                4 -> brokerageScale = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableIntAdapter.fromJson(reader)
                6 -> memberId = nullableStringAdapter.fromJson(reader)
                7 -> memberLevelName = nullableStringAdapter.fromJson(reader)
                8 -> memberUsername = nullableStringAdapter.fromJson(reader)
                9 -> orderNo = nullableStringAdapter.fromJson(reader)
                10 -> rechargeAmount = nullableDoubleAdapter.fromJson(reader)
                11 -> rechargeAttach = nullableStringAdapter.fromJson(reader)
                12 -> rechargeMemberUsername = nullableStringAdapter.fromJson(reader)
                13 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name must be skipped before its value; skipValue discards even a
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any enclosing
        // adapter.
        reader.endObject()
        return BrokerageDataXBean(
            amount1 = amount1,
            amount2 = amount2,
            amount3 = amount3,
            brokerageAt = brokerageAt,
            brokerageScale = brokerageScale,
            id = id,
            memberId = memberId,
            memberLevelName = memberLevelName,
            memberUsername = memberUsername,
            orderNo = orderNo,
            rechargeAmount = rechargeAmount,
            rechargeAttach = rechargeAttach,
            rechargeMemberUsername = rechargeMemberUsername,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: BrokerageDataXBean?) {
        // Null beans are rejected here; wrapping the adapter with nullSafe() handles them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null property is passed on as null; whether its name is written depends on the
        // writer's serializeNulls setting.
        writer.name("amount1")
        nullableDoubleAdapter.toJson(writer, value.amount1)
        writer.name("amount2")
        nullableDoubleAdapter.toJson(writer, value.amount2)
        writer.name("amount3")
        nullableDoubleAdapter.toJson(writer, value.amount3)
        writer.name("brokerageAt")
        nullableIntAdapter.toJson(writer, value.brokerageAt)
        writer.name("brokerageScale")
        nullableStringAdapter.toJson(writer, value.brokerageScale)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("memberId")
        nullableStringAdapter.toJson(writer, value.memberId)
        writer.name("memberLevelName")
        nullableStringAdapter.toJson(writer, value.memberLevelName)
        writer.name("memberUsername")
        nullableStringAdapter.toJson(writer, value.memberUsername)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value.orderNo)
        writer.name("rechargeAmount")
        nullableDoubleAdapter.toJson(writer, value.rechargeAmount)
        writer.name("rechargeAttach")
        nullableStringAdapter.toJson(writer, value.rechargeAttach)
        writer.name("rechargeMemberUsername")
        nullableStringAdapter.toJson(writer, value.rechargeMemberUsername)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
