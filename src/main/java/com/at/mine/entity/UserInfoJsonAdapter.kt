/*
 * Converts UserInfo to and from a JSON object with Moshi, one field at a time. Reading walks the
 * object's names once and matches each against a fixed name table to pick which local variable to
 * fill. It skips unknown names and builds the UserInfo only after the closing brace. Writing emits
 * every property in the table's order, passing each value to one of three shared nullable
 * adapters, for strings, ints and booleans.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfo>() {
  /**
   * A name's position in this list is the index selectName returns, so it must stay in step with
   * the when branches in fromJson. Reordering or inserting a name without renumbering those
   * branches sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "birthday", "desc",
      "editName", "email", "expireTime", "goldCoin", "goldTag", "group", "headImg", "id", "isAgent",
      "isPayPassWord", "isSign", "isTourists", "name", "nickname", "phone", "sex", "consumption")

  /**
   * The trailing name is only the property reported in Moshi's error messages; this one adapter is
   * reused for every string field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * Uses the boxed Integer type so that JSON null comes back as null instead of failing; a number
   * that is not a valid Int makes reading fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "birthday")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAgent")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

  /**
   * Keys absent from the input leave their variable null, and a repeated key keeps its last value,
   * so the result gives no sign of which fields were missing.
   */
  override fun fromJson(reader: JsonReader): UserInfo {
    var address: String? = null
    var birthday: Int? = null
    var desc: String? = null
    var editName: Int? = null
    var email: String? = null
    var expireTime: Int? = null
    var goldCoin: Int? = null
    var goldTag: Int? = null
    var group: Int? = null
    var headImg: String? = null
    var id: String? = null
    var isAgent: Boolean? = null
    var isPayPassWord: Boolean? = null
    var isSign: Boolean? = null
    var isTourists: Int? = null
    var name: String? = null
    var nickname: String? = null
    var phone: String? = null
    var sex: Int? = null
    var consumption: Int? = null
    // beginObject requires the next token to open an object; any other input, including a bare
    // JSON null, makes it throw before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = nullableStringAdapter.fromJson(reader)
        1 -> birthday = nullableIntAdapter.fromJson(reader)
        2 -> desc = nullableStringAdapter.fromJson(reader)
        3 -> editName = nullableIntAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> expireTime = nullableIntAdapter.fromJson(reader)
        6 -> goldCoin = nullableIntAdapter.fromJson(reader)
        7 -> goldTag = nullableIntAdapter.fromJson(reader)
        8 -> group = nullableIntAdapter.fromJson(reader)
        9 -> headImg = nullableStringAdapter.fromJson(reader)
        10 -> id = nullableStringAdapter.fromJson(reader)
        11 -> isAgent = nullableBooleanAdapter.fromJson(reader)
        12 -> isPayPassWord = nullableBooleanAdapter.fromJson(reader)
        13 -> isSign = nullableBooleanAdapter.fromJson(reader)
        14 -> isTourists = nullableIntAdapter.fromJson(reader)
        15 -> name = nullableStringAdapter.fromJson(reader)
        16 -> nickname = nullableStringAdapter.fromJson(reader)
        17 -> phone = nullableStringAdapter.fromJson(reader)
        18 -> sex = nullableIntAdapter.fromJson(reader)
        19 -> consumption = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next selectName would find a
          // value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object for whatever reads
    // next.
    reader.endObject()
    return UserInfo(
        address = address,
        birthday = birthday,
        desc = desc,
        editName = editName,
        email = email,
        expireTime = expireTime,
        goldCoin = goldCoin,
        goldTag = goldTag,
        group = group,
        headImg = headImg,
        id = id,
        isAgent = isAgent,
        isPayPassWord = isPayPassWord,
        isSign = isSign,
        isTourists = isTourists,
        name = name,
        nickname = nickname,
        phone = phone,
        sex = sex,
        consumption = consumption
    )
  }

  /**
   * A null root is rejected instead of written as null; wrapping the adapter with nullSafe handles
   * that case before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is named here even when its value is null. With Moshi's default writer
    // settings a null value drops that name/value pair, and only serializeNulls keeps it as JSON
    // null.
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("birthday")
    nullableIntAdapter.toJson(writer, value_.birthday)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("editName")
    nullableIntAdapter.toJson(writer, value_.editName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("expireTime")
    nullableIntAdapter.toJson(writer, value_.expireTime)
    writer.name("goldCoin")
    nullableIntAdapter.toJson(writer, value_.goldCoin)
    writer.name("goldTag")
    nullableIntAdapter.toJson(writer, value_.goldTag)
    writer.name("group")
    nullableIntAdapter.toJson(writer, value_.group)
    writer.name("headImg")
    nullableStringAdapter.toJson(writer, value_.headImg)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("isAgent")
    nullableBooleanAdapter.toJson(writer, value_.isAgent)
    writer.name("isPayPassWord")
    nullableBooleanAdapter.toJson(writer, value_.isPayPassWord)
    writer.name("isSign")
    nullableBooleanAdapter.toJson(writer, value_.isSign)
    writer.name("isTourists")
    nullableIntAdapter.toJson(writer, value_.isTourists)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("sex")
    nullableIntAdapter.toJson(writer, value_.sex)
    writer.name("consumption")
    nullableIntAdapter.toJson(writer, value_.consumption)
    writer.endObject()
  }
}
