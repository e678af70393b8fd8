/*
 * Converts NoticeBean objects to and from JSON with Moshi. Two shared delegate adapters, one for
 * nullable strings and one for nullable Ints, handle all ten fields. fromJson matches each key
 * against a fixed name table and collects values into locals before building the bean. toJson
 * writes the fields in the table's order. No field is required, so a missing key and an explicit
 * JSON null both end up as null.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeBean>() {
  /**
   * Positions here are the indexes selectName returns, so the when branches in fromJson must be
   * renumbered if a name is added, removed or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "createAt",
      "expirationTime", "id", "name", "noticeType", "sort", "startTime", "state", "updateAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "content")

  /**
   * One Int adapter serves all eight Int fields, and the field name given only labels lookup
   * errors. Numbers that are not whole or fall outside the Int range fail to read rather than
   * wrap.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "createAt")

  /**
   * Capacity 32 is the exact length of the result: 21 characters of prefix, 10 for NoticeBean and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NoticeBean").append(')') }

  override fun fromJson(reader: JsonReader): NoticeBean {
    reader.beginObject()
    var content: String? = null
    var createAt: Int? = null
    var expirationTime: Int? = null
    var id: Int? = null
    var name: String? = null
    var noticeType: Int? = null
    var sort: Int? = null
    var startTime: Int? = null
    var state: Int? = null
    var updateAt: Int? = null
    // A key seen twice overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> createAt = nullableIntAdapter.fromJson(reader)
        2 -> expirationTime = nullableIntAdapter.fromJson(reader)
        3 -> id = nullableIntAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> noticeType = nullableIntAdapter.fromJson(reader)
        6 -> sort = nullableIntAdapter.fromJson(reader)
        7 -> startTime = nullableIntAdapter.fromJson(reader)
        8 -> state = nullableIntAdapter.fromJson(reader)
        9 -> updateAt = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoticeBean(
        content = content,
        createAt = createAt,
        expirationTime = expirationTime,
        id = id,
        name = name,
        noticeType = noticeType,
        sort = sort,
        startTime = startTime,
        state = state,
        updateAt = updateAt
    )
  }

  override fun toJson(writer: JsonWriter, value: NoticeBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, null or not; whether null entries reach the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value.createAt)
    writer.name("expirationTime")
    nullableIntAdapter.toJson(writer, value.expirationTime)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("noticeType")
    nullableIntAdapter.toJson(writer, value.noticeType)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value.sort)
    writer.name("startTime")
    nullableIntAdapter.toJson(writer, value.startTime)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value.updateAt)
    writer.endObject()
  }
}
