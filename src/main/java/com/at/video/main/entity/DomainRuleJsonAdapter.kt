/*
 * Converts DomainRule values to and from JSON objects with ten fixed keys: five content settings
 * and five guide settings. Reading matches each key against a prebuilt options table and hands
 * each value to one of two adapters, taken from the Moshi instance when the adapter is built.
 * Unknown keys are skipped, while a null value or a missing key throws. Writing emits all ten keys
 * in the same fixed order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DomainRuleJsonAdapter(moshi: Moshi) : JsonAdapter<DomainRule>() {
  /**
   * Each name's position in this list is its case number in fromJson's when, so any reordering
   * must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentCurrentDomain", "contentLatestDomain",
      "contentPort", "contentProtocol", "contentWww", "guideCurrentDomain", "guideLatestDomain",
      "guidePort", "guideProtocol", "guideWww")

  /**
   * This one String adapter serves all four text fields, not only the one named in the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentCurrentDomain")

  /**
   * This one Int adapter serves all six numeric fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "contentLatestDomain")

  override fun toString(): String = "GeneratedJsonAdapter(${"DomainRule"})"

  override fun fromJson(reader: JsonReader): DomainRule {
    // Every local starts as null so the checks after the loop can tell an absent key from one that
    // was read; a key repeated in the input overwrites the earlier value.
    var contentCurrentDomain: String? = null
    var contentLatestDomain: Int? = null
    var contentPort: Int? = null
    var contentProtocol: String? = null
    var contentWww: Int? = null
    var guideCurrentDomain: String? = null
    var guideLatestDomain: Int? = null
    var guidePort: Int? = null
    var guideProtocol: String? = null
    var guideWww: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null throws right away rather than being treated as missing, e.g.
        // {"contentCurrentDomain": null} fails here in case 0.
        0 -> contentCurrentDomain = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentCurrentDomain", "contentCurrentDomain", reader)
        1 -> contentLatestDomain = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentLatestDomain", "contentLatestDomain", reader)
        2 -> contentPort = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentPort", "contentPort", reader)
        3 -> contentProtocol = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentProtocol", "contentProtocol", reader)
        4 -> contentWww = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentWww",
            "contentWww", reader)
        5 -> guideCurrentDomain = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("guideCurrentDomain", "guideCurrentDomain", reader)
        6 -> guideLatestDomain = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("guideLatestDomain", "guideLatestDomain", reader)
        7 -> guidePort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guidePort",
            "guidePort", reader)
        8 -> guideProtocol = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("guideProtocol", "guideProtocol", reader)
        9 -> guideWww = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guideWww",
            "guideWww", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it is reached only after every member has been handled.
    reader.endObject()
    // All ten properties are required, and the first absent one in argument order throws. For
    // example, input holding every key except guidePort and guideWww fails naming guidePort.
    return DomainRule(
        contentCurrentDomain = contentCurrentDomain ?: throw
            Util.missingProperty("contentCurrentDomain", "contentCurrentDomain", reader),
        contentLatestDomain = contentLatestDomain ?: throw
            Util.missingProperty("contentLatestDomain", "contentLatestDomain", reader),
        contentPort = contentPort ?: throw
            Util.missingProperty("contentPort", "contentPort", reader),
        contentProtocol = contentProtocol ?: throw
            Util.missingProperty("contentProtocol", "contentProtocol", reader),
        contentWww = contentWww ?: throw
            Util.missingProperty("contentWww", "contentWww", reader),
        guideCurrentDomain = guideCurrentDomain ?: throw
            Util.missingProperty("guideCurrentDomain", "guideCurrentDomain", reader),
        guideLatestDomain = guideLatestDomain ?: throw
            Util.missingProperty("guideLatestDomain", "guideLatestDomain", reader),
        guidePort = guidePort ?: throw
            Util.missingProperty("guidePort", "guidePort", reader),
        guideProtocol = guideProtocol ?: throw
            Util.missingProperty("guideProtocol", "guideProtocol", reader),
        guideWww = guideWww ?: throw
            Util.missingProperty("guideWww", "guideWww", reader)
    )
  }

  /**
   * Rejects a null value outright; callers that need nulls must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: DomainRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field with no null checks, in the same order as options, so fromJson reads the
    // output back to equal values.
    writer.beginObject()
    writer.name("contentCurrentDomain")
    stringAdapter.toJson(writer, value_.contentCurrentDomain)
    writer.name("contentLatestDomain")
    intAdapter.toJson(writer, value_.contentLatestDomain)
    writer.name("contentPort")
    intAdapter.toJson(writer, value_.contentPort)
    writer.name("contentProtocol")
    stringAdapter.toJson(writer, value_.contentProtocol)
    writer.name("contentWww")
    intAdapter.toJson(writer, value_.contentWww)
    writer.name("guideCurrentDomain")
    stringAdapter.toJson(writer, value_.guideCurrentDomain)
    writer.name("guideLatestDomain")
    intAdapter.toJson(writer, value_.guideLatestDomain)
    writer.name("guidePort")
    intAdapter.toJson(writer, value_.guidePort)
    writer.name("guideProtocol")
    stringAdapter.toJson(writer, value_.guideProtocol)
    writer.name("guideWww")
    intAdapter.toJson(writer, value_.guideWww)
    writer.endObject()
  }
}
