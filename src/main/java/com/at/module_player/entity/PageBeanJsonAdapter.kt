/*
 * Reads and writes PageBean as a JSON object with the keys count, list and total. fromJson matches
 * each key by its index in options, reads the value through the Int or list adapter taken from the
 * Moshi instance at construction, and builds the PageBean once the object closes. toJson writes
 * the same three keys in the same order.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PageBean>() {
  /**
   * Indices 0, 1 and 2 here must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "list", "total")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableListOfVodItemBeansAdapter: JsonAdapter<List<VodItemBeans>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VodItemBeans::class.java),
      emptySet(), "list")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageBean").append(')') }

  public override fun fromJson(reader: JsonReader): PageBean {
    var count: Int? = null
    var list: List<VodItemBeans>? = null
    var total: Int? = null
    reader.beginObject()
    // A key absent from the JSON leaves its field null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> list = nullableListOfVodItemBeansAdapter.fromJson(reader)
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

  /**
   * Null fields go to the writer as JSON null, so the writer's serializeNulls setting decides
   * whether their names appear.
   */
  public override fun toJson(writer: JsonWriter, value_: PageBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("list")
    nullableListOfVodItemBeansAdapter.toJson(writer, value_.list)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
