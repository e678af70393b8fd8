/*
 * Converts LimitedConfig to and from JSON objects with the keys "isLimit" and "content", using
 * Boolean and String adapters obtained from Moshi at construction. fromJson accepts the keys in
 * any order, skips unknown ones and leaves missing or null keys as null. toJson rejects a null
 * config and writes both keys in a fixed order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LimitedConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LimitedConfig>() {
  /**
   * Index 0 maps to isLimit and index 1 to content in fromJson, so reordering this list without
   * changing those branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isLimit", "content")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLimit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * The capacity 35 matches the result length: 22 fixed characters plus 13 for the type name.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LimitedConfig").append(')') }

  override fun fromJson(reader: JsonReader): LimitedConfig {
    reader.beginObject()
    var isLimit: Boolean? = null
    var content: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> isLimit = nullableBooleanAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values are consumed and discarded so that the loop can
          // continue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LimitedConfig(
        isLimit = isLimit,
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: LimitedConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLimit")
    nullableBooleanAdapter.toJson(writer, value_.isLimit)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    // Output follows the options order; a null field is dropped unless the writer serializes
    // nulls.
    writer.endObject()
  }
}
