/*
 * Converts SignResultBean to and from JSON with Moshi. Reading visits each key once, gives gold
 * and message to their nullable adapters, skips unknown names, and builds the bean directly.
 * Because neither property has a default, no mask or reflective constructor is needed.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignResultBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignResultBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gold", "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gold")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SignResultBean").append(')')
  }

  /**
   * A key that never appears leaves its local as null, which is a valid value for both properties,
   * so any object parses without error.
   */
  override fun fromJson(reader: JsonReader): SignResultBean {
    var gold: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> gold = nullableIntAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignResultBean(
        gold = gold,
        message = message
    )
  }

  /**
   * Both keys are written every time, with null values handed to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: SignResultBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gold")
    nullableIntAdapter.toJson(writer, value.gold)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
