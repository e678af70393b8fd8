/*
 * Converts OrderBean to and from a JSON object with Moshi, matching keys by their index in a fixed
 * options table. Two shared delegate adapters handle all fields: one for the eight nullable String
 * fields and one for the fifteen nullable Int fields. fromJson gathers values into locals, skips
 * keys it does not know, and builds the record only once the object is closed. toJson writes all
 * twenty-three keys in the same order as the options table.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderBean>() {
  /**
   * The position of each name here is the index that fromJson's when branches test; for example
   * "note" is index 9. Inserting or reordering a name shifts every later index, so the table and
   * the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "brokerage",
      "brokerageResult", "brokerageTips", "createAt", "expireTime", "id", "memberId",
      "memberRechargeTotal", "note", "orderId", "orderStatus", "package_id", "paidTime",
      "parameter", "payConfigId", "payIp", "payMethod", "rechargeKind", "rechargeType", "totalFee",
      "tradeNo", "updateAt")

  /**
   * Fetched once from moshi and reused for all eight String fields, so a field is read and written
   * the same way wherever it appears.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appId")

  /**
   * javaObjectType asks for the boxed Integer adapter rather than primitive int, so nullable
   * values fit the Int? fields; it is shared by all fifteen of them.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "brokerage")

  /**
   * Capacity 31 matches the built text exactly: 21 characters for "GeneratedJsonAdapter(", 9 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderBean").append(')')
  }

  /**
   * Expects the reader to be at the start of an object. A key missing from the input leaves its
   * local null. A key repeated in the input keeps its last value, because each branch overwrites
   * the local.
   */
  override fun fromJson(reader: JsonReader): OrderBean {
    reader.beginObject()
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
    var package_id: Int? = null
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
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not in the table; for
      // example the key "package_id" gives 12 and is stored in package_id.
      when (reader.selectName(options)) {
        0 -> appId = nullableStringAdapter.fromJson(reader)
        1 -> brokerage = nullableIntAdapter.fromJson(reader)
        2 -> brokerageResult = nullableIntAdapter.fromJson(reader)
        3 -> brokerageTips = nullableStringAdapter.fromJson(reader)
        4 -> createAt = nullableIntAdapter.fromJson(reader)
        5 -> expireTime = nullableIntAdapter.fromJson(reader)
        6 -> id = nullableIntAdapter.fromJson(reader)
        7 -> memberId = nullableStringAdapter.fromJson(reader)
        8 -> memberRechargeTotal = nullableIntAdapter.fromJson(reader)
        9 -> note = nullableStringAdapter.fromJson(reader)
        10 -> orderId = nullableStringAdapter.fromJson(reader)
        11 -> orderStatus = nullableIntAdapter.fromJson(reader)
        12 -> package_id = nullableIntAdapter.fromJson(reader)
        13 -> paidTime = nullableIntAdapter.fromJson(reader)
        14 -> parameter = nullableStringAdapter.fromJson(reader)
        15 -> payConfigId = nullableIntAdapter.fromJson(reader)
        16 -> payIp = nullableStringAdapter.fromJson(reader)
        17 -> payMethod = nullableIntAdapter.fromJson(reader)
        18 -> rechargeKind = nullableIntAdapter.fromJson(reader)
        19 -> rechargeType = nullableIntAdapter.fromJson(reader)
        20 -> totalFee = nullableIntAdapter.fromJson(reader)
        21 -> tradeNo = nullableStringAdapter.fromJson(reader)
        22 -> updateAt = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name.
          reader.skipName()
          // Both the name and its value are consumed, so the loop resumes at the next key instead
          // of reading a leftover value as a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader just past this object for the caller.
    reader.endObject()
    // The record is built only after the whole object is read, because the data class takes every
    // field through its constructor.
    return OrderBean(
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
        package_id = package_id,
        paidTime = paidTime,
        parameter = parameter,
        payConfigId = payConfigId,
        payIp = payIp,
        payMethod = payMethod,
        rechargeKind = rechargeKind,
        rechargeType = rechargeType,
        totalFee = totalFee,
        tradeNo = tradeNo,
        updateAt = updateAt
    )
  }

  /**
   * A null value throws instead of writing anything; callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OrderBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call below is followed by exactly one delegate write, keeping names and values
    // paired inside the object.
    writer.beginObject()
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("brokerage")
    nullableIntAdapter.toJson(writer, value_.brokerage)
    writer.name("brokerageResult")
    nullableIntAdapter.toJson(writer, value_.brokerageResult)
    writer.name("brokerageTips")
    nullableStringAdapter.toJson(writer, value_.brokerageTips)
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("expireTime")
    nullableIntAdapter.toJson(writer, value_.expireTime)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("memberId")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("memberRechargeTotal")
    nullableIntAdapter.toJson(writer, value_.memberRechargeTotal)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("orderStatus")
    nullableIntAdapter.toJson(writer, value_.orderStatus)
    writer.name("package_id")
    nullableIntAdapter.toJson(writer, value_.package_id)
    writer.name("paidTime")
    nullableIntAdapter.toJson(writer, value_.paidTime)
    writer.name("parameter")
    nullableStringAdapter.toJson(writer, value_.parameter)
    writer.name("payConfigId")
    nullableIntAdapter.toJson(writer, value_.payConfigId)
    writer.name("payIp")
    nullableStringAdapter.toJson(writer, value_.payIp)
    writer.name("payMethod")
    nullableIntAdapter.toJson(writer, value_.payMethod)
    writer.name("rechargeKind")
    nullableIntAdapter.toJson(writer, value_.rechargeKind)
    writer.name("rechargeType")
    nullableIntAdapter.toJson(writer, value_.rechargeType)
    writer.name("totalFee")
    nullableIntAdapter.toJson(writer, value_.totalFee)
    writer.name("tradeNo")
    nullableStringAdapter.toJson(writer, value_.tradeNo)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    // Closes the object after the last key, which completes one OrderBean in the output.
    writer.endObject()
  }
}
