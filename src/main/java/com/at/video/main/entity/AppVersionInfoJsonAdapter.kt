/*
 * Converts AppVersionInfo to and from JSON objects with Moshi, passing each value through a
 * nullable String or Int adapter. fromJson reads keys in any order, skips unknown ones, and
 * records in a bit mask which of the two defaulted iOS fields were present. When both were present
 * it calls the constructor directly. Otherwise it uses Kotlin's synthetic defaults constructor,
 * which is found by reflection on first use and cached in a volatile field. toJson writes the six
 * properties in declaration order.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionInfo>() {
    /**
     * The position of each key in this list is the index that selectName returns and that the when
     * branches in fromJson match on.
     */
    private val options: JsonReader.Options = 
          JsonReader.Options.of("apkUri", "apkVersion", "apkCode", "iosUri", "iosVersion",
                  "iosCode")

    private val nullableStringAdapter: JsonAdapter<String?> = 
          moshi.adapter<String?>(String::class.java, emptySet(), "apkUri")

    /**
     * javaObjectType gives the boxed Integer, which matches the nullable Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
           moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "apkCode")

    /**
     * Holds the reflective defaults constructor after the first lookup. It is volatile so a value
     * set by one thread is seen by the others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppVersionInfo>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AppVersionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AppVersionInfo {
        reader.beginObject()
        var apkUri: String? = null
        var apkVersion: String? = null
        var apkCode: Int? = null
        var iosUri: String? = null
        var iosVersion: String? = null
        var iosCode: Int? = null
        // All bits start set. Bit 3 (0x8) is cleared when iosUri is read, and bit 4 (0x10) is
        // cleared when iosVersion is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apkUri = nullableStringAdapter.fromJson(reader)
                1 -> apkVersion = nullableStringAdapter.fromJson(reader)
                2 -> apkCode = nullableIntAdapter.fromJson(reader)
                3 -> {
                    iosUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    iosVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> iosCode = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, so both defaulted fields came from the JSON
        // and no default applies. For example, JSON with iosUri but no iosVersion leaves the mask
        // at 0xfffffff7, which takes the reflective path.
        if (mask0 == 0xffffffe7.toInt()) {
            return AppVersionInfo(
                apkUri = apkUri,
                apkVersion = apkVersion,
                apkCode = apkCode,
                iosUri = iosUri,
                iosVersion = iosVersion,
                iosCode = iosCode
            )
        } else {
            val localConstructorRef = this.constructorRef
            // The synthetic constructor takes the six values, an int mask and a
            // DefaultConstructorMarker. Kotlin uses the default for each defaulted parameter whose
            // mask bit is set, so a missing iosVersion becomes null.
            val constructorRef: Constructor<AppVersionInfo> =
                localConstructorRef ?: AppVersionInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null is passed for the DefaultConstructorMarker parameter.
            return constructorRef.newInstance(apkUri,
                    apkVersion,
                    apkCode,
                    iosUri,
                    iosVersion,
                    iosCode,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppVersionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apkUri")
        nullableStringAdapter.toJson(writer, value_.apkUri)
        writer.name("apkVersion")
        nullableStringAdapter.toJson(writer, value_.apkVersion)
        writer.name("apkCode")
        nullableIntAdapter.toJson(writer, value_.apkCode)
        writer.name("iosUri")
        nullableStringAdapter.toJson(writer, value_.iosUri)
        writer.name("iosVersion")
        nullableStringAdapter.toJson(writer, value_.iosVersion)
        writer.name("iosCode")
        nullableIntAdapter.toJson(writer, value_.iosCode)
        writer.endObject()
    }
}
