/*
 * Reads and writes FilterBean as a JSON object with the keys categoryId, filters and type, handing
 * each value to an adapter obtained from the given Moshi. fromJson collects whichever known keys
 * appear, in any order, and builds the bean; missing keys stay null and unknown keys are skipped.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FilterBean>() {
    /**
     * The index of each name here is the index that selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "filters", "type")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "categoryId"
    )
    /**
     * Adapts filters as a List of Filter, so each element goes through whatever adapter Moshi
     * resolves for Filter.
     */
    private val nullableListOfFilterAdapter: JsonAdapter<List<Filter>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Filter::class.java), emptySet(), "filters"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("FilterBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FilterBean {
        var categoryId: Int? = null
        var filters: List<Filter>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryId = nullableIntAdapter.fromJson(reader)
                1 -> filters = nullableListOfFilterAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FilterBean(
            categoryId = categoryId,
            filters = filters,
            type = type
        )
    }

    /**
     * All three keys are always written, with JSON null for null properties.
     */
    override fun toJson(writer: JsonWriter, value_: FilterBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("filters")
        nullableListOfFilterAdapter.toJson(writer, value_.filters)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
