/*
 * Converts Addr to and from a JSON object. All four fields share one nullable String adapter.
 * Reading matches each key by its position in the options table, skips unknown keys with their
 * values, and leaves absent fields null. Writing always puts out iframe, m3u8, name and title in
 * that order, so a null field comes out as a JSON null.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddrJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Addr>() {
  /**
   * Positions 0 to 3 match the when branches below; adding a field means updating both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iframe", "m3u8", "name",
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iframe")

  override fun toString(): String = "GeneratedJsonAdapter(Addr)"

  override fun fromJson(reader: JsonReader): Addr {
    var iframe: String? = null
    var m3u8: String? = null
    var name: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, a key "extra" gives -1 and is skipped, while "m3u8" gives 1.
      when (reader.selectName(options)) {
        0 -> iframe = nullableStringAdapter.fromJson(reader)
        1 -> m3u8 = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Addr(
        iframe = iframe,
        m3u8 = m3u8,
        name = name,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: Addr?) {
    // Only a null top-level Addr ends up here; null fields inside it are written normally.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iframe")
    nullableStringAdapter.toJson(writer, value_.iframe)
    writer.name("m3u8")
    nullableStringAdapter.toJson(writer, value_.m3u8)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
