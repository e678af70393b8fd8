/*
 * Maps Group to and from a JSON object with the keys addr, name and total. Moshi supplies a list
 * adapter that reads and writes each Addr element through the Addr adapter. The name and total
 * values go through the String and Int adapters. fromJson fills local variables and builds the
 * Group once the object ends, and toJson writes the three keys in a fixed order.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Group>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addr", "name", "total")

  /**
   * Built from the parameterized type List<Addr>, because a raw List class would lose the element
   * type Moshi needs for each entry.
   */
  private val nullableListOfAddrAdapter: JsonAdapter<List<Addr>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Addr::class.java), emptySet(),
      "addr")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  /**
   * The capacity of 27 is the exact length of GeneratedJsonAdapter(Group).
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Group").append(')') }

  override fun fromJson(reader: JsonReader): Group {
    var addr: List<Addr>? = null
    var name: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addr = nullableListOfAddrAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // A fractional number such as 2.5 for total makes the Int adapter throw, while 2.0 reads
        // as 2.
        2 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Group(
        addr = addr,
        name = name,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value_: Group?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addr")
    nullableListOfAddrAdapter.toJson(writer, value_.addr)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
