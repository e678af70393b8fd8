/*
 * Converts CategoryChild to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson walks the object key by key, matches each name against the options table, and hands the
 * value to one of three shared adapters for Double, Int or String. Keys it does not know are
 * skipped. toJson writes all thirteen keys in a fixed order, passing each property to its adapter
 * whether it is null or not.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryChildJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryChild>() {
  /**
   * The position of each name here is its case number in fromJson's when. Reordering this list
   * without renumbering those cases would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "introduce",
      "name", "parentId", "postersDomin", "postersUrl", "siteId", "sort", "status", "tag", "type",
      "updateAt")

  /**
   * One adapter serves all seven Double properties, not just createAt.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "createAt")

  /**
   * Only id is an Int. javaObjectType asks for the boxed Integer so that a JSON null can become a
   * null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "introduce")

  /**
   * Every local starts as null, so a missing key and an explicit JSON null give the same result. A
   * key that appears twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): CategoryChild {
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
      // selectName returns the key's index in options, or -1 for an unknown name. For example, the
      // key "sort" gives 8 and is read by nullableDoubleAdapter.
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
          // The value must be skipped as well. Otherwise the next selectName would try to read it
          // as a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader ends up just past this object.
    reader.endObject()
    // No property is required, so construction cannot fail because keys are missing.
    return CategoryChild(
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
   * A null top-level value is rejected here. Wrapping the adapter with nullSafe writes a JSON null
   * instead.
   */
  public override fun toJson(writer: JsonWriter, value_: CategoryChild?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, which is the same order as the options table.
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

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CategoryChild").append(')') }
}
