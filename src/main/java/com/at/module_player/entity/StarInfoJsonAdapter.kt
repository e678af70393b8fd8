/*
 * Converts `StarInfo` to and from JSON objects with Moshi, using one shared delegate adapter per
 * property type. `fromJson` reads names in any order and matches each by its index in `options`.
 * It records every property it reads in a bit mask. When all fourteen are present it calls the
 * plain constructor. Otherwise it calls Kotlin's default-argument constructor through reflection
 * and passes the mask, so the omitted properties take their declared defaults. `toJson` writes all
 * fourteen names in the same order as `options`.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StarInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StarInfo>() {
    /**
     * A name's position in this list is the index that `selectName` returns, so the `when`
     * branches and the mask bits in `fromJson` must stay in step with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("area", "avatar", "birthday",
            "careers", "gender", "girth", "height", "id", "intro", "name", "nationality", "updateAt",
            "videoNum", "weight")

    /**
     * Shared by all nine `String?` properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "area")

    /**
     * A boxed adapter, shared by the four `Int?` properties, so that a JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gender")

    /**
     * Used only for `id`; a null result is turned into an exception in `fromJson`.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<StarInfo>? = null

    /**
     * A capacity of 30 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("StarInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): StarInfo {
        // Starts with all 32 bits set; reading the property at option index `i` clears bit `i`, so
        // any of the low fourteen bits still set marks a property that was absent.
        var mask0 = -1
        var area: String? = null
        var avatar: String? = null
        var birthday: String? = null
        var careers: String? = null
        var gender: Int? = null
        var girth: String? = null
        var height: Int? = null
        // A placeholder only; when `id` is absent its bit stays set and the default constructor
        // supplies 1.
        var id: Int = 0
        var intro: String? = null
        var name: String? = null
        var nationality: String? = null
        var updateAt: String? = null
        var videoNum: Int? = null
        var weight: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index in `options`, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it overrides the default; for
                    // example, `"avatar": null` yields null rather than "".
                    area = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    careers = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    gender = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    girth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
                6 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000040.inv()
                }
                7 -> {
                    // Unlike the other properties, `id` rejects a JSON null and fails with an
                    // exception naming the property.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x0000080.inv()
                }
                8 -> {
                    intro = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000200.inv()
                }
                10 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000400.inv()
                }
                11 -> {
                    updateAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000800.inv()
                }
                12 -> {
                    videoNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001000.inv()
                }
                13 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002000.inv()
                }
            }
        }
        reader.endObject()
        // All fourteen properties were present in the JSON.
        if (mask0 == 0xffffc000.toInt()) {
            return StarInfo(
                area = area,
                avatar = avatar,
                birthday = birthday,
                careers = careers,
                gender = gender,
                girth = girth,
                height = height,
                id = id,
                intro = intro,
                name = name,
                nationality = nationality,
                updateAt = updateAt,
                videoNum = videoNum,
                weight = weight
            )
        } else {
            // The parameter types must match the properties in declaration order. They are
            // followed by the primitive `Int` that receives the mask and the marker type that
            // Kotlin appends to default-argument constructors.
            val localConstructor: Constructor<StarInfo> = this.constructorRef ?:
                StarInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For each set bit in `mask0` the constructor ignores the value passed here and uses
            // the declared default instead. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                area,
                avatar,
                birthday,
                careers,
                gender,
                girth,
                height,
                id,
                intro,
                name,
                nationality,
                updateAt,
                videoNum,
                weight,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StarInfo?) {
        // A null `StarInfo` is not written here; callers must wrap the adapter with `nullSafe` to
        // handle it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the names in the same order as `options`, with `id` written through the primitive
        // adapter.
        writer.beginObject()
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("careers")
        nullableStringAdapter.toJson(writer, value_.careers)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("girth")
        nullableStringAdapter.toJson(writer, value_.girth)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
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
        nullableIntAdapter.toJson(writer, value_.videoNum)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
