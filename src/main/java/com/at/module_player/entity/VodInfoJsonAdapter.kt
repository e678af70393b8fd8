/*
 * Reads and writes VodInfo as a JSON object with up to three nested VideoInfoX entries, passing
 * each one to a single shared adapter. fromJson records the keys it sees in a bitmask. If any key
 * is missing, it builds the result through Kotlin's defaults constructor, which it finds by
 * reflection once and caches in constructorRef. toJson always writes all three keys.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class VodInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VodInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pre", "info", "next")

    private val nullableVideoInfoXAdapter: JsonAdapter<VideoInfoX?> = moshi.adapter(VideoInfoX::class.java,
            emptySet(), "pre")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; two threads
     * racing on the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VodInfo>? = null

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("VodInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): VodInfo {
        var pre: VideoInfoX? = null
        var info: VideoInfoX? = null
        var next: VideoInfoX? = null
        // All bits start set, and reading a key clears its bit (bit 0 for pre, bit 1 for info, bit
        // 2 for next); any bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pre = nullableVideoInfoXAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    info = nullableVideoInfoXAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    next = nullableVideoInfoXAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with its low three bits cleared, meaning all three keys were read. If
        // only "info" appears, mask0 is 0xFFFFFFFD, so pre and next take their null defaults.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            VodInfo(
                pre = pre,
                info = info,
                next = next
            )
        } else {
            // Some fields were absent, so go through the synthetic defaults constructor.
            val localConstructor: Constructor<VodInfo> = this.constructorRef ?:
                    VodInfo::class.java.getDeclaredConstructor(VideoInfoX::class.java, VideoInfoX::class.java,
                    VideoInfoX::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                pre,
                info,
                next,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VodInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pre")
        nullableVideoInfoXAdapter.toJson(writer, value.pre)
        writer.name("info")
        nullableVideoInfoXAdapter.toJson(writer, value.info)
        writer.name("next")
        nullableVideoInfoXAdapter.toJson(writer, value.next)
        writer.endObject()
    }
}
