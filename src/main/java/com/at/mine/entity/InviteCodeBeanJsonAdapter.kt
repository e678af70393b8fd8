/*
 * Converts between a JSON object and InviteCodeBean with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table, decodes its value into a local through one
 * of two shared nullable adapters, and builds the bean once the object closes. toJson writes every
 * property back under the same names in the same order.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InviteCodeBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviteCodeBean>() {
  /**
   * The position in this list is the index that selectName returns, so the order must match the
   * branches in fromJson. Inserting a name here without renumbering those branches would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agentLevel", "agentLevelName",
      "avatar", "brokerageCashed", "brokerageFreeze", "brokerageTotal", "brokerageUsable",
      "createAt", "inviteCode", "lockLevel", "memberGroupName", "memberId", "memberUsername",
      "mobile", "nickname", "performanceTotal", "promoteQrCodeContent", "rechargeTotal",
      "teamMember", "totalCashed")

  /**
   * Shared by all 12 Double? properties. The boxed Java type is requested so that a JSON null can
   * decode to null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "agentLevel")

  /**
   * Shared by all 8 String? properties and fetched once, at construction, like the Double adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "agentLevelName")

  /**
   * The capacity 36 is exactly the result's length: 21 characters for the prefix with its opening
   * parenthesis, 14 for the class name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InviteCodeBean").append(')') }

  /**
   * Each property starts as null and changes only when its key appears, and a repeated key keeps
   * its last value. For example, {"inviteCode":"A1","extra":5} sets only inviteCode and skips
   * extra.
   */
  override fun fromJson(reader: JsonReader): InviteCodeBean {
    var agentLevel: Double? = null
    var agentLevelName: String? = null
    var avatar: String? = null
    var brokerageCashed: Double? = null
    var brokerageFreeze: Double? = null
    var brokerageTotal: Double? = null
    var brokerageUsable: Double? = null
    var createAt: Double? = null
    var inviteCode: String? = null
    var lockLevel: Double? = null
    var memberGroupName: Double? = null
    var memberId: String? = null
    var memberUsername: String? = null
    var mobile: String? = null
    var nickname: String? = null
    var performanceTotal: Double? = null
    var promoteQrCodeContent: String? = null
    var rechargeTotal: Double? = null
    var teamMember: Double? = null
    var totalCashed: Double? = null
    // Fails unless the next token opens an object, so an array or scalar here raises an error
    // rather than producing an empty bean.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 without consuming the key when the key is not in
      // the table.
      when (reader.selectName(options)) {
        0 -> agentLevel = nullableDoubleAdapter.fromJson(reader)
        1 -> agentLevelName = nullableStringAdapter.fromJson(reader)
        2 -> avatar= nullableStringAdapter.fromJson(reader)
        3 -> brokerageCashed= nullableDoubleAdapter.fromJson(reader)
        4 -> brokerageFreeze = nullableDoubleAdapter.fromJson(reader)
        5 -> brokerageTotal = nullableDoubleAdapter.fromJson(reader)
        6 -> brokerageUsable = nullableDoubleAdapter.fromJson(reader)
        7 -> createAt = nullableDoubleAdapter.fromJson(reader)
        8 -> inviteCode= nullableStringAdapter.fromJson(reader)
        9 -> lockLevel= nullableDoubleAdapter.fromJson(reader)
        10 -> memberGroupName = nullableDoubleAdapter.fromJson(reader)
        11 -> memberId = nullableStringAdapter.fromJson(reader)
        12 -> memberUsername = nullableStringAdapter.fromJson(reader)
        13 -> mobile= nullableStringAdapter.fromJson(reader)
        14 -> nickname= nullableStringAdapter.fromJson(reader)
        15 -> performanceTotal= nullableDoubleAdapter.fromJson(reader)
        16 -> promoteQrCodeContent = nullableStringAdapter.fromJson(reader)
        17 -> rechargeTotal = nullableDoubleAdapter.fromJson(reader)
        18 -> teamMember = nullableDoubleAdapter.fromJson(reader)
        19 -> totalCashed = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key, and skipValue discards its whole value, nested
          // objects or arrays included. This keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that an enclosing reader continues after this object.
    reader.endObject()
    return InviteCodeBean(
        agentLevel = agentLevel,
        agentLevelName = agentLevelName,
        avatar = avatar,
        brokerageCashed = brokerageCashed,
        brokerageFreeze = brokerageFreeze,
        brokerageTotal = brokerageTotal,
        brokerageUsable = brokerageUsable,
        createAt = createAt,
        inviteCode = inviteCode,
        lockLevel = lockLevel,
        memberGroupName = memberGroupName,
        memberId = memberId,
        memberUsername = memberUsername,
        mobile = mobile,
        nickname = nickname,
        performanceTotal = performanceTotal,
        promoteQrCodeContent = promoteQrCodeContent,
        rechargeTotal = rechargeTotal,
        teamMember = teamMember,
        totalCashed = totalCashed
    )
  }

  /**
   * Emits every property in the same order as options. Whether null values appear as JSON null or
   * are dropped with their names depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InviteCodeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agentLevel")
    nullableDoubleAdapter.toJson(writer, value_.agentLevel)
    writer.name("agentLevelName")
    nullableStringAdapter.toJson(writer, value_.agentLevelName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("brokerageCashed")
    nullableDoubleAdapter.toJson(writer, value_.brokerageCashed)
    writer.name("brokerageFreeze")
    nullableDoubleAdapter.toJson(writer, value_.brokerageFreeze)
    writer.name("brokerageTotal")
    nullableDoubleAdapter.toJson(writer, value_.brokerageTotal)
    writer.name("brokerageUsable")
    nullableDoubleAdapter.toJson(writer, value_.brokerageUsable)
    writer.name("createAt")
    nullableDoubleAdapter.toJson(writer, value_.createAt)
    writer.name("inviteCode")
    nullableStringAdapter.toJson(writer, value_.inviteCode)
    writer.name("lockLevel")
    nullableDoubleAdapter.toJson(writer, value_.lockLevel)
    writer.name("memberGroupName")
    nullableDoubleAdapter.toJson(writer, value_.memberGroupName)
    writer.name("memberId")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("memberUsername")
    nullableStringAdapter.toJson(writer, value_.memberUsername)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("performanceTotal")
    nullableDoubleAdapter.toJson(writer, value_.performanceTotal)
    writer.name("promoteQrCodeContent")
    nullableStringAdapter.toJson(writer, value_.promoteQrCodeContent)
    writer.name("rechargeTotal")
    nullableDoubleAdapter.toJson(writer, value_.rechargeTotal)
    writer.name("teamMember")
    nullableDoubleAdapter.toJson(writer, value_.teamMember)
    writer.name("totalCashed")
    nullableDoubleAdapter.toJson(writer, value_.totalCashed)
    writer.endObject()
  }
}
