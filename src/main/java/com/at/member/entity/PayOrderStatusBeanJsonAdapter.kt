/*
 * Converts PayOrderStatusBean to and from a JSON object with Moshi, covering twenty-three scalar
 * keys plus the nested member object. Reading matches each key to an index in the options table,
 * stores the value in a local nullable variable, and builds the bean once the object closes.
 * Writing emits every property in a fixed order through the same three shared adapters. The
 * options list and the numbered branches in fromJson must stay in step, because a key's position
 * in options decides which variable receives its value.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayOrderStatusBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PayOrderStatusBean>() {

    /**
     * selectName returns a key's position in this list, from 0 for appId to 23 for member, so
     * inserting or moving a name shifts every later branch in fromJson; "package_id" is the one
     * key whose local variable is spelled differently (packageId).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "brokerage",
        "brokerageResult", "brokerageTips", "createAt", "expireTime", "id",
        "memberId", "memberRechargeTotal", "note", "orderId", "orderStatus", "package_id",
        "paidTime", "parameter", "payConfigId", "payIp", "payMethod", "rechargeKind",
        "rechargeType", "totalFee", "tradeNo", "updateAt", "member")

    /**
     * One String adapter serves every String field; the name argument only labels the lookup and
     * does not tie the adapter to appId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appId")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null decodes to
     * null, but a fraction such as 1.5 or a number past 2147483647, e.g. 3000000000, still throws.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "brokerage")

    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> = moshi.adapter(UserInfo::class.java,
        emptySet(), "member")

    /**
     * Capacity 40 is the exact result length: 21 characters of prefix, 18 of class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PayOrderStatusBean").append(')')
    }

    /**
     * Any key missing from the input leaves its variable null, and a key that appears twice keeps
     * its later value because each branch just reassigns; input that is not an object makes
     * beginObject throw.
     */
    override fun fromJson(reader: JsonReader): PayOrderStatusBean {
        var appId: String? = null
        var brokerage: Int? = null
        var brokerageResult: Int? = null
        var brokerageTips: String? = null
        var createAt: Int? = null
        var expireTime: Int? = null
        var id: Int? = null
        var memberId: String? = null
        var memberRechargeTotal: Int? = null
        var note: String? = null
        var orderId: String? = null
        var orderStatus: Int? = null
        var packageId: Int? = null
        var paidTime: Int? = null
        var parameter: String? = null
        var payConfigId: Int? = null
        var payIp: String? = null
        var payMethod: Int? = null
        var rechargeKind: Int? = null
        var rechargeType: Int? = null
        var totalFee: Int? = null
        var tradeNo: String? = null
        var updateAt: Int? = null
        var member: UserInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only on a match, so the -1 branch must skip the
            // still-pending name and then its value before the next key can be read.
            when (reader.selectName(options)) {
                0 -> appId = this.nullableStringAdapter.fromJson(reader)
                1 -> brokerage = this.nullableIntAdapter.fromJson(reader)
                2 -> brokerageResult = this.nullableIntAdapter.fromJson(reader)
                3 -> brokerageTips = this.nullableStringAdapter.fromJson(reader)
                4 -> createAt = this.nullableIntAdapter.fromJson(reader)
                5 -> expireTime = this.nullableIntAdapter.fromJson(reader)
                6 -> id = this.nullableIntAdapter.fromJson(reader)
                7 -> memberId = this.nullableStringAdapter.fromJson(reader)
                8 -> memberRechargeTotal = this.nullableIntAdapter.fromJson(reader)
                9 -> note = this.nullableStringAdapter.fromJson(reader)
                10 -> orderId = this.nullableStringAdapter.fromJson(reader)
                11 -> orderStatus = this.nullableIntAdapter.fromJson(reader)
                12 -> packageId = this.nullableIntAdapter.fromJson(reader)
                13 -> paidTime = this.nullableIntAdapter.fromJson(reader)
                14 -> parameter = this.nullableStringAdapter.fromJson(reader)
                15 -> payConfigId = this.nullableIntAdapter.fromJson(reader)
                16 -> payIp = this.nullableStringAdapter.fromJson(reader)
                17 -> payMethod = this.nullableIntAdapter.fromJson(reader)
                18 -> rechargeKind = this.nullableIntAdapter.fromJson(reader)
                19 -> rechargeType = this.nullableIntAdapter.fromJson(reader)
                20 -> totalFee = this.nullableIntAdapter.fromJson(reader)
                21 -> tradeNo = this.nullableStringAdapter.fromJson(reader)
                22 -> updateAt = this.nullableIntAdapter.fromJson(reader)
                23 -> member = this.nullableUserInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The bean is built only after endObject has consumed the closing brace, and the local
        // packageId is passed as package_id.
        return PayOrderStatusBean(
            appId = appId,
            brokerage = brokerage,
            brokerageResult = brokerageResult,
            brokerageTips = brokerageTips,
            createAt = createAt,
            expireTime = expireTime,
            id = id,
            memberId = memberId,
            memberRechargeTotal = memberRechargeTotal,
            note = note,
            orderId = orderId,
            orderStatus = orderStatus,
            package_id = packageId,
            paidTime = paidTime,
            parameter = parameter,
            payConfigId = payConfigId,
            payIp = payIp,
            payMethod = payMethod,
            rechargeKind = rechargeKind,
            rechargeType = rechargeType,
            totalFee = totalFee,
            tradeNo = tradeNo,
            updateAt = updateAt,
            member = member
        )
    }

    /**
     * A null bean throws here; a nullable value has to go through nullSafe(). Null properties are
     * still handed to the writer, and its serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: PayOrderStatusBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("brokerage")
        nullableIntAdapter.toJson(writer, value.brokerage)
        writer.name("brokerageResult")
        nullableIntAdapter.toJson(writer, value.brokerageResult)
        writer.name("brokerageTips")
        nullableStringAdapter.toJson(writer, value.brokerageTips)
        writer.name("createAt")
        nullableIntAdapter.toJson(writer, value.createAt)
        writer.name("expireTime")
        nullableIntAdapter.toJson(writer, value.expireTime)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("memberId")
        nullableStringAdapter.toJson(writer, value.memberId)
        writer.name("memberRechargeTotal")
        nullableIntAdapter.toJson(writer, value.memberRechargeTotal)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("orderStatus")
        nullableIntAdapter.toJson(writer, value.orderStatus)
        writer.name("package_id")
        nullableIntAdapter.toJson(writer, value.package_id)
        writer.name("paidTime")
        nullableIntAdapter.toJson(writer, value.paidTime)
        writer.name("parameter")
        nullableStringAdapter.toJson(writer, value.parameter)
        writer.name("payConfigId")
        nullableIntAdapter.toJson(writer, value.payConfigId)
        writer.name("payIp")
        nullableStringAdapter.toJson(writer, value.payIp)
        writer.name("payMethod")
        nullableIntAdapter.toJson(writer, value.payMethod)
        writer.name("rechargeKind")
        nullableIntAdapter.toJson(writer, value.rechargeKind)
        writer.name("rechargeType")
        nullableIntAdapter.toJson(writer, value.rechargeType)
        writer.name("totalFee")
        nullableIntAdapter.toJson(writer, value.totalFee)
        writer.name("tradeNo")
        nullableStringAdapter.toJson(writer, value.tradeNo)
        writer.name("updateAt")
        nullableIntAdapter.toJson(writer, value.updateAt)
        writer.name("member")
        // The member object's shape is written entirely by the UserInfo adapter, not by this
        // class.
        nullableUserInfoAdapter.toJson(writer, value.member)
        writer.endObject()
    }
}
