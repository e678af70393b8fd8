/*
 * Converts StarsBean to and from a JSON object with the keys count, list and total. fromJson fills
 * each key it finds through a nullable Int adapter or through a List<StarBean> adapter that Moshi
 * resolves. It then calls the constructor directly, since every property is nullable and has no
 * default.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StarsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<StarsBean>() {
    /**
     * Indices 0 to 2 select the branches in fromJson.
     */
    private val options = JsonReader.Options.of("count", "list", "total")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null; count and total
     * share it.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "count")

    /**
     * Decoding of the list elements is left to whatever adapter Moshi holds for StarBean.
     */
    private val nullableListOfStarBeanAdapter =
            moshi.adapter<List<StarBean>?>(Types.newParameterizedType(List::class.java, StarBean::class.java),
            emptySet(), "list")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StarsBean").append(')')
    }

    /**
     * Absent keys leave their property null; there is no mask and no required check, so {} decodes
     * to all nulls.
     */
    override fun fromJson(reader: JsonReader): StarsBean {
        var count: Int? = null
        var list: List<StarBean>? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    list = nullableListOfStarBeanAdapter.fromJson(reader)
                }
                2 -> {
                    total = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skips an unknown key together with its entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StarsBean(
                count = count,
                list = list,
                total = total
        )
    }

    /**
     * All three keys are written in a fixed order; null values follow the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: StarsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("list")
        nullableListOfStarBeanAdapter.toJson(writer, value_.list)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
