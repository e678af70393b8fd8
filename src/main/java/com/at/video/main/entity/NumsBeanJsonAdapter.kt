/*
 * Converts a JSON object of eleven optional integer counters to and from NumsBean, reading keys in
 * any order and writing them in a fixed order. Reading matches each name against a prebuilt
 * options table and passes the value through one shared nullable-integer adapter. The NumsBean is
 * built only after the closing brace, so any counter the input lacks stays null. Writing uses the
 * same adapter, one name at a time.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NumsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NumsBean>() {
  /**
   * A key's position in this list is the index selectName returns, so the branches in fromJson
   * must keep the same order; inserting a key in the middle shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homeNUm",
      "starListNum", "starRecommendNum", "vodAlbumNum", "vodCateCmdNum", "vodGuessNum",
      "vodHotNum", "vodLastNum", "vodListNum", "vodRecommendNum", "vodStarNum")

  /**
   * One adapter serves all eleven fields, and a JSON null gives a null counter; "homeNUm" here
   * only labels error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "homeNUm")

  /**
   * Capacity 30 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 8
   * for "NumsBean" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("NumsBean").append(')') }

  override fun fromJson(reader: JsonReader): NumsBean {
    reader.beginObject()
    var homeNUm: Int? = null
    var starListNum: Int? = null
    var starRecommendNum: Int? = null
    var vodAlbumNum: Int? = null
    var vodCateCmdNum: Int? = null
    var vodGuessNum: Int? = null
    var vodHotNum: Int? = null
    var vodLastNum: Int? = null
    var vodListNum: Int? = null
    var vodRecommendNum: Int? = null
    var vodStarNum: Int? = null
    // A key that appears twice is read twice, and the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> homeNUm = nullableIntAdapter.fromJson(reader)
        1 -> starListNum = nullableIntAdapter.fromJson(reader)
        2 -> starRecommendNum = nullableIntAdapter.fromJson(reader)
        3 -> vodAlbumNum = nullableIntAdapter.fromJson(reader)
        4 -> vodCateCmdNum = nullableIntAdapter.fromJson(reader)
        5 -> vodGuessNum = nullableIntAdapter.fromJson(reader)
        6 -> vodHotNum = nullableIntAdapter.fromJson(reader)
        7 -> vodLastNum = nullableIntAdapter.fromJson(reader)
        8 -> vodListNum = nullableIntAdapter.fromJson(reader)
        9 -> vodRecommendNum = nullableIntAdapter.fromJson(reader)
        10 -> vodStarNum = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader lined up on the next key, so
          // extra keys in the payload do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} gives a NumsBean with all eleven counters null.
    return NumsBean(
        homeNUm = homeNUm,
        starListNum = starListNum,
        starRecommendNum = starRecommendNum,
        vodAlbumNum = vodAlbumNum,
        vodCateCmdNum = vodCateCmdNum,
        vodGuessNum = vodGuessNum,
        vodHotNum = vodHotNum,
        vodLastNum = vodLastNum,
        vodListNum = vodListNum,
        vodRecommendNum = vodRecommendNum,
        vodStarNum = vodStarNum
    )
  }

  /**
   * Passing null throws instead of writing JSON null; callers that may hold a null bean need this
   * adapter's nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: NumsBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each null counter still calls name(). Unless the writer serializes nulls, that name is
    // dropped along with the value, so the output can have fewer than eleven keys.
    writer.beginObject()
    writer.name("homeNUm")
    nullableIntAdapter.toJson(writer, value_.homeNUm)
    writer.name("starListNum")
    nullableIntAdapter.toJson(writer, value_.starListNum)
    writer.name("starRecommendNum")
    nullableIntAdapter.toJson(writer, value_.starRecommendNum)
    writer.name("vodAlbumNum")
    nullableIntAdapter.toJson(writer, value_.vodAlbumNum)
    writer.name("vodCateCmdNum")
    nullableIntAdapter.toJson(writer, value_.vodCateCmdNum)
    writer.name("vodGuessNum")
    nullableIntAdapter.toJson(writer, value_.vodGuessNum)
    writer.name("vodHotNum")
    nullableIntAdapter.toJson(writer, value_.vodHotNum)
    writer.name("vodLastNum")
    nullableIntAdapter.toJson(writer, value_.vodLastNum)
    writer.name("vodListNum")
    nullableIntAdapter.toJson(writer, value_.vodListNum)
    writer.name("vodRecommendNum")
    nullableIntAdapter.toJson(writer, value_.vodRecommendNum)
    writer.name("vodStarNum")
    nullableIntAdapter.toJson(writer, value_.vodStarNum)
    writer.endObject()
  }
}
