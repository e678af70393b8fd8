/*
 * Converts QuestionConfig to and from a JSON object with the integer keys open and time, using one
 * shared Int adapter for both. Reading collects each key into a nullable local and builds the
 * object only after the object closes, so a missing or null value raises an error instead of
 * defaulting to zero.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionConfig>() {
  /**
   * Positions here are the when branches in fromJson: 0 is open and 1 is time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("open", "time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "open")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("QuestionConfig").append(')') }

  override fun fromJson(reader: JsonReader): QuestionConfig {
    var open_: Int? = null
    var time: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> open_ = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open",
            reader)
        1 -> time = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        -1 -> {
          // A key not in options is skipped with its value, so extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after the loop, so key order doesn't matter, and a repeated key keeps its last
    // value.
    return QuestionConfig(
        open = open_ ?: throw Util.missingProperty("open_", "open", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open")
    this.intAdapter.toJson(writer, value_.open)
    writer.name("time")
    this.intAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
