/*
 * Converts DomainConfig to and from a JSON object using Moshi. fromJson reads keys in any order
 * into local variables, matching each name against the options table by index, and builds the
 * object only after the closing brace. toJson writes the five fields in a fixed order. Both
 * directions go through delegate adapters that the constructor creates once and shares.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DomainConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DomainConfig>() {
  /**
   * The index order here must match the when branches in fromJson, because selectName returns a
   * position: "playLine" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bbsDomain", "coverDomain",
      "playLine", "posterDomain", "siteDomain")

  /**
   * One nullable string adapter is shared by all four string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bbsDomain")

  private val nullableListOfPlayLineBeanAdapter: JsonAdapter<List<PlayLineBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayLineBean::class.java),
      emptySet(), "playLine")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DomainConfig").append(')') }

  /**
   * A missing key leaves its field null, a key that appears twice keeps its last value, and an
   * explicit JSON null is stored as null.
   */
  public override fun fromJson(reader: JsonReader): DomainConfig {
    var bbsDomain: String? = null
    var coverDomain: String? = null
    var playLine: List<PlayLineBean>? = null
    var posterDomain: String? = null
    var siteDomain: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bbsDomain = nullableStringAdapter.fromJson(reader)
        1 -> coverDomain = nullableStringAdapter.fromJson(reader)
        2 -> playLine = nullableListOfPlayLineBeanAdapter.fromJson(reader)
        3 -> posterDomain = nullableStringAdapter.fromJson(reader)
        4 -> siteDomain = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or the next selectName would land on a
          // value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DomainConfig(
      bbsDomain = bbsDomain,
      coverDomain = coverDomain,
      playLine = playLine,
      posterDomain = posterDomain,
      siteDomain = siteDomain
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DomainConfig?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bbsDomain")
    nullableStringAdapter.toJson(writer, value_.bbsDomain)
    writer.name("coverDomain")
    nullableStringAdapter.toJson(writer, value_.coverDomain)
    writer.name("playLine")
    nullableListOfPlayLineBeanAdapter.toJson(writer, value_.playLine)
    writer.name("posterDomain")
    nullableStringAdapter.toJson(writer, value_.posterDomain)
    writer.name("siteDomain")
    nullableStringAdapter.toJson(writer, value_.siteDomain)
    writer.endObject()
  }
}
