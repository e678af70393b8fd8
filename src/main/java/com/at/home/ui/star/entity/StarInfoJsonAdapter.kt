/*
 * Reads and writes StarInfo as a JSON object through Moshi, with nullable string properties and
 * non-null int properties. fromJson walks the object and matches each name against the options
 * table by index. It decodes the value with the shared string or int adapter and clears that
 * property's bit in a mask. When every property was seen, the primary constructor is called
 * directly. Otherwise a reflectively found constructor, cached in constructorRef, receives the
 * mask so that absent properties take their declared defaults. toJson emits all fourteen
 * properties in a fixed order.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StarInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StarInfo>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches and the mask
     * bits (bit value 2^n for index n) depend on this order; inserting a name shifts every later
     * index.
     */
    private val options = JsonReader.Options.of("area", "avatar", "birthday", "careers",
            "gender", "girth", "height", "id", "intro", "name", "nationality",
            "updateAt", "videoNum", "weight")

    /**
     * Shared by the nine string properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "area")

    /**
     * Built for the primitive int type and shared by the five int properties.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
            "gender")

    @Volatile
    private var constructorRef: Constructor<StarInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("StarInfo").append(')')
    }

    /**
     * Keys may come in any order, unknown keys are skipped, and a repeated key overwrites the
     * earlier value. Throws if an int property is JSON null.
     */
    override fun fromJson(reader: JsonReader): StarInfo {
        var area: String? = null
        var avatar: String? = null
        var birthday: String? = null
        var careers: String? = null
        // Int locals start at 0 rather than null so the non-null casts after the loop hold even
        // when a key is absent; the 0 is then ignored, because that property's bit stays set and
        // its default is used instead.
        var gender: Int? = 0
        var girth: String? = null
        var height: Int? = 0
        var id: Int? = 0
        var intro: String? = null
        var name: String? = null
        var nationality: String? = null
        var updateAt: String? = null
        var videoNum: Int? = 0
        var weight: Int? = 0
        // A cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the options index of the next name, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    careers = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    gender = intAdapter.fromJson(reader)
                    // A JSON null for a non-null Int is reported as an error naming the property;
                    // it does not fall back to the default.
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                    mask = mask and 16.inv()
                }
                5 -> {
                    girth = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                    mask = mask and 64.inv()
                }
                7 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 128.inv()
                }
                8 -> {
                    intro = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    updateAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    videoNum = intAdapter.fromJson(reader)
                    if (videoNum == null) {
                        throw Util.unexpectedNull("videoNum", "videoNum", reader)
                    }
                    mask = mask and 4096.inv()
                }
                13 -> {
                    weight = intAdapter.fromJson(reader)
                    if (weight == null) {
                        throw Util.unexpectedNull("weight", "weight", reader)
                    }
                    mask = mask and 8192.inv()
                }
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 has the low 14 bits clear and all others set, which the mask reaches only
        // when all 14 properties were read. Example: JSON without weight leaves bit 8192 set, so
        // the mask is 0xffffe000 and the else branch runs.
        if (mask == 0xffffc000.toInt()) {
            return StarInfo(
                    area = area,
                    avatar = avatar,
                    birthday = birthday,
                    careers = careers,
                    gender = gender as Int,
                    girth = girth,
                    height = height as Int,
                    id = id as Int,
                    intro = intro,
                    name = name,
                    nationality = nationality,
                    updateAt = updateAt,
                    videoNum = videoNum as Int,
                    weight = weight as Int
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults.
            var constructorRef = this.constructorRef
            // Two threads may both see null here; each then looks up and stores an equivalent
            // constructor, costing only a repeated lookup.
            if (constructorRef == null) {
                // The parameter types mirror the primary constructor in order, followed by an int
                // for the mask and the marker type; the ints use primitive types so that the
                // signature matches.
                constructorRef = StarInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The arguments follow the same order; the mask tells Kotlin's default-argument
            // constructor which positions to replace with their defaults, and the final null fills
            // the marker slot.
            return constructorRef.newInstance(area, avatar, birthday, careers, gender, girth,
                    height, id, intro, name, nationality, updateAt, videoNum, weight, mask,
                    null)
        }
    }

    /**
     * Requires a non-null value. The output key order is the declaration order, not the order of
     * any input JSON.
     */
    override fun toJson(writer: JsonWriter, value_: StarInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("area")
        // Null strings go through the nullable adapter; whether the key then appears depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("careers")
        nullableStringAdapter.toJson(writer, value_.careers)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("girth")
        nullableStringAdapter.toJson(writer, value_.girth)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value_.intro)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.name("updateAt")
        nullableStringAdapter.toJson(writer, value_.updateAt)
        writer.name("videoNum")
        intAdapter.toJson(writer, value_.videoNum)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
