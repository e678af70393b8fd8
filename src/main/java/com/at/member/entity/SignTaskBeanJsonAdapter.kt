/*
 * Converts SignTaskBean to and from JSON objects, sending every field through one nullable Int
 * adapter taken from Moshi. fromJson accepts keys in any order, marks each key it sees in a bit
 * mask, and then uses either the plain constructor or the Kotlin default-arguments constructor, so
 * missing keys get their declared defaults. toJson always writes all seven keys in a fixed order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter to support Kotlin code generation.
 */
public class SignTaskBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignTaskBean>() {
  /**
   * The order of these names fixes the indexes selectName returns: "createAt" is 0 and "updateAt"
   * is 6, matching the when branches in fromJson. Reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "days", "goldCoin",
      "id", "sort", "type", "updateAt")

  /**
   * All seven fields are Int with no qualifier annotations (empty set), so this one adapter serves
   * them all.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createAt")

  @Volatile
  private var constructorRef: Constructor<SignTaskBean>? = null

  /**
   * The capacity of 34 is the exact result length: 21 characters of prefix, 12 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SignTaskBean").append(')') }

  public override fun fromJson(reader: JsonReader): SignTaskBean {
    // Starts with all bits set. Reading parameter i clears bit i, so any bit still set marks a key
    // that never appeared.
    var mask0 = -1
    reader.beginObject()
    // A key given as JSON null and a missing key both leave null here; only mask0 tells the two
    // cases apart.
    var createAt: Int? = null
    var days: Int? = null
    var goldCoin: Int? = null
    var id: Int? = null
    var sort: Int? = null
    var type: Int? = null
    var updateAt: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            createAt = nullableIntAdapter.fromJson(reader)
            // 1.inv() is -2, which clears bit 0. If a key is repeated, the last value wins and the
            // bit just stays cleared.
            mask0 = mask0 and (1.inv())
          }
          1 -> {
            days = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (2.inv())
          }
          2 -> {
            goldCoin = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (4.inv())
          }
          3 -> {
            id = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (8.inv())
          }
          4 -> {
            sort = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (16.inv())
          }
          5 -> {
            type = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (32.inv())
          }
          6 -> {
            updateAt = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (64.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both the name and the value leaves the reader at the next key, so unknown
            // fields are ignored.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // -128 is -1 with bits 0 to 6 cleared, meaning every key appeared. If "days" is missing, mask0
    // is -126 (bit 1 still set) and the else branch runs.
    if (mask0 == -128) {
      // All parameters with defaults are set, invoke the constructor directly.
        return SignTaskBean(
            createAt = createAt,
            days = days,
            goldCoin = goldCoin,
            id = id,
            sort = sort,
            type = type,
            updateAt = updateAt,
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<SignTaskBean> = this.constructorRef ?:
          SignTaskBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
          this.constructorRef = it }
      // Argument order must match the synthetic signature: the seven values, then mask0 as the int
      // flags, then null for the marker. Each set bit makes that parameter take its default, so a
      // missing "days" becomes 0 rather than null.
      return localConstructor.newInstance(
          createAt,
          days,
          goldCoin,
          id,
          sort,
          type,
          updateAt,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null must use a
   * nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: SignTaskBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written even when its value is null; whether the pair is emitted then depends
    // on the writer's null settings.
    writer.beginObject()
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("days")
    nullableIntAdapter.toJson(writer, value_.days)
    writer.name("goldCoin")
    nullableIntAdapter.toJson(writer, value_.goldCoin)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.endObject()
  }
}
