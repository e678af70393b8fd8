/*
 * Reads and writes a CommentConfig as a JSON object with the keys needLogin and open, both handled
 * by one Moshi adapter for boxed Boolean. fromJson walks the object once and matches each name
 * against options by index, and toJson always writes both keys in the same order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentConfig>() {
  /**
   * Index 0 maps to needLogin and index 1 maps to open in fromJson, so reordering these names
   * would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("needLogin", "open")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needLogin")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommentConfig").append(')') }

  override fun fromJson(reader: JsonReader): CommentConfig {
    var needLogin: Boolean? = null
    var open: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key absent from the JSON leaves its local as null, so the built CommentConfig holds
        // null for that field; if a key repeats, the last value read wins.
        0 -> needLogin = nullableBooleanAdapter.fromJson(reader)
        1 -> open = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommentConfig(
        needLogin = needLogin,
        open = open
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommentConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("needLogin")
    nullableBooleanAdapter.toJson(writer, value_.needLogin)
    writer.name("open")
    nullableBooleanAdapter.toJson(writer, value_.open)
    writer.endObject()
  }
}
