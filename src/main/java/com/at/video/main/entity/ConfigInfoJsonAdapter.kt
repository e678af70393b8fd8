/*
 * Converts ConfigInfo to and from JSON with Moshi. fromJson reads each known key into a local and
 * records which keys it saw in a bitmask. When all twelve keys were present it calls the primary
 * constructor. Otherwise it calls Kotlin's synthetic default-argument constructor, looked up by
 * reflection and cached, so missing keys take the defaults declared in ConfigInfo. toJson writes
 * all twelve properties in a fixed order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigInfo>() {
  /**
   * Each name's position is both the index selectName returns and its bit in mask0: index 0 clears
   * 0x1 and index 8 clears 0x100. Inserting or moving a name shifts both, and the when branches
   * and mask bits below must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adRollingTime",
      "announcementHoldTime", "pictureSize", "supportPng", "supportJpeg", "supportBmp",
      "supportWebp", "supportGif", "shareAddr", "customerServiceAddr", "userAgreement",
      "privacyPolicy")

  /**
   * The adapter is built for the primitive int type. A null result from it is rejected by
   * unexpectedNull below rather than falling back to the default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "adRollingTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shareAddr")

  @Volatile
  private var constructorRef: Constructor<ConfigInfo>? = null

  /**
   * The capacity 32 is the exact length of "GeneratedJsonAdapter(ConfigInfo)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ConfigInfo").append(')') }

  override fun fromJson(reader: JsonReader): ConfigInfo {
    // These zero and null starting values are only placeholders. If a key never appears, its mask
    // bit stays set and the synthetic constructor uses the declared default instead.
    var adRollingTime: Int? = 0
    var announcementHoldTime: Int? = 0
    var pictureSize: Int? = 0
    var supportPng: Int? = 0
    var supportJpeg: Int? = 0
    var supportBmp: Int? = 0
    var supportWebp: Int? = 0
    var supportGif: Int? = 0
    var shareAddr: String? = null
    var customerServiceAddr: String? = null
    var userAgreement: String? = null
    var privacyPolicy: String? = null
    // A cleared bit marks a property that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a present key throws instead of using the default, because only
          // absence leaves the mask bit set. A repeated key overwrites the earlier value.
          adRollingTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adRollingTime",
              "adRollingTime", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          announcementHoldTime = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("announcementHoldTime", "announcementHoldTime", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          pictureSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictureSize",
              "pictureSize", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          supportPng = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportPng",
              "supportPng", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          supportJpeg = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportJpeg",
              "supportJpeg", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          supportBmp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportBmp",
              "supportBmp", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          supportWebp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportWebp",
              "supportWebp", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          supportGif = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportGif",
              "supportGif", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          shareAddr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAddr",
              "shareAddr", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          customerServiceAddr = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerServiceAddr", "customerServiceAddr", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          userAgreement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAgreement",
              "userAgreement", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          privacyPolicy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyPolicy",
              "privacyPolicy", reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 is all ones with the low twelve bits cleared (0xFFFFF000), which means every key was
    // read. For example, if only privacyPolicy is missing, bit 0x800 stays set, mask0 is -2049,
    // and the else branch runs.
    if (mask0 == -4096) {
      // Every property was present, so the primary constructor can be called directly
      return ConfigInfo(
          adRollingTime = adRollingTime as Int,
          announcementHoldTime = announcementHoldTime as Int,
          pictureSize = pictureSize as Int,
          supportPng = supportPng as Int,
          supportJpeg = supportJpeg as Int,
          supportBmp = supportBmp as Int,
          supportWebp = supportWebp as Int,
          supportGif = supportGif as Int,
          shareAddr = shareAddr as String,
          customerServiceAddr = customerServiceAddr as String,
          userAgreement = userAgreement as String,
          privacyPolicy = privacyPolicy as String
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<ConfigInfo> = this.constructorRef
          ?: ConfigInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask0 tells the constructor which parameters to replace with their defaults,
      // and the final null fills the DefaultConstructorMarker slot. With mask0 = -2049,
      // privacyPolicy becomes "" while the other eleven parameters take the values read from the
      // JSON.
      return localConstructor.newInstance(
          adRollingTime,
          announcementHoldTime,
          pictureSize,
          supportPng,
          supportJpeg,
          supportBmp,
          supportWebp,
          supportGif,
          shareAddr,
          customerServiceAddr,
          userAgreement,
          privacyPolicy,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included. A ConfigInfo read from partial JSON therefore
    // serializes back with all twelve keys.
    writer.beginObject()
    writer.name("adRollingTime")
    intAdapter.toJson(writer, value_.adRollingTime)
    writer.name("announcementHoldTime")
    intAdapter.toJson(writer, value_.announcementHoldTime)
    writer.name("pictureSize")
    intAdapter.toJson(writer, value_.pictureSize)
    writer.name("supportPng")
    intAdapter.toJson(writer, value_.supportPng)
    writer.name("supportJpeg")
    intAdapter.toJson(writer, value_.supportJpeg)
    writer.name("supportBmp")
    intAdapter.toJson(writer, value_.supportBmp)
    writer.name("supportWebp")
    intAdapter.toJson(writer, value_.supportWebp)
    writer.name("supportGif")
    intAdapter.toJson(writer, value_.supportGif)
    writer.name("shareAddr")
    stringAdapter.toJson(writer, value_.shareAddr)
    writer.name("customerServiceAddr")
    stringAdapter.toJson(writer, value_.customerServiceAddr)
    writer.name("userAgreement")
    stringAdapter.toJson(writer, value_.userAgreement)
    writer.name("privacyPolicy")
    stringAdapter.toJson(writer, value_.privacyPolicy)
    writer.endObject()
  }
}
