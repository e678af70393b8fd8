/*
 * Converts VodCategoryBean to and from JSON with Moshi. fromJson matches keys against a three-name
 * table, decodes id and pid through a shared boxed Int adapter and name through a String adapter,
 * then calls the constructor with whatever was found. toJson writes the same three keys back.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VodCategoryBeanJsonAdapter(
    moshi: Moshi
): JsonAdapter<VodCategoryBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pid")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Capacity 37 is the exact result length: 21 characters of prefix, 15 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("VodCategoryBean")
            .append(')').toString()
    }

    /**
     * No bit mask is kept, since all three constructor arguments are passed every time. Absent
     * keys become null, unknown keys are skipped and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VodCategoryBean {
        var id: Int? = null
        var name: String? = null
        var pid: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> pid = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VodCategoryBean(
            id = id,
            name = name,
            pid = pid
        )
    }

    override fun toJson(writer: JsonWriter, value: VodCategoryBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("pid")
        nullableIntAdapter.toJson(writer, value.pid)
        writer.endObject()
    }
}
