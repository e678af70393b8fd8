/*
 * Converts TplDataNums objects to and from JSON with Moshi, treating all 24 count properties as
 * nullable Ints. fromJson walks the object once. It matches each key against the options table by
 * index and decodes its value through one shared Int? adapter into a local, then builds the object
 * from those locals. toJson writes the same keys in the same order through that adapter. The
 * options strings, the when branches and the toJson names must stay in step, since any mismatch
 * sends values to the wrong property or drops them without an error.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TplDataNumsJsonAdapter(moshi: Moshi) : JsonAdapter<TplDataNums>() {
  /**
   * selectName returns a key's index in this list, from 0 for hotNovelListNums to 23 for
   * starRecommendListNums, or -1 for any other key. The when in fromJson relies on this exact
   * order, so inserting or reordering names shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hotNovelListNums", "hotImageListNums", "hotVideoListNums", "imageListNums", "novelListNums", "starListNums", "videoListNums", "indexImageListNums", "indexNovelListNums", "indexStarListNums", "indexVideoListNums", "latestImageListNums", "latestNovelListNums", "latestVideoListNums", "recommendImageListNums", "recommendNovelListNums", "recommendVideoListNums", "guessLikeVideoNums", "guessLikeImageNums", "guessLikeFictionsNums", "categoryRecommendNums", "albumRecommendNums", "starRecommendNums", "starRecommendListNums")

  /**
   * Asking for the boxed java.lang.Integer type rather than the primitive gives Moshi's null-safe
   * Integer adapter. A JSON null then decodes to null, and a null property encodes as null instead
   * of throwing. The trailing name is only handed to the adapter lookup and does not limit which
   * fields share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "hotNovelListNums")

  /**
   * The capacity 33 is exactly the length of the result: 21 characters for the prefix, 11 for
   * TplDataNums and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TplDataNums").append(')')
  }

  override fun fromJson(reader: JsonReader): TplDataNums {
    // Every local starts as null, so a key absent from the input leaves its property null, and a
    // key that appears twice keeps its later value.
    var hotNovelListNums1: Int? = null
    var hotImageListNums1: Int? = null
    var hotVideoListNums1: Int? = null
    var imageListNums1: Int? = null
    var novelListNums1: Int? = null
    var starListNums1: Int? = null
    var videoListNums1: Int? = null
    var indexImageListNums1: Int? = null
    var indexNovelListNums1: Int? = null
    var indexStarListNums1: Int? = null
    var indexVideoListNums1: Int? = null
    var latestImageListNums1: Int? = null
    var latestNovelListNums1: Int? = null
    var latestVideoListNums1: Int? = null
    var recommendImageListNums1: Int? = null
    var recommendNovelListNums1: Int? = null
    var recommendVideoListNums1: Int? = null
    var guessLikeVideoNums1: Int? = null
    var guessLikeImageNums1: Int? = null
    var guessLikeFictionsNums1: Int? = null
    var categoryRecommendNums1: Int? = null
    var albumRecommendNums1: Int? = null
    var starRecommendNums1: Int? = null
    var starRecommendListNums1: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"imageListNums":8,"foo":[1]} sets imageListNums1 to 8 through branch 3 and
      // skips foo with its whole array through the -1 branch. The other 23 values stay null. A
      // value that is not an integer makes the Int adapter throw and ends the parse.
      when (reader.selectName(options)) {
        0 -> hotNovelListNums1 = nullableIntAdapter.fromJson(reader)
        1 -> hotImageListNums1 = nullableIntAdapter.fromJson(reader)
        2 -> hotVideoListNums1 = nullableIntAdapter.fromJson(reader)
        3 -> imageListNums1 = nullableIntAdapter.fromJson(reader)
        4 -> novelListNums1 = nullableIntAdapter.fromJson(reader)
        5 -> starListNums1 = nullableIntAdapter.fromJson(reader)
        6 -> videoListNums1 = nullableIntAdapter.fromJson(reader)
        7 -> indexImageListNums1 = nullableIntAdapter.fromJson(reader)
        8 -> indexNovelListNums1 = nullableIntAdapter.fromJson(reader)
        9 -> indexStarListNums1 = nullableIntAdapter.fromJson(reader)
        10 -> indexVideoListNums1 = nullableIntAdapter.fromJson(reader)
        11 -> latestImageListNums1 = nullableIntAdapter.fromJson(reader)
        12 -> latestNovelListNums1 = nullableIntAdapter.fromJson(reader)
        13 -> latestVideoListNums1 = nullableIntAdapter.fromJson(reader)
        14 -> recommendImageListNums1 = nullableIntAdapter.fromJson(reader)
        15 -> recommendNovelListNums1 = nullableIntAdapter.fromJson(reader)
        16 -> recommendVideoListNums1 = nullableIntAdapter.fromJson(reader)
        17 -> guessLikeVideoNums1 = nullableIntAdapter.fromJson(reader)
        18 -> guessLikeImageNums1 = nullableIntAdapter.fromJson(reader)
        19 -> guessLikeFictionsNums1 = nullableIntAdapter.fromJson(reader)
        20 -> categoryRecommendNums1 = nullableIntAdapter.fromJson(reader)
        21 -> albumRecommendNums1 = nullableIntAdapter.fromJson(reader)
        22 -> starRecommendNums1 = nullableIntAdapter.fromJson(reader)
        23 -> starRecommendListNums1 = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader just after this object for a
    // caller reading a larger document.
    reader.endObject()
    return TplDataNums(
        hotNovelListNums = hotNovelListNums1,
        hotImageListNums = hotImageListNums1,
        hotVideoListNums = hotVideoListNums1,
        imageListNums = imageListNums1,
        novelListNums = novelListNums1,
        starListNums = starListNums1,
        videoListNums = videoListNums1,
        indexImageListNums = indexImageListNums1,
        indexNovelListNums = indexNovelListNums1,
        indexStarListNums = indexStarListNums1,
        indexVideoListNums = indexVideoListNums1,
        latestImageListNums = latestImageListNums1,
        latestNovelListNums = latestNovelListNums1,
        latestVideoListNums = latestVideoListNums1,
        recommendImageListNums = recommendImageListNums1,
        recommendNovelListNums = recommendNovelListNums1,
        recommendVideoListNums = recommendVideoListNums1,
        guessLikeVideoNums = guessLikeVideoNums1,
        guessLikeImageNums = guessLikeImageNums1,
        guessLikeFictionsNums = guessLikeFictionsNums1,
        categoryRecommendNums = categoryRecommendNums1,
        albumRecommendNums = albumRecommendNums1,
        starRecommendNums = starRecommendNums1,
        starRecommendListNums = starRecommendListNums1
    )
  }

  override fun toJson(writer: JsonWriter, value_: TplDataNums?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the options order. A null property produces a JSON null, which
    // Moshi's JsonWriter drops together with its name unless serializeNulls is enabled, so by
    // default unset counts leave no key at all.
    writer.beginObject()
    writer.name("hotNovelListNums")
    nullableIntAdapter.toJson(writer, value_.hotNovelListNums)
    writer.name("hotImageListNums")
    nullableIntAdapter.toJson(writer, value_.hotImageListNums)
    writer.name("hotVideoListNums")
    nullableIntAdapter.toJson(writer, value_.hotVideoListNums)
    writer.name("imageListNums")
    nullableIntAdapter.toJson(writer, value_.imageListNums)
    writer.name("novelListNums")
    nullableIntAdapter.toJson(writer, value_.novelListNums)
    writer.name("starListNums")
    nullableIntAdapter.toJson(writer, value_.starListNums)
    writer.name("videoListNums")
    nullableIntAdapter.toJson(writer, value_.videoListNums)
    writer.name("indexImageListNums")
    nullableIntAdapter.toJson(writer, value_.indexImageListNums)
    writer.name("indexNovelListNums")
    nullableIntAdapter.toJson(writer, value_.indexNovelListNums)
    writer.name("indexStarListNums")
    nullableIntAdapter.toJson(writer, value_.indexStarListNums)
    writer.name("indexVideoListNums")
    nullableIntAdapter.toJson(writer, value_.indexVideoListNums)
    writer.name("latestImageListNums")
    nullableIntAdapter.toJson(writer, value_.latestImageListNums)
    writer.name("latestNovelListNums")
    nullableIntAdapter.toJson(writer, value_.latestNovelListNums)
    writer.name("latestVideoListNums")
    nullableIntAdapter.toJson(writer, value_.latestVideoListNums)
    writer.name("recommendImageListNums")
    nullableIntAdapter.toJson(writer, value_.recommendImageListNums)
    writer.name("recommendNovelListNums")
    nullableIntAdapter.toJson(writer, value_.recommendNovelListNums)
    writer.name("recommendVideoListNums")
    nullableIntAdapter.toJson(writer, value_.recommendVideoListNums)
    writer.name("guessLikeVideoNums")
    nullableIntAdapter.toJson(writer, value_.guessLikeVideoNums)
    writer.name("guessLikeImageNums")
    nullableIntAdapter.toJson(writer, value_.guessLikeImageNums)
    writer.name("guessLikeFictionsNums")
    nullableIntAdapter.toJson(writer, value_.guessLikeFictionsNums)
    writer.name("categoryRecommendNums")
    nullableIntAdapter.toJson(writer, value_.categoryRecommendNums)
    writer.name("albumRecommendNums")
    nullableIntAdapter.toJson(writer, value_.albumRecommendNums)
    writer.name("starRecommendNums")
    nullableIntAdapter.toJson(writer, value_.starRecommendNums)
    writer.name("starRecommendListNums")
    nullableIntAdapter.toJson(writer, value_.starRecommendListNums)
    writer.endObject()
  }
}
