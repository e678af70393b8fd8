/*
 * Converts Region objects to and from JSON with Moshi. Keys are matched by index against a
 * five-name table, and values pass through one nullable Int adapter or one nullable String
 * adapter. The result is assembled only after the closing brace is consumed. toJson writes the
 * same five names in the same order, so a read-then-write round trip keeps every known field and
 * drops unknown ones.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
  /**
   * Indexes 0 to 4 here pair with the when branches in fromJson, so changing this list means
   * renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "name",
      "siteId", "updateAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "createAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Region").append(')') }

  override fun fromJson(reader: JsonReader): Region {
    reader.beginObject()
    var createAt: Int? = null
    var id: Int? = null
    var name: String? = null
    var siteId: Int? = null
    var updateAt: Int? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name outside the table. Both skipName and skipValue are needed
      // to step past the key and its whole value, nested objects included.
      when (reader.selectName(options)) {
        0 -> createAt = nullableIntAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> siteId = nullableIntAdapter.fromJson(reader)
        4 -> updateAt = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Region(
        createAt = createAt,
        id = id,
        name = name,
        siteId = siteId,
        updateAt = updateAt
    )
  }

  override fun toJson(writer: JsonWriter, value: Region?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value.createAt)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("siteId")
    nullableIntAdapter.toJson(writer, value.siteId)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value.updateAt)
    writer.endObject()
  }
}
