/*
 * Converts Address to and from JSON using four keys: domain, group, name and total. The group list
 * goes through a parameterized List<Group> adapter from Moshi, the strings share one adapter, and
 * total uses a nullable Int adapter. isVip, id, cnt and file are declared in the class body rather
 * than the constructor. This adapter neither reads nor writes them, so a parsed Address always has
 * their initial values, whatever the JSON holds.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domain", "group", "name", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "domain")

  /**
   * Each Group element goes through whatever adapter Moshi provides for Group, which can fail on
   * bad element JSON.
   */
  private val nullableListOfNullableGroupAdapter: JsonAdapter<List<Group>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java), emptySet(),
      "group")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String = "GeneratedJsonAdapter(Address)"

  override fun fromJson(reader: JsonReader): Address {
    var domain: String? = null
    var group: List<Group>? = null
    var name: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> domain = nullableStringAdapter.fromJson(reader)
        // A JSON null for group leaves it null, and an absent key does the same; an empty array
        // gives an empty list.
        1 -> group = nullableListOfNullableGroupAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        domain = domain,
        group = group,
        name = name,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    // Rejects a null Address; wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("group")
    nullableListOfNullableGroupAdapter.toJson(writer, value_.group)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
