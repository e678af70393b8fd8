/*
 * Converts the generic PageBean<T> to and from JSON with Moshi, taking the element type from the
 * type arguments the adapter is built with. Count and total go through a shared Int adapter, while
 * the list goes through an adapter for List<T>. Absent keys read as null, and unknown keys are
 * skipped.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class PageBeanJsonAdapter<T>(moshi: Moshi,
    types: Array<Type>) : JsonAdapter<PageBean<T>>() {
  /**
   * Moshi passes one Type per type variable; for PageBean<AlbumBean> the array is [AlbumBean]. Any
   * other count is rejected here, before types[0] is read below.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("count", "list", "total")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Built for List<types[0]>, so each element is read and written by whatever adapter Moshi
   * resolves for T.
   */
  private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter<List<T>?>(Types.newParameterizedType(List::class.java, types[0]), emptySet(),
      "list")

  /**
   * 30 = 21 for the prefix + 8 for PageBean + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageBean").append(')') }

  override fun fromJson(reader: JsonReader): PageBean<T> {
    reader.beginObject()
    var count: Int? = null
    var list: List<T>? = null
    var total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> list = nullableListOfTNullableAnyAdapter.fromJson(reader)
        2 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageBean(
        count = count,
        list = list,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value: PageBean<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("list")
    nullableListOfTNullableAnyAdapter.toJson(writer, value.list)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
