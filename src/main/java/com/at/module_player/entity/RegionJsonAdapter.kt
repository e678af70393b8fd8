/*
 * Reads and writes Region as a JSON object with five keys. fromJson looks up each key by its index
 * in options and reads it through one of two adapters from the Moshi instance. It skips unknown
 * keys along with their values and builds Region after the object closes. toJson writes all five
 * keys in the order of options.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "name",
      "siteId", "updateAt")

  /**
   * This one Int adapter serves all four Int fields: createAt, id, siteId and updateAt.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Region").append(')') }

  public override fun fromJson(reader: JsonReader): Region {
    var createAt: Int? = null
    var id: Int? = null
    var name: String? = null
    var siteId: Int? = null
    var updateAt: Int? = null
    reader.beginObject()
    // Missing keys leave their fields null, and a key given twice keeps its last value, so no
    // field is required.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createAt = nullableIntAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> siteId = nullableIntAdapter.fromJson(reader)
        // Index 4 means updateAt because it is fifth in options; reordering options without these
        // branches would put values in the wrong fields.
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

  public override fun toJson(writer: JsonWriter, value_: Region?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("siteId")
    nullableIntAdapter.toJson(writer, value_.siteId)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.endObject()
  }
}
