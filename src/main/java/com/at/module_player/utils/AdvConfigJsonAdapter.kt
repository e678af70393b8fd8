/*
 * Reads and writes AdvConfig as a JSON object through Moshi's streaming API. fromJson matches each
 * key to a fixed option table by index and passes each value to one shared String? adapter or Int?
 * adapter. It builds the object after the JSON object ends, and fields with no matching key stay
 * null. toJson passes all nine fields, in a fixed order, to the same adapters.
 */
package com.at.module_player.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdvConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdvConfig>() {
  /**
   * The order here must match the when branches in fromJson. selectName returns the position of
   * the matched name, or -1 when there is no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bgColor", "close", "height",
      "href", "html", "second", "src", "width", "position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bgColor")

  /**
   * javaObjectType asks Moshi for the boxed Integer type, so a JSON null can be read and written
   * as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "close")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AdvConfig").append(')') }

  override fun fromJson(reader: JsonReader): AdvConfig {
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
      // For example, the key "src" gives 6 and sets src. If a key appears twice, the later value
      // overwrites the earlier one.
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
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader is left positioned after this object.
    reader.endObject()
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

  override fun toJson(writer: JsonWriter, value_: AdvConfig?) {
    // A null AdvConfig itself is rejected; only the fields inside it may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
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
