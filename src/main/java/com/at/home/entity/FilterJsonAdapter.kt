/*
 * Reads and writes Filter as JSON with the keys id, parent_id, sort, type and name. fromJson
 * records in a bitmask which keys appeared. If all five did, it calls the constructor directly;
 * otherwise it calls Filter's defaults constructor through reflection, so absent properties take
 * their declared defaults, including the name built from type. That constructor is looked up once
 * and cached in constructorRef.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "parent_id", "sort", "type", "name")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    @Volatile
    private var constructorRef: Constructor<Filter>? = null

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("Filter")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Filter {
        var id: Int? = null
        var parent_id: Int? = null
        var sort: Int? = null
        var type: String? = null
        var name1: String? = null
        // Starts with every bit set, and each known key clears its own bit, from 0x1 for id up to
        // 0x10 for name. A bit still set later tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    parent_id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // A present name, even JSON null, clears bit 0x10, so name stays null instead
                    // of taking its default.
                    name1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five properties were present, so no defaults are needed
        if (mask0 == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Filter(
                id = id,
                parent_id = parent_id,
                sort = sort,
                type = type,
                name = name1,
            )
        } else {
            // The parameter list is Filter's five properties, then Integer.TYPE for the mask and
            // Moshi's marker class, matching the extra constructor Kotlin provides for calls with
            // default arguments.
            val localConstructor: Constructor<Filter> =
                this.constructorRef ?: Filter::class.java.getDeclaredConstructor(
                    Integer::class.java,
                    Integer::class.java,
                    Integer::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The null passed for the marker carries no data; the mask alone decides which
            // arguments are replaced by defaults.
            return localConstructor.newInstance(
                id,
                parent_id,
                sort,
                type,
                name1,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.parent_id)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
