/*
 * Converts PageAlbum, a page of AlbumBean entries with count and total, to and from JSON with
 * Moshi. fromJson reads keys in any order into locals, skips unknown ones and builds the object at
 * the end. toJson writes count, list and total in that order. All three fields are optional, so
 * absent keys read as null.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PageAlbumJsonAdapter(moshi: Moshi) : JsonAdapter<PageAlbum>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "list", "total")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * The list adapter is obtained for the parameterized type List<AlbumBean>, so each element is
   * read by whatever adapter Moshi holds for AlbumBean.
   */
  private val nullableListOfAlbumBeanAdapter: JsonAdapter<List<AlbumBean>?> =
      moshi.adapter<List<AlbumBean>?>(Types.newParameterizedType(List::class.java,
      AlbumBean::class.java), emptySet(), "list")

  /**
   * 31 = 21 for the prefix + 9 for PageAlbum + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PageAlbum").append(')') }

  override fun fromJson(reader: JsonReader): PageAlbum {
    reader.beginObject()
    var count: Int? = null
    var list: List<AlbumBean>? = null
    var total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> list = nullableListOfAlbumBeanAdapter.fromJson(reader)
        2 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageAlbum(
        count = count,
        list = list,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value: PageAlbum?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("list")
    nullableListOfAlbumBeanAdapter.toJson(writer, value.list)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
