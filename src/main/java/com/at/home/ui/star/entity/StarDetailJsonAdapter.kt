/*
 * Reads and writes StarDetail JSON with Moshi, using one field adapter per property. fromJson
 * matches keys against a fixed options table and records in a bitmask which fields appeared. It
 * then builds the object directly when both fields were present, or otherwise through the data
 * class's defaults constructor. toJson always writes both keys, info first.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StarDetailJsonAdapter(moshi: Moshi) : JsonAdapter<StarDetail>() {
    /**
     * The selection options used to parse keys in the JSON data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info", "list")

    private val nullableStarInfoBeanAdapter: JsonAdapter<StarInfoBean?> =
        moshi.adapter(
            StarInfoBean::class.java, emptySet(),
            "info"
        )

    private val mutableListOfAnyAdapter: JsonAdapter<MutableList<Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Any::class.java
            ), emptySet(),
            "list"
        )

    @Volatile
    private var constructorRef: Constructor<StarDetail>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StarDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): StarDetail {
        var info: StarInfoBean? = null
        var list: MutableList<Any>? = null
        // Bitmask of fields still missing: bit 0 for info, bit 1 for list; all bits start set.
        var last = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    info = nullableStarInfoBeanAdapter.fromJson(reader)
                    last = last and -2
                }

                1 -> {
                    // A JSON null for list is rejected with JsonDataException because the property
                    // is non-null.
                    list = mutableListOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "list", "list",
                        reader
                    )
                    last = last and -3
                }
            }
        }
        reader.endObject()
        // Both bits cleared: -1 and -2 and -3 gives -4, so every argument was read.
        if (last == -4) {
            return StarDetail(
                info = info,
                list = list!!
            )
        } else {
            // The defaults constructor takes an extra mask and marker argument; it is looked up
            // once and cached in constructorRef.
            val constructor = this.constructorRef ?: StarDetail::class.java.getDeclaredConstructor(
                StarInfoBean::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            // Set bits select defaults; for example, if only info was read, last is -2, so list
            // becomes an empty mutable list.
            return constructor.newInstance(info, list, last, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StarDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableStarInfoBeanAdapter.toJson(writer, value_.info)
        writer.name("list")
        mutableListOfAnyAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

}
