/*
 * Moshi adapter that converts AdvInfoBean to and from a JSON object by reading and writing its
 * seventeen named properties. fromJson matches each key against a fixed name table and stores the
 * value in a local variable. It then builds the bean in one of two ways, chosen by whether
 * "config" appeared. If it did, the primary constructor is called directly. If not, a cached
 * reflective default-arguments constructor is used. toJson writes the same keys back in table
 * order through three shared delegate adapters.
 */
package com.at.home.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdvInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdvInfoBean>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson
   * depend on that order, so a new name must be added here and given its branch with the matching
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("config", "type", "target",
      "custom", "state", "createAt", "updateAt", "onlineAt", "offlineAt", "id", "position",
      "adsType", "content", "link", "sort", "close", "duration")

  private val nullableAdvConfigAdapter: JsonAdapter<AdvConfig?> = moshi.adapter(AdvConfig::class.java, emptySet(), "config")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "state")

  /**
   * The constructor is looked up lazily on the first read without "config". Threads that race may
   * each look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AdvInfoBean>? = null

  /**
   * The buffer size 33 is the exact length of "GeneratedJsonAdapter(AdvInfoBean)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AdvInfoBean").append(')')
  }

  override fun fromJson(reader: JsonReader): AdvInfoBean {
        reader.beginObject()
        // Starting at -1, every bit is set. Bit 0 stands for the defaulted config parameter and is
        // cleared once the key is read.
        var mask0 = -1
        var config: AdvConfig? = null
        var type: String? = null
        var target: String? = null
        var custom: String? = null
        var state: Int? = null
        var createAt: Int? = null
        var updateAt: Int? = null
        var onlineAt: Int? = null
        var offlineAt: Int? = null
        var id: Int? = null
        var position: String? = null
        var adsType: String? = null
        var content: String? = null
        var link: String? = null
        var sort: Int? = null
        var close: Int? = null
        var duration: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    config = nullableAdvConfigAdapter.fromJson(reader)
                    // An explicit "config": null also clears the bit, so null is passed through
                    // instead of the default.
                    mask0 = mask0 and 0x1.inv()
                }
                // Absent keys leave their local variable null, and no error is raised. If a key
                // repeats, the last value overwrites the earlier ones.
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> target = nullableStringAdapter.fromJson(reader)
                3 -> custom = nullableStringAdapter.fromJson(reader)
                4 -> state = nullableIntAdapter.fromJson(reader)
                5 -> createAt = nullableIntAdapter.fromJson(reader)
                6 -> updateAt = nullableIntAdapter.fromJson(reader)
                7 -> onlineAt = nullableIntAdapter.fromJson(reader)
                8 -> offlineAt = nullableIntAdapter.fromJson(reader)
                9 -> id = nullableIntAdapter.fromJson(reader)
                10 -> position = nullableStringAdapter.fromJson(reader)
                11 -> adsType = nullableStringAdapter.fromJson(reader)
                12 -> content = nullableStringAdapter.fromJson(reader)
                13 -> link = nullableStringAdapter.fromJson(reader)
                14 -> sort = nullableIntAdapter.fromJson(reader)
                15 -> close = nullableIntAdapter.fromJson(reader)
                16 -> duration = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If config was present, mask0 is -1 with bit 0 cleared, which is 0xfffffffe. Then all
        // values are known and the ordinary constructor applies.
        if (mask0 == 0xfffffffe.toInt()) {
            return AdvInfoBean(config, type, target, custom, state, createAt, updateAt, onlineAt,
                offlineAt, id, position, adsType, content, link, sort, close, duration)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list mirrors the Kotlin synthetic constructor: the seventeen
            // properties, then a primitive int bitmask, then the marker type.
            localConstructor = AdvInfoBean::class.java.getDeclaredConstructor(AdvConfig::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // mask0 is still -1 here, so bit 0 tells the synthetic constructor to use config's
        // default. The other bits have no default to apply, so those arguments are taken as given.
        return localConstructor.newInstance(config, type, target, custom, state, createAt, updateAt,
            onlineAt, offlineAt, id, position, adsType, content, link, sort, close, duration, mask0,
            null)
  }

  override fun toJson(writer: JsonWriter, value_: AdvInfoBean?) {
    // Null beans are rejected; nullSafe() wraps this adapter to accept them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null. Whether null pairs reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("config")
    nullableAdvConfigAdapter.toJson(writer, value_.config)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.name("custom")
    nullableStringAdapter.toJson(writer, value_.custom)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.name("onlineAt")
    nullableIntAdapter.toJson(writer, value_.onlineAt)
    writer.name("offlineAt")
    nullableIntAdapter.toJson(writer, value_.offlineAt)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.name("adsType")
    nullableStringAdapter.toJson(writer, value_.adsType)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("close")
    nullableIntAdapter.toJson(writer, value_.close)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
