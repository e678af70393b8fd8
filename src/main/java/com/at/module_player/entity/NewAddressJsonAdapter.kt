/*
 * Converts NewAddress to and from JSON objects, where all eleven fields are nullable. fromJson
 * starts each field at null, fills those whose key appears, skips unknown keys and builds the
 * object directly. As a result, a missing key and an explicit JSON null both give null. toJson
 * writes all eleven keys in declared order. Three adapters, for Int, Long and String, are shared
 * across fields of the same type.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewAddress>() {
  /**
   * Each key's position is the number selectName returns and must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chargingMode", "createAt",
      "currency", "file", "id", "name", "sort", "status", "updateAt", "videoID", "videoLineID")

  /**
   * Boxed Int type so JSON null reads as null; this one adapter serves all seven Int? fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "chargingMode")

  /**
   * createAt and updateAt are read as Long, not Int.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "createAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "file")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NewAddress").append(')') }

  override fun fromJson(reader: JsonReader): NewAddress {
    var chargingMode: Int? = null
    var createAt: Long? = null
    var currency: Int? = null
    var file: String? = null
    var id: Int? = null
    var name: String? = null
    var sort: Int? = null
    var status: Int? = null
    var updateAt: Long? = null
    var videoID: Int? = null
    var videoLineID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Consumes an unknown key and its value so reading continues at the next name.
          reader.skipName()
          reader.skipValue()
        }
        // A key repeated in the input overwrites the earlier value.
        0 -> chargingMode = nullableIntAdapter.fromJson(reader)
        1 -> createAt = nullableLongAdapter.fromJson(reader)
        2 -> currency = nullableIntAdapter.fromJson(reader)
        3 -> file = nullableStringAdapter.fromJson(reader)
        4 -> id = nullableIntAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> sort = nullableIntAdapter.fromJson(reader)
        7 -> status = nullableIntAdapter.fromJson(reader)
        8 -> updateAt = nullableLongAdapter.fromJson(reader)
        9 -> videoID = nullableIntAdapter.fromJson(reader)
        10 -> videoLineID = nullableIntAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // No defaults constructor or mask is needed, because every parameter accepts null.
    return NewAddress(
        chargingMode = chargingMode,
        createAt = createAt,
        currency = currency,
        file = file,
        id = id,
        name = name,
        sort = sort,
        status = status,
        updateAt = updateAt,
        videoID = videoID,
        videoLineID = videoLineID
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewAddress?) {
    // A null NewAddress is rejected here; null fields inside one are still passed to their
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargingMode")
    nullableIntAdapter.toJson(writer, value_.chargingMode)
    writer.name("createAt")
    nullableLongAdapter.toJson(writer, value_.createAt)
    writer.name("currency")
    nullableIntAdapter.toJson(writer, value_.currency)
    writer.name("file")
    nullableStringAdapter.toJson(writer, value_.file)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("updateAt")
    nullableLongAdapter.toJson(writer, value_.updateAt)
    writer.name("videoID")
    nullableIntAdapter.toJson(writer, value_.videoID)
    writer.name("videoLineID")
    nullableIntAdapter.toJson(writer, value_.videoLineID)
    writer.endObject()
  }
}
