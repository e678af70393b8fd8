/*
 * Converts CategoryParent objects to and from JSON objects with Moshi, matching thirteen fixed
 * keys. The constructor resolves one delegate adapter per value type from the supplied Moshi, and
 * both fromJson and toJson send each field through those delegates. Reading collects values into
 * local nullable variables and builds one CategoryParent only after the object closes. Writing
 * emits the keys in the same fixed order.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryParentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryParent>() {
  /**
   * Each name's position in this list is the index selectName returns, so the when branches in
   * fromJson must keep the same order. Reordering one without the other assigns values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "introduce",
      "name", "parentId", "postersDomin", "postersUrl", "siteId", "sort", "status", "tag", "type",
      "updateAt")

  /**
   * This one Double adapter serves all seven Double fields. The String adapter below serves the
   * five String fields, and id alone uses the Int adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "createAt")

  /**
   * Reads id as a whole number: 3 or 3.0 both give 3, while 3.5 makes Moshi throw a
   * JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "introduce")

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(CategoryParent), which is 21 +
   * 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CategoryParent").append(')') }

  /**
   * A key missing from the object leaves its field null, and a JSON null also gives null. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CategoryParent {
    var createAt: Double? = null
    var id: Int? = null
    var introduce: String? = null
    var name: String? = null
    var parentId: Double? = null
    var postersDomin: String? = null
    var postersUrl: String? = null
    var siteId: Double? = null
    var sort: Double? = null
    var status: Double? = null
    var tag: String? = null
    var type: Double? = null
    var updateAt: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createAt = nullableDoubleAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> introduce = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> parentId = nullableDoubleAdapter.fromJson(reader)
        5 -> postersDomin = nullableStringAdapter.fromJson(reader)
        6 -> postersUrl = nullableStringAdapter.fromJson(reader)
        7 -> siteId = nullableDoubleAdapter.fromJson(reader)
        8 -> sort = nullableDoubleAdapter.fromJson(reader)
        9 -> status = nullableDoubleAdapter.fromJson(reader)
        10 -> tag = nullableStringAdapter.fromJson(reader)
        11 -> type = nullableDoubleAdapter.fromJson(reader)
        12 -> updateAt = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key that selectName left unmatched, and
          // skipValue then discards its whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryParent(
        createAt = createAt,
        id = id,
        introduce = introduce,
        name = name,
        parentId = parentId,
        postersDomin = postersDomin,
        postersUrl = postersUrl,
        siteId = siteId,
        sort = sort,
        status = status,
        tag = tag,
        type = type,
        updateAt = updateAt
    )
  }

  /**
   * Writes all thirteen names in the order of options, passing null fields on to the delegates.
   * With the writer's default serializeNulls off, a null field drops both its name and its value.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryParent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createAt")
    nullableDoubleAdapter.toJson(writer, value_.createAt)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("introduce")
    nullableStringAdapter.toJson(writer, value_.introduce)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parentId")
    nullableDoubleAdapter.toJson(writer, value_.parentId)
    writer.name("postersDomin")
    nullableStringAdapter.toJson(writer, value_.postersDomin)
    writer.name("postersUrl")
    nullableStringAdapter.toJson(writer, value_.postersUrl)
    writer.name("siteId")
    nullableDoubleAdapter.toJson(writer, value_.siteId)
    writer.name("sort")
    nullableDoubleAdapter.toJson(writer, value_.sort)
    writer.name("status")
    nullableDoubleAdapter.toJson(writer, value_.status)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("type")
    nullableDoubleAdapter.toJson(writer, value_.type)
    writer.name("updateAt")
    nullableDoubleAdapter.toJson(writer, value_.updateAt)
    writer.endObject()
  }
}
