/*
 * Moshi adapter for PageBean whose item type is given when it is created. It reads the three known
 * fields by their index in options and skips every other name. It builds the bean only when total
 * was present and not null, and writing puts out all three fields in order.
 */
package com.at.common.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PageBeanJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<PageBean<T>>() {
  init {
    // Exactly one type argument is needed, the one for T.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * The name order must match the when branches: 0 is count, 1 is list, 2 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "list", "total")

  /**
   * The boxed Integer type, so a JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * The item adapter comes from types[0]; for example, PageBean<User> reads list as List<User>.
   */
  private val nullableListOfTAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageBean").append(')') }

  override fun fromJson(reader: JsonReader): PageBean<T> {
    var count: Int? = null
    var list: List<T>? = null
    // Nullable here so that a missing total can be told apart from one that was read.
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> list = nullableListOfTAdapter.fromJson(reader)
        // A JSON null for total is rejected, like a missing one below.
        2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // count and list stay null when they never appeared.
    return PageBean(
        count = count,
        list = list,
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PageBean<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    // A null count or list is written as null, which Moshi's writer drops together with its name
    // unless nulls are serialized.
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("list")
    nullableListOfTAdapter.toJson(writer, value.list)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
