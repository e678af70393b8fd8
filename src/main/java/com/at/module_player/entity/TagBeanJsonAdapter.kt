/*
 * Converts between JSON objects and TagBean using Moshi's streaming reader and writer. It reads
 * the five known keys in any order into locals and builds the bean once the object closes.
 * Delegate adapters, taken from the Moshi instance at construction, parse each value, so number
 * and string handling follows that instance. A missing key and an explicit null both leave the
 * property null. toJson emits the same five names in a fixed order.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TagBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TagBean>() {
  /**
   * The indexes 0 to 4 of these names are the numbers matched in fromJson's when, so reordering
   * the names means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "name",
      "siteID", "updateAt")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "createAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * A capacity of 29 is the exact length of "GeneratedJsonAdapter(TagBean)": 21 + 7 + 1
   * characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TagBean").append(')') }

  public override fun fromJson(reader: JsonReader): TagBean {
    var createAt: Double? = null
    var id: Int? = null
    var name: String? = null
    var siteID: Double? = null
    var updateAt: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createAt = nullableDoubleAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> siteID = nullableDoubleAdapter.fromJson(reader)
        4 -> updateAt = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown key is ignored
          // whatever the shape of its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TagBean(
        createAt = createAt,
        id = id,
        name = name,
        siteID = siteID,
        updateAt = updateAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TagBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createAt")
    nullableDoubleAdapter.toJson(writer, value_.createAt)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("siteID")
    nullableDoubleAdapter.toJson(writer, value_.siteID)
    writer.name("updateAt")
    nullableDoubleAdapter.toJson(writer, value_.updateAt)
    writer.endObject()
  }
}
