/*
 * Converts InfoBean objects to and from JSON objects with Moshi's streaming JsonReader and
 * JsonWriter. The constructor asks the given Moshi instance for four nullable adapters, one each
 * for String, Boolean, Int and Long, and reuses each one for every key of that type. fromJson
 * matches keys against a fixed name table, gathers the values into local variables, and builds the
 * InfoBean only after the closing brace. toJson writes the same 26 keys in the same order. Between
 * calls the adapter keeps no state except these read-only fields.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<InfoBean>() {
  /**
   * selectName returns a name's position in this table, so the when branches in fromJson depend on
   * this exact order. For example, "email" is at index 6 and goes to email. Adding, removing or
   * reordering a name means renumbering those branches; a name that is not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("QQ", "agent",
      "cache_time", "closeReason", "createAt", "domain", "email", "gzip", "gzip_level", "icon",
      "id", "label", "language", "logo", "name", "note", "openCache", "region", "runMode", "state",
      "statisticalCode", "telegraph", "updateAt", "visitor", "wechat", "year")

  /**
   * The last argument is only a field name that Moshi uses in lookup error messages. This one
   * adapter still serves every String key, from "QQ" to "year", and maps a JSON null to a Kotlin
   * null both ways.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "QQ")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "agent")

  /**
   * Shared by cache_time, gzip, gzip_level, id, state and visitor.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cache_time")

  /**
   * Shared by createAt and updateAt, the only Long keys.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createAt")

  /**
   * The capacity 30 equals the length of the result: 20 characters of prefix, 8 for the type name
   * and 2 for the parentheses.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("InfoBean").append(')') }

  override fun fromJson(reader: JsonReader): InfoBean {
    // Throws unless the next token opens an object, so a bare array or scalar is rejected before
    // any field is read.
    reader.beginObject()
    // Every local starts as null. A key that is absent, or present with a JSON null, leaves the
    // matching InfoBean property null. If a key appears twice, the later value overwrites the
    // earlier one.
    var qQ: String? = null
    var agent: Boolean? = null
    var cache_time: Int? = null
    var closeReason: String? = null
    var createAt: Long? = null
    var domain: String? = null
    var email: String? = null
    var gzip: Int? = null
    var gzip_level: Int? = null
    var icon: String? = null
    var id: Int? = null
    var label: String? = null
    var language: String? = null
    var logo: String? = null
    var name: String? = null
    var note: String? = null
    var openCache: Boolean? = null
    var region: String? = null
    var runMode: String? = null
    var state: Int? = null
    var statisticalCode: String? = null
    var telegraph: String? = null
    var updateAt: Long? = null
    var visitor: Int? = null
    var wechat: String? = null
    var year: String? = null
    while (reader.hasNext()) {
      // Each branch hands the reader to the typed adapter, which consumes exactly one value. A
      // value of the wrong JSON type, such as an array where a Boolean is expected, makes that
      // adapter throw and aborts the whole parse.
      when (reader.selectName(options)) {
      0 -> qQ = nullableStringAdapter.fromJson(reader)
        1 -> agent = nullableBooleanAdapter.fromJson(reader)
        2 -> cache_time = nullableIntAdapter.fromJson(reader)
        3 -> closeReason = nullableStringAdapter.fromJson(reader)
        4 -> createAt = nullableLongAdapter.fromJson(reader)
        5 -> domain = nullableStringAdapter.fromJson(reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> gzip = nullableIntAdapter.fromJson(reader)
        8 -> gzip_level = nullableIntAdapter.fromJson(reader)
        9 -> icon = nullableStringAdapter.fromJson(reader)
        10 -> id = nullableIntAdapter.fromJson(reader)
        11 -> label = nullableStringAdapter.fromJson(reader)
        12 -> language = nullableStringAdapter.fromJson(reader)
        13 -> logo = nullableStringAdapter.fromJson(reader)
        14 -> name = nullableStringAdapter.fromJson(reader)
        15 -> note = nullableStringAdapter.fromJson(reader)
        16 -> openCache = nullableBooleanAdapter.fromJson(reader)
        17 -> region = nullableStringAdapter.fromJson(reader)
        18 -> runMode = nullableStringAdapter.fromJson(reader)
        19 -> state = nullableIntAdapter.fromJson(reader)
        20 -> statisticalCode = nullableStringAdapter.fromJson(reader)
        21 -> telegraph = nullableStringAdapter.fromJson(reader)
        22 -> updateAt = nullableLongAdapter.fromJson(reader)
        23 -> visitor = nullableIntAdapter.fromJson(reader)
        24 -> wechat = nullableStringAdapter.fromJson(reader)
        25 -> year = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the key and skipValue consumes the whole
          // value, nested objects or arrays included, so the loop resumes at the next key. Extra
          // keys are therefore ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader positioned after this object for any
    // enclosing parse.
    reader.endObject()
    return InfoBean(
        QQ = qQ,
        agent = agent,
        cache_time = cache_time,
        closeReason = closeReason,
        createAt = createAt,
        domain = domain,
        email = email,
        gzip = gzip,
        gzip_level = gzip_level,
        icon = icon,
        id = id,
        label = label,
        language = language,
        logo = logo,
        name = name,
        note = note,
        openCache = openCache,
        region = region,
        runMode = runMode,
        state = state,
        statisticalCode = statisticalCode,
        telegraph = telegraph,
        updateAt = updateAt,
        visitor = visitor,
        wechat = wechat,
        year = year
    )
  }

  override fun toJson(writer: JsonWriter, value_: InfoBean?) {
    if (value_ == null) {
      // A null bean is rejected here. Writing a nullable bean is left to the nullSafe() wrapper
      // named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its value. For a null property the adapter emits a null value,
    // which JsonWriter drops together with its name unless serializeNulls is enabled, so the
    // output can hold fewer than 26 keys.
    writer.name("QQ")
    nullableStringAdapter.toJson(writer, value_.QQ)
    writer.name("agent")
    nullableBooleanAdapter.toJson(writer, value_.agent)
    writer.name("cache_time")
    nullableIntAdapter.toJson(writer, value_.cache_time)
    writer.name("closeReason")
    nullableStringAdapter.toJson(writer, value_.closeReason)
    writer.name("createAt")
    nullableLongAdapter.toJson(writer, value_.createAt)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("gzip")
    nullableIntAdapter.toJson(writer, value_.gzip)
    writer.name("gzip_level")
    nullableIntAdapter.toJson(writer, value_.gzip_level)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("openCache")
    nullableBooleanAdapter.toJson(writer, value_.openCache)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("runMode")
    nullableStringAdapter.toJson(writer, value_.runMode)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("statisticalCode")
    nullableStringAdapter.toJson(writer, value_.statisticalCode)
    writer.name("telegraph")
    nullableStringAdapter.toJson(writer, value_.telegraph)
    writer.name("updateAt")
    nullableLongAdapter.toJson(writer, value_.updateAt)
    writer.name("visitor")
    nullableIntAdapter.toJson(writer, value_.visitor)
    writer.name("wechat")
    nullableStringAdapter.toJson(writer, value_.wechat)
    writer.name("year")
    nullableStringAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
