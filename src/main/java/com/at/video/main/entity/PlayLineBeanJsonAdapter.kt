/*
 * Maps a JSON object with thirteen optional fields onto PlayLineBean and back. One shared adapter
 * handles the eight integer fields and another handles the five string fields. Parsing stores each
 * value in a local as its key appears, in any order, and builds the bean once the object closes.
 * Writing emits all thirteen names in the order of the constructor, and neither direction requires
 * any key to be present.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayLineBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayLineBean>() {
  /**
   * A key's index here must match the numbered branch in fromJson: "file" is index 4, so
   * selectName returning 4 assigns file.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addedTime",
      "clarityCode", "clarityName", "createAt", "file", "id", "sign", "siteID", "sort",
      "status", "title", "updateAt", "videoID")

  /**
   * Shared by addedTime, createAt, id, siteID, sort, status, updateAt and videoID, and the field
   * name passed only labels errors. A value with a fraction or outside Int range makes the read
   * throw instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addedTime")

  /**
   * Shared by clarityCode, clarityName, file, sign and title; a JSON null gives a null string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clarityCode")

  /**
   * 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "PlayLineBean" and 1 for ")".
   */
  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("PlayLineBean").append(')') }

  override fun fromJson(reader: JsonReader): PlayLineBean {
    reader.beginObject()
    var addedTime: Int? = null
    var clarityCode: String? = null
    var clarityName: String? = null
    var createAt: Int? = null
    var file: String? = null
    var id: Int? = null
    var sign: String? = null
    var siteID: Int? = null
    var sort: Int? = null
    var status: Int? = null
    var title: String? = null
    var updateAt: Int? = null
    var videoID: Int? = null
    // Keys may come in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addedTime = nullableIntAdapter.fromJson(reader)
        1 -> clarityCode = nullableStringAdapter.fromJson(reader)
        2 -> clarityName = nullableStringAdapter.fromJson(reader)
        3 -> createAt = nullableIntAdapter.fromJson(reader)
        4 -> file = nullableStringAdapter.fromJson(reader)
        5 -> id = nullableIntAdapter.fromJson(reader)
        6 -> sign = nullableStringAdapter.fromJson(reader)
        7 -> siteID = nullableIntAdapter.fromJson(reader)
        8 -> sort = nullableIntAdapter.fromJson(reader)
        9 -> status = nullableIntAdapter.fromJson(reader)
        10 -> title = nullableStringAdapter.fromJson(reader)
        11 -> updateAt = nullableIntAdapter.fromJson(reader)
        12 -> videoID = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped with its whole value, including nested objects, so the next
          // selectName starts at a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field missing from the input reaches the constructor as null.
    return PlayLineBean(
        addedTime = addedTime,
        clarityCode = clarityCode,
        clarityName = clarityName,
        createAt = createAt,
        file = file,
        id = id,
        sign = sign,
        siteID = siteID,
        sort = sort,
        status = status,
        title = title,
        updateAt = updateAt,
        videoID = videoID
    )
  }

  /**
   * Throws on a null bean instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PlayLineBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields go through name() too; with null serialization off, the writer drops those
    // names.
    writer.beginObject()
    writer.name("addedTime")
    nullableIntAdapter.toJson(writer, value_.addedTime)
    writer.name("clarityCode")
    nullableStringAdapter.toJson(writer, value_.clarityCode)
    writer.name("clarityName")
    nullableStringAdapter.toJson(writer, value_.clarityName)
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("file")
    nullableStringAdapter.toJson(writer, value_.file)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.name("siteID")
    nullableIntAdapter.toJson(writer, value_.siteID)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.name("videoID")
    nullableIntAdapter.toJson(writer, value_.videoID)
    writer.endObject()
  }
}
