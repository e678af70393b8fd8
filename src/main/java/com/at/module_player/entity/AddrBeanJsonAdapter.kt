/*
 * Converts AddrBean to and from a JSON object with Moshi. Reading makes one pass over the object's
 * keys and matches each key by position in a fixed options table. It hands each value to one of
 * two shared nullable adapters, one for Int and one for String, and skips any key it doesn't know.
 * A missing key leaves its field null. Writing puts out all five keys in a fixed order, with null
 * for empty fields.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddrBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddrBean>() {
  /**
   * The order here must match the when branches in fromJson: position 0 is id, 1 index, 2 name, 3
   * sort and 4 url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "name", "sort",
      "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(AddrBean)"

  override fun fromJson(reader: JsonReader): AddrBean {
    var id: Int? = null
    var index: Int? = null
    var name: String? = null
    var sort: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched position, or -1 for a key not in the table. If a key repeats,
      // its last value wins.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> index = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> sort = nullableIntAdapter.fromJson(reader)
        4 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddrBean(
        id = id,
        index = index,
        name = name,
        sort = sort,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddrBean?) {
    // A null AddrBean is rejected here rather than written, so nullable values need the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value_.index)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
