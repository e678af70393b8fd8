/*
 * Reads and writes SingleSignBean as a JSON object, using a nullable Int adapter for four fields
 * and a nullable String adapter for memberId. fromJson gathers values in any key order and tracks
 * present keys in a bit mask. A complete object goes through the normal constructor; otherwise the
 * defaults constructor fills each missing field with its declared default.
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
public class SingleSignBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleSignBean>() {
  /**
   * Index order here (createAt 0 to updateAt 4) is what the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "memberId",
      "signDate", "updateAt")

  /**
   * This one adapter serves createAt, id, signDate and updateAt.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "memberId")

  /**
   * Holds the defaults constructor after the first lookup, so reflection runs only once per
   * adapter in the normal case.
   */
  @Volatile
  private var constructorRef: Constructor<SingleSignBean>? = null

  /**
   * 36 is the exact length: 21 prefix characters, 14 for the class name, 1 parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SingleSignBean").append(')') }

  public override fun fromJson(reader: JsonReader): SingleSignBean {
    // Bit i stays set until parameter i is read; set bits later tell the constructor which
    // defaults to apply.
    var mask0 = -1
    reader.beginObject()
    var createAt: Int? = null
    var id: Int? = null
    var memberId: String? = null
    var signDate: Int? = null
    var updateAt: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            createAt = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
          }
          1 -> {
            id = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (2.inv())
          }
          2 -> {
            // memberId is bit 2; 4.inv() is -5, which clears only that bit.
            memberId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (4.inv())
          }
          3 -> {
            signDate = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (8.inv())
          }
          4 -> {
            updateAt = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (16.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are consumed whole, name and value, so they never reach the object.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // -32 means bits 0 to 4 are all cleared. A missing "id" leaves -30, which sends control to the
    // reflective path where id gets -1.
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly.
        return SingleSignBean(
            createAt = createAt,
            id = id,
            memberId = memberId,
            signDate = signDate,
            updateAt = updateAt,
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<SingleSignBean> = this.constructorRef ?:
          SingleSignBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The values come first in declared order, then mask0, then null for the marker parameter.
      // The types must line up with the getDeclaredConstructor list above, including String in
      // third place.
      return localConstructor.newInstance(
          createAt,
          id,
          memberId,
          signDate,
          updateAt,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null bean outright, so the object is never written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: SingleSignBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Always writes all five keys in a fixed order, whatever the values are.
    writer.beginObject()
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("memberId")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("signDate")
    nullableIntAdapter.toJson(writer, value_.signDate)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.endObject()
  }
}
