/*
 * Converts DataXBean to and from JSON objects using Moshi's streaming reader and writer. Three
 * delegate adapters, one per field type, are looked up from the Moshi instance once at
 * construction. Both fromJson and toJson send every field through the delegate that matches its
 * declared type. Reading matches each key against a fixed name table by position, holds the values
 * in locals and builds the bean only after the closing brace. Writing emits the same 21 keys in
 * that table's order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi is a plain constructor parameter: it is used only to resolve the delegate adapters below,
 * and no reference to it is kept.
 */
class DataXBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataXBean>() {
  /**
   * Positions here must match the when branches in fromJson, because selectName returns the
   * matched index. Reordering or inserting a name without renumbering those branches would store
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount1",
      "amount2", "amount21", "amount3", "id", "ip", "ipAddress", "memberId",
      "memberLevelId", "memberLevelName", "memberUsername", "status",
      "withdrawAddress", "withdrawAmount", "withdrawAt", "withdrawFee",
      "withdrawFees", "customerId", "customerNickname", "customerUsername",
      "statusDesc")

  /**
   * Shared by the seven Double properties. javaObjectType requests the boxed Double adapter, which
   * reads a JSON null as null, where the primitive adapter would fail.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount1")

  /**
   * Shared by the four Int properties. Reading uses Moshi's integer parsing, so a value such as
   * 2.5, or one above 2147483647, throws a JsonDataException instead of being rounded or
   * truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * Shared by the ten String properties, and it also accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ip")

  /**
   * The capacity of 31 is exactly the length of the result: 21 characters of prefix, 9 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DataXBean").append(')') }

  /**
   * Every local starts as null and the constructor accepts nulls, so keys absent from the JSON end
   * up null. If a key appears twice, the later value wins, because each branch just reassigns.
   */
  override fun fromJson(reader: JsonReader): DataXBean {
    var amount1: Double? = null
    var amount2: Double? = null
    var amount21: Double? = null
    var amount3: Double? = null
    var id: Int? = null
    var ip: String? = null
    var ipAddress: String? = null
    var memberId: String? = null
    var memberLevelId: Int? = null
    var memberLevelName: String? = null
    var memberUsername: String? = null
    var status: Int? = null
    var withdrawAddress: String? = null
    var withdrawAmount: Double? = null
    var withdrawAt: Int? = null
    var withdrawFee: Double? = null
    var withdrawFees: Double? = null
    var customerId: String? = null
    var customerNickname: String? = null
    var customerUsername: String? = null
    var statusDesc: String? = null
    // Fails unless the next token opens an object, so a top-level JSON null or array here throws
    // instead of returning null.
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "status" sits at index 11 in options, so its value is read by the Int
      // adapter into status; a key not in the table yields -1.
      when (reader.selectName(options)) {
        0 -> amount1 = nullableDoubleAdapter.fromJson(reader)
        1 -> amount2 = nullableDoubleAdapter.fromJson(reader)
        2 -> amount21 = nullableDoubleAdapter.fromJson(reader)
        3 -> amount3 = nullableDoubleAdapter.fromJson(reader)
        4 -> id = nullableIntAdapter.fromJson(reader)
        5 -> ip = nullableStringAdapter.fromJson(reader)
        6 -> ipAddress = nullableStringAdapter.fromJson(reader)
        7 -> memberId = nullableStringAdapter.fromJson(reader)
        8 -> memberLevelId = nullableIntAdapter.fromJson(reader)
        9 -> memberLevelName = nullableStringAdapter.fromJson(reader)
        10 -> memberUsername = nullableStringAdapter.fromJson(reader)
        11 -> status = nullableIntAdapter.fromJson(reader)
        12 -> withdrawAddress = nullableStringAdapter.fromJson(reader)
        13 -> withdrawAmount = nullableDoubleAdapter.fromJson(reader)
        14 -> withdrawAt = nullableIntAdapter.fromJson(reader)
        15 -> withdrawFee = nullableDoubleAdapter.fromJson(reader)
        16 -> withdrawFees = nullableDoubleAdapter.fromJson(reader)
        17 -> customerId = nullableStringAdapter.fromJson(reader)
        18 -> customerNickname = nullableStringAdapter.fromJson(reader)
        19 -> customerUsername = nullableStringAdapter.fromJson(reader)
        20 -> statusDesc = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned just after this object for the
    // caller.
    reader.endObject()
    // Named arguments tie each local to its property, so this call does not depend on the
    // constructor's parameter order.
    return DataXBean(
        amount1 = amount1,
        amount2 = amount2,
        amount21 = amount21,
        amount3 = amount3,
        id = id,
        ip = ip,
        ipAddress = ipAddress,
        memberId = memberId,
        memberLevelId = memberLevelId,
        memberLevelName = memberLevelName,
        memberUsername = memberUsername,
        status = status,
        withdrawAddress = withdrawAddress,
        withdrawAmount = withdrawAmount,
        withdrawAt = withdrawAt,
        withdrawFee = withdrawFee,
        withdrawFees = withdrawFees,
        customerId = customerId,
        customerNickname = customerNickname,
        customerUsername = customerUsername,
        statusDesc = statusDesc
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataXBean?) {
    // The adapter itself rejects a null bean; wrapping it with nullSafe() makes a null be written
    // as JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written before its value. For a null property the delegate writes a JSON null,
    // and Moshi's writer then drops that name and value unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("amount1")
    nullableDoubleAdapter.toJson(writer, value_.amount1)
    writer.name("amount2")
    nullableDoubleAdapter.toJson(writer, value_.amount2)
    writer.name("amount21")
    nullableDoubleAdapter.toJson(writer, value_.amount21)
    writer.name("amount3")
    nullableDoubleAdapter.toJson(writer, value_.amount3)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("ip")
    nullableStringAdapter.toJson(writer, value_.ip)
    writer.name("ipAddress")
    nullableStringAdapter.toJson(writer, value_.ipAddress)
    writer.name("memberId")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("memberLevelId")
    nullableIntAdapter.toJson(writer, value_.memberLevelId)
    writer.name("memberLevelName")
    nullableStringAdapter.toJson(writer, value_.memberLevelName)
    writer.name("memberUsername")
    nullableStringAdapter.toJson(writer, value_.memberUsername)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("withdrawAddress")
    nullableStringAdapter.toJson(writer, value_.withdrawAddress)
    writer.name("withdrawAmount")
    nullableDoubleAdapter.toJson(writer, value_.withdrawAmount)
    writer.name("withdrawAt")
    nullableIntAdapter.toJson(writer, value_.withdrawAt)
    writer.name("withdrawFee")
    nullableDoubleAdapter.toJson(writer, value_.withdrawFee)
    writer.name("withdrawFees")
    nullableDoubleAdapter.toJson(writer, value_.withdrawFees)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("customerNickname")
    nullableStringAdapter.toJson(writer, value_.customerNickname)
    writer.name("customerUsername")
    nullableStringAdapter.toJson(writer, value_.customerUsername)
    writer.name("statusDesc")
    nullableStringAdapter.toJson(writer, value_.statusDesc)
    writer.endObject()
  }
}
