/*
 * Maps Language to and from a JSON object with five keys. Only two delegates are resolved: every
 * numeric field, id included, goes through the Double adapter, and name goes through the String
 * adapter. fromJson skips unknown keys and returns a Language whose absent fields are null. toJson
 * writes the keys in options order and throws on a null Language.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Language>() {
  /**
   * The indexes here match the when branches in fromJson. id is index 1 and is read as a Double,
   * so 7 becomes 7.0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "name",
      "siteId", "updateAt")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "createAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity of 30 equals the length of GeneratedJsonAdapter(Language).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
    var createAt: Double? = null
    var id: Double? = null
    var name: String? = null
    var siteId: Double? = null
    var updateAt: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createAt = nullableDoubleAdapter.fromJson(reader)
        1 -> id = nullableDoubleAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> siteId = nullableDoubleAdapter.fromJson(reader)
        4 -> updateAt = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Language(
        createAt = createAt,
        id = id,
        name = name,
        siteId = siteId,
        updateAt = updateAt
    )
  }

  /**
   * With the writer's default serializeNulls off, a null field drops its name as well, so the
   * output may have fewer than five keys.
   */
  override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createAt")
    nullableDoubleAdapter.toJson(writer, value_.createAt)
    writer.name("id")
    nullableDoubleAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("siteId")
    nullableDoubleAdapter.toJson(writer, value_.siteId)
    writer.name("updateAt")
    nullableDoubleAdapter.toJson(writer, value_.updateAt)
    writer.endObject()
  }
}
