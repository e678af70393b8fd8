/*
 * Reads and writes Player as a one-key JSON object whose single value must be a non-null string.
 * Unlike the all-nullable adapters, fromJson checks the value at two points. An explicit null
 * fails while the key is being read, and a missing key fails when the object closes.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Player>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supportPlayerAddr")

  /**
   * Typed as non-null String, yet the check after fromJson depends on it still returning null for
   * a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "supportPlayerAddr")

  /**
   * 28 = 21 for "GeneratedJsonAdapter(" + 6 for "Player" + 1 for ")".
   */
  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Player").append(')') }

  override fun fromJson(reader: JsonReader): Player {
    reader.beginObject()
    var supportPlayerAddr: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When the value is JSON null, throws JsonDataException naming the field and the reader
        // path.
        0 -> supportPlayerAddr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supportPlayerAddr", "supportPlayerAddr", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value is still null here only if the key never appeared, and that throws
    // JsonDataException for the missing property.
    return Player(
        supportPlayerAddr = supportPlayerAddr ?: throw
            Util.missingProperty("supportPlayerAddr", "supportPlayerAddr", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Player?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportPlayerAddr")
    stringAdapter.toJson(writer, value_.supportPlayerAddr)
    writer.endObject()
  }
}
