/*
 * Reads and writes PlayAddress as a JSON object with the keys buy and info. expiredTime and file
 * are neither read nor written, so a parsed object has them at 0 and null. fromJson records the
 * keys it saw in a bit mask. When both keys were seen it calls the constructor directly; otherwise
 * it calls the Kotlin defaults constructor with the mask, so missing properties take their
 * declared defaults.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlayAddressJsonAdapter(moshi: Moshi) : JsonAdapter<PlayAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "info")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "buy")

  private val nullableNewAddressAdapter: JsonAdapter<NewAddress?> = moshi.adapter(NewAddress::class.java,
      emptySet(), "info")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PlayAddress").append(')') }

  /**
   * Filled on first use; concurrent first calls may each repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PlayAddress>? = null

  public override fun fromJson(reader: JsonReader): PlayAddress {
    var buy: Boolean? = null
    var info: NewAddress? = null
    // Every bit starts set; bit 0 is cleared once buy is read, and bit 1 once info is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          buy = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          info = nullableNewAddressAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both fields were present, so no defaults are needed
    return if (mask0 == -4) {
      PlayAddress(
          buy = buy,
          info = info
      )
    } else {
      // For example, JSON holding only info gives mask0 = -1 and not 2 = -3. Bit 0 is still set,
      // so buy takes its default false, whereas an explicit "buy": null yields null.
      val localConstructor: Constructor<PlayAddress> = this.constructorRef ?:
          PlayAddress::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          NewAddress::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          buy,
          info,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PlayAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    nullableBooleanAdapter.toJson(writer, value_.buy)
    writer.name("info")
    nullableNewAddressAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
