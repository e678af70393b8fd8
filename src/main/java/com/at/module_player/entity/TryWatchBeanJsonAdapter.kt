/*
 * Converts between JSON objects and TryWatchBean with Moshi, reading seven keys in any order into
 * locals before building the bean. Because open has a Kotlin default, fromJson tracks in a bit
 * mask whether that key appeared. If it did, the primary constructor is called. If not, the
 * synthetic defaults constructor is invoked reflectively so that Kotlin supplies false. That
 * constructor is looked up once and cached in a volatile field. Any other absent key, and any
 * explicit null, becomes null.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TryWatchBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TryWatchBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createAt", "duration",
      "episodes", "id", "open", "type", "updateAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "createAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "open")

  @Volatile
  private var constructorRef_tryWatchBean: Constructor<TryWatchBean>? = null


  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TryWatchBean").append(')') }

  public override fun fromJson(reader: JsonReader): TryWatchBean {
    // Every bit starts set, which means "use the default"; bit 0x10 corresponds to open, the
    // constructor parameter at index 4.
    var mask = -1
    var createAt: Int? = null
    var duration: Int? = null
    var episodes: Int? = null
    var id: Int? = null
    var open: Boolean? = null
    var `type`: Int? = null
    var updateAt: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createAt = nullableIntAdapter.fromJson(reader)
        1 -> duration = nullableIntAdapter.fromJson(reader)
        2 -> episodes = nullableIntAdapter.fromJson(reader)
        3 -> id = nullableIntAdapter.fromJson(reader)
        4 -> {
          open = nullableBooleanAdapter.fromJson(reader)

          // The bit is cleared even when the JSON value is null, so "open": null yields null
          // rather than the default false.
          mask = mask and 0x10.inv()
        }
        5 -> `type` = nullableIntAdapter.fromJson(reader)
        6 -> updateAt = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with only bit 0x10 cleared, meaning open was present. For example, {"id":3}
    // leaves mask at -1 and takes the reflective branch.
    if (mask == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TryWatchBean(
          createAt = createAt,
          duration = duration,
          episodes = episodes,
          id = id,
          open = open,
          type = type,
          updateAt = updateAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef_tryWatchBean = this.constructorRef_tryWatchBean ?: getConstructorRef_tryWatchBean().also {
          // Concurrent first calls may each perform the lookup; the volatile write lets later
          // calls on any thread reuse whichever result was stored.
          this.constructorRef_tryWatchBean = it }
      // The arguments follow the synthetic signature: the seven values, then the mask whose set
      // bits select defaults, then null for the marker parameter.
      return localConstructorRef_tryWatchBean.newInstance(
        createAt,
        duration,
        episodes,
        id,
        open,
        `type`,
        updateAt,
        mask,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TryWatchBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createAt")
    nullableIntAdapter.toJson(writer, value_.createAt)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("episodes")
    nullableIntAdapter.toJson(writer, value_.episodes)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("open")
    nullableBooleanAdapter.toJson(writer, value_.open)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("updateAt")
    nullableIntAdapter.toJson(writer, value_.updateAt)
    writer.endObject()
  }

  /**
   * Resolves the Kotlin-generated constructor that takes the seven boxed parameters plus a
   * primitive int mask and the default-constructor marker. These types must match the bean's
   * declaration order exactly, or getDeclaredConstructor throws.
   */
  private fun getConstructorRef_tryWatchBean(): Constructor<TryWatchBean> =
      TryWatchBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
      Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
      Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef_tryWatchBean = it }
}
