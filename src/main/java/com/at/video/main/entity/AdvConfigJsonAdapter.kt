/*
 * Moshi adapter that reads and writes AdvConfig as a flat JSON object with nine keys. Reading
 * matches names against a prebuilt options table, sends each value to a shared nullable String or
 * Int adapter, skips unknown keys and builds the object at the end. Writing emits the same nine
 * names in a fixed order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdvConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdvConfig>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bgColor", "close", "height",
      "href", "html", "second", "src", "width", "position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "bgColor")

  /**
   * javaObjectType gives the boxed Integer so the adapter can yield null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "close")

  /**
   * 31 is the initial buffer capacity for the string.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AdvConfig").append(')')
  }

  public override fun fromJson(reader: JsonReader): AdvConfig {
    // Every field starts null, so a key absent from the JSON stays null in the result.
    var bgColor: String? = null
    var close: Int? = null
    var height: Int? = null
    var href: String? = null
    var html: String? = null
    var second: Int? = null
    var src: String? = null
    var width: Int? = null
    var position: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bgColor = nullableStringAdapter.fromJson(reader)
        1 -> close = nullableIntAdapter.fromJson(reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> href = nullableStringAdapter.fromJson(reader)
        4 -> html = nullableStringAdapter.fromJson(reader)
        5 -> second = nullableIntAdapter.fromJson(reader)
        6 -> src = nullableStringAdapter.fromJson(reader)
        7 -> width = nullableIntAdapter.fromJson(reader)
        8 -> position = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins, since each branch simply overwrites.
    return AdvConfig(
        bgColor = bgColor,
        close = close,
        height = height,
        href = href,
        html = html,
        second = second,
        src = src,
        width = width,
        position = position
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdvConfig?) {
    // A null root value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null field values go through the nullable adapters; whether they appear as null depends on
    // the writer's serializeNulls setting.
    writer.name("bgColor")
    nullableStringAdapter.toJson(writer, value_.bgColor)
    writer.name("close")
    nullableIntAdapter.toJson(writer, value_.close)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value_.html)
    writer.name("second")
    nullableIntAdapter.toJson(writer, value_.second)
    writer.name("src")
    nullableStringAdapter.toJson(writer, value_.src)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
