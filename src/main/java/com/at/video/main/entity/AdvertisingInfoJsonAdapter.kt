/*
 * Converts between JSON objects and AdvertisingInfo values through Moshi, reading and writing 24
 * named properties: seven strings through one shared String adapter and seventeen integers through
 * one shared Int adapter. fromJson walks the object key by key and matches each key against the
 * options table. It stores the value in a local and clears that key's bit in a 32-bit mask. After
 * the object closes, the mask decides between the primary constructor and the reflective defaults
 * constructor (cached in constructorRef), which fills in absent properties. toJson writes every
 * property back in the same name order, with no mask involved.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the two value adapters below and is not kept
 * afterwards.
 */
class AdvertisingInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvertisingInfo>() {
    /**
     * A name's position in this list is the index selectName returns, so branch 0 is "addr" and
     * branch 23 is "width". The branch numbers and the mask bits in fromJson both follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addr", "aligning",
            "backgroundColor", "backgroundHeight", "backgroundTransparent", "backgroundWidth",
            "bold", "content", "createdAt", "enable", "fontColor", "fontSize", "height", "id",
            "index", "jumpAddr", "location", "name", "showTime", "size", "title", "type",
            "updatedAt", "width")

    /**
     * A single String adapter is shared by all seven string properties, and the Int adapter below
     * is shared by all seventeen integer ones.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "addr")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "aligning")

    @Volatile
    private var constructorRef: Constructor<AdvertisingInfo>? = null

    override fun toString(): String {
        // The capacity of 37 is exactly the length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 15 for "AdvertisingInfo" and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("AdvertisingInfo").append(')')
        }
    }

    /**
     * The reader must be positioned at a JSON object, since beginObject throws on any other token,
     * including JSON null. An explicit null for any known property throws the JsonDataException
     * built by Util.unexpectedNull, naming the property and the reader path; there is no fallback
     * to a default.
     */
    override fun fromJson(reader: JsonReader): AdvertisingInfo {
        var addr: String? = null
        // Integer locals start at 0 and string locals at null only as placeholders. Whether a
        // value was actually read is tracked by mask, not by these starting values.
        var aligning: Int? = 0
        var backgroundColor: String? = null
        var backgroundHeight: Int? = 0
        var backgroundTransparent: Int? = 0
        var backgroundWidth: Int? = 0
        var bold: Int? = 0
        var content: String? = null
        var createdAt: Int? = 0
        var enable: Int? = 0
        var fontColor: String? = null
        var fontSize: Int? = 0
        var height: Int? = 0
        var id: Int? = 0
        var index: Int? = 0
        var jumpAddr: String? = null
        var location: Int? = 0
        var name: String? = null
        var showTime: Int? = 0
        var size: Int? = 0
        var title: String? = null
        var type: Int? = 0
        var updatedAt: Int? = 0
        var width: Int? = 0

        // -1 has all 32 bits set. Each property read clears its own bit, from 0x01 for addr up to
        // 0x800000 for width, and bits 24 to 31 are never touched.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and clearing an already cleared bit
            // changes nothing, so the last occurrence in the object wins.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis form used here and the if/else form in other branches behave the
                    // same way: a null value throws before any assignment, and a non-null value is
                    // stored and its bit cleared.
                    addr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addr", "addr",
                            reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    // Wrap in a local variable to allow smart casting
                    val aligning_ = intAdapter.fromJson(reader)
                    if (aligning_ == null) {
                        throw Util.unexpectedNull("aligning", "aligning", reader)
                    } else {
                        aligning = aligning_
                        mask = mask and 0x02.inv()
                    }
                }
                2 -> {
                    // Wrap in a local variable to allow smart casting
                    val backgroundColor_ = stringAdapter.fromJson(reader)
                    if (backgroundColor_ == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor",
                                reader)
                    } else {
                        backgroundColor = backgroundColor_
                        mask = mask and 0x04.inv()
                    }
                }
                3 -> {
                    // Wrap in a local variable to allow smart casting
                    val backgroundHeight_ = intAdapter.fromJson(reader)
                    if (backgroundHeight_ == null) {
                        throw Util.unexpectedNull("backgroundHeight", "backgroundHeight",
                                reader)
                    } else {
                        backgroundHeight = backgroundHeight_
                        mask = mask and 0x08.inv()
                    }
                }
                4 -> {
                    // Wrap in a local variable to allow smart casting
                    val backgroundTransparent_ = intAdapter.fromJson(reader)
                    if (backgroundTransparent_ == null) {
                        throw Util.unexpectedNull("backgroundTransparent",
                                "backgroundTransparent", reader)
                    } else {
                        backgroundTransparent = backgroundTransparent_
                        mask = mask and 0x10.inv()
                    }
                }
                5 -> {
                    // Wrap in a local variable to allow smart casting
                    val backgroundWidth_ = intAdapter.fromJson(reader)
                    if (backgroundWidth_ == null) {
                        throw Util.unexpectedNull("backgroundWidth", "backgroundWidth",
                                reader)
                    } else {
                        backgroundWidth = backgroundWidth_
                        mask = mask and 0x20.inv()
                    }
                }
                6 -> {
                    // Wrap in a local variable to allow smart casting
                    val bold_ = intAdapter.fromJson(reader)
                    if (bold_ == null) {
                        throw Util.unexpectedNull("bold", "bold", reader)
                    } else {
                        bold = bold_
                        mask = mask and 0x40.inv()
                    }
                }
                7 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // Wrap in a local variable to allow smart casting
                    val createdAt_ = intAdapter.fromJson(reader)
                    if (createdAt_ == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    } else {
                        createdAt = createdAt_
                        // createdAt is the ninth name, so its bit is 1 shl 8, which is 0x100.
                        mask = mask and 0x100.inv()
                    }
                }
                9 -> {
                    // Wrap in a local variable to allow smart casting
                    val enable_ = intAdapter.fromJson(reader)
                    if (enable_ == null) {
                        throw Util.unexpectedNull("enable", "enable", reader)
                    } else {
                        enable = enable_
                        mask = mask and 0x200.inv()
                    }
                }
                10 -> {
                    // Wrap in a local variable to allow smart casting
                    val fontColor_ = stringAdapter.fromJson(reader)
                    if (fontColor_ == null) {
                        throw Util.unexpectedNull("fontColor", "fontColor", reader)
                    } else {
                        fontColor = fontColor_
                        mask = mask and 0x400.inv()
                    }
                }
                11 -> {
                    // Wrap in a local variable to allow smart casting
                    val fontSize_ = intAdapter.fromJson(reader)
                    if (fontSize_ == null) {
                        throw Util.unexpectedNull("fontSize", "fontSize", reader)
                    } else {
                        fontSize = fontSize_
                        mask = mask and 0x800.inv()
                    }
                }
                12 -> {
                    // Wrap in a local variable to allow smart casting
                    val height_ = intAdapter.fromJson(reader)
                    if (height_ == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    } else {
                        height = height_
                        mask = mask and 0x1000.inv()
                    }
                }
                13 -> {
                    // Wrap in a local variable to allow smart casting
                    val id_ = intAdapter.fromJson(reader)
                    if (id_ == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    } else {
                        id = id_
                        mask = mask and 0x2000.inv()
                    }
                }
                14 -> {
                    // Wrap in a local variable to allow smart casting
                    val index_ = intAdapter.fromJson(reader)
                    if (index_ == null) {
                        throw Util.unexpectedNull("index", "index", reader)
                    } else {
                        index = index_
                        mask = mask and 0x4000.inv()
                    }
                }
                15 -> {
                    jumpAddr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpAddr",
                            "jumpAddr", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    // Wrap in a local variable to allow smart casting
                    val location_ = intAdapter.fromJson(reader)
                    if (location_ == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    } else {
                        location = location_
                        mask = mask and 0x10000.inv()
                    }
                }
                17 -> {
                    // An empty string is accepted like any other non-null string; only JSON null
                    // is rejected.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    // Wrap in a local variable to allow smart casting
                    val showTime_ = intAdapter.fromJson(reader)
                    if (showTime_ == null) {
                        throw Util.unexpectedNull("showTime", "showTime", reader)
                    } else {
                        showTime = showTime_
                        mask = mask and 0x40000.inv()
                    }
                }
                19 -> {
                    // Wrap in a local variable to allow smart casting
                    val size_ = intAdapter.fromJson(reader)
                    if (size_ == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    } else {
                        size = size_
                        mask = mask and 0x80000.inv()
                    }
                }
                20 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    // Wrap in a local variable to allow smart casting
                    val type_ = intAdapter.fromJson(reader)
                    if (type_ == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    } else {
                        type = type_
                        mask = mask and 0x200000.inv()
                    }
                }
                22 -> {
                    // Wrap in a local variable to allow smart casting
                    val updatedAt_ = intAdapter.fromJson(reader)
                    if (updatedAt_ == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    } else {
                        updatedAt = updatedAt_
                        mask = mask and 0x400000.inv()
                    }
                }
                23 -> {
                    // Wrap in a local variable to allow smart casting
                    val width_ = intAdapter.fromJson(reader)
                    if (width_ == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    } else {
                        width = width_
                        // width is the last of the 24 properties and clears bit 23. Together the
                        // 24 bits cover 0x00FFFFFF.
                        mask = mask and 0x800000.inv()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value,
                    // including nested arrays or objects. Extra fields are therefore ignored
                    // rather than rejected, and they leave mask unchanged.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. This must follow the loop, because hasNext turns false only
        // when that brace is next.
        reader.endObject()
        // Equality holds only when all 24 low bits were cleared, meaning every property appeared
        // with a non-null value, so each `!!` below reads an assigned value. Example: an object
        // containing every key turns -1 into 0xFF000000.
        if (mask == 0xff000000.toInt()) {
            // All parameters match the DefaultConstructor signature, no use of DefaultConstructorMarker necessary
            return AdvertisingInfo(
                addr = addr!!,
                aligning = aligning!!,
                backgroundColor = backgroundColor!!,
                backgroundHeight = backgroundHeight!!,
                backgroundTransparent = backgroundTransparent!!,
                backgroundWidth = backgroundWidth!!,
                bold = bold!!,
                content = content!!,
                createdAt = createdAt!!,
                enable = enable!!,
                fontColor = fontColor!!,
                fontSize = fontSize!!,
                height = height!!,
                id = id!!,
                index = index!!,
                jumpAddr = jumpAddr!!,
                location = location!!,
                name = name!!,
                showTime = showTime!!,
                size = size!!,
                title = title!!,
                type = type!!,
                updatedAt = updatedAt!!,
                width = width!!
            )
        } else {
            // At least one property was absent. This looks up Kotlin's default-arguments
            // constructor: the 24 property types in declaration order, then an Int bitmask, then a
            // DefaultConstructorMarker. The type list must match AdvertisingInfo's constructor
            // exactly, or getDeclaredConstructor throws NoSuchMethodException. Bits still set in
            // the mask make the constructor use its declared defaults for those parameters.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AdvertisingInfo> =
                constructorRef ?:
                AdvertisingInfo::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor found by the lookup so that only the first partial object
                // pays for the reflection.
                constructorRef = it
            }
            // The arguments follow the parameter types above, then the mask, then null for the
            // marker slot. The 0 or null placeholders of absent properties are ignored by the
            // constructor. For example, with only "addr" and "id" present the mask is 0xFFFFDFFE,
            // so every other parameter takes its default. Any exception the constructor throws
            // arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                addr,
                aligning,
                backgroundColor,
                backgroundHeight,
                backgroundTransparent,
                backgroundWidth,
                bold,
                content,
                createdAt,
                enable,
                fontColor,
                fontSize,
                height,
                id,
                index,
                jumpAddr,
                location,
                name,
                showTime,
                size,
                title,
                type,
                updatedAt,
                width,
                mask,
                null
            )
        }
    }

    /**
     * Writes one JSON object with all 24 keys in the same order as options. Every property is
     * written, even when it equals a constructor default.
     */
    override fun toJson(writer: JsonWriter, value_: AdvertisingInfo?) {
        // A top-level null is rejected here. Wrapping the adapter with nullSafe() makes Moshi
        // write JSON null itself, so null never reaches this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addr")
        stringAdapter.toJson(writer, value_.addr)
        writer.name("aligning")
        intAdapter.toJson(writer, value_.aligning)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("backgroundHeight")
        intAdapter.toJson(writer, value_.backgroundHeight)
        writer.name("backgroundTransparent")
        intAdapter.toJson(writer, value_.backgroundTransparent)
        writer.name("backgroundWidth")
        intAdapter.toJson(writer, value_.backgroundWidth)
        writer.name("bold")
        intAdapter.toJson(writer, value_.bold)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("createdAt")
        intAdapter.toJson(writer, value_.createdAt)
        writer.name("enable")
        intAdapter.toJson(writer, value_.enable)
        writer.name("fontColor")
        stringAdapter.toJson(writer, value_.fontColor)
        writer.name("fontSize")
        intAdapter.toJson(writer, value_.fontSize)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("jumpAddr")
        stringAdapter.toJson(writer, value_.jumpAddr)
        writer.name("location")
        intAdapter.toJson(writer, value_.location)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("showTime")
        intAdapter.toJson(writer, value_.showTime)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("updatedAt")
        intAdapter.toJson(writer, value_.updatedAt)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        // Closes the object opened by beginObject at the top of this method. The writer requires
        // the two calls to be paired.
        writer.endObject()
    }
}
