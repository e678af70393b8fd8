/*
 * Converts GoldConfig to and from a JSON object with Moshi. The options table fixes the key order
 * that fromJson's index switch relies on. Two shared nullable delegates read and write every
 * field. fromJson starts all fields at null, fills those whose keys appear and skips the rest;
 * toJson always writes all four names in the same order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoldConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoldConfig>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is loginGetGold, 3 is
     * registerGetGoldOpen.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "loginGetGold",
    "loginGetGoldOpen",
    "registerGetGold",
    "registerGetGoldOpen")

    /**
     * One Int delegate serves both amount fields; the name argument is the first property that
     * uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "loginGetGold")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "loginGetGoldOpen")

    override fun toString(): String {
        // Capacity 32 equals the result length: 21 for the prefix, 10 for GoldConfig and 1 for the
        // bracket.
        return buildString(32) {
          append("GeneratedJsonAdapter(").append("GoldConfig").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GoldConfig {
        var loginGetGold: Int? = null
        var loginGetGoldOpen: Boolean? = null
        var registerGetGold: Int? = null
        var registerGetGoldOpen: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // A key that appears twice keeps its last value; a key that never appears leaves its
          // field null.
          when (reader.selectName(options)) {
              0 -> loginGetGold = nullableIntAdapter.fromJson(reader)
              1 -> loginGetGoldOpen = nullableBooleanAdapter.fromJson(reader)
              2 -> registerGetGold = nullableIntAdapter.fromJson(reader)
              3 -> registerGetGoldOpen = nullableBooleanAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
        }
        reader.endObject()
        return GoldConfig(
            loginGetGold = loginGetGold,
            loginGetGoldOpen = loginGetGoldOpen,
            registerGetGold = registerGetGold,
            registerGetGoldOpen = registerGetGoldOpen
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoldConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginGetGold")
        nullableIntAdapter.toJson(writer, value_.loginGetGold)
        writer.name("loginGetGoldOpen")
        nullableBooleanAdapter.toJson(writer, value_.loginGetGoldOpen)
        writer.name("registerGetGold")
        nullableIntAdapter.toJson(writer, value_.registerGetGold)
        writer.name("registerGetGoldOpen")
        nullableBooleanAdapter.toJson(writer, value_.registerGetGoldOpen)
        writer.endObject()
    }
}
