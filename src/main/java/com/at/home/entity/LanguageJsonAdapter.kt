/*
 * Converts between JSON objects and Language values for Moshi. Known keys are matched by their
 * position in a fixed name list, and every property is written back under the same key. Two shared
 * delegate adapters do all value parsing: one for nullable Doubles and one for nullable Strings.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
    /**
     * Key order fixes the indices that fromJson matches on, from createAt at 0 to updateAt at 4,
     * so reordering a key means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "name",
            "siteId", "updateAt")

    /**
     * Shared by createAt, id, siteId and updateAt, not only the property named in the call.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "createAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 30 is the exact length: 21 characters for the prefix, 8 for Language and 1 for the
     * bracket.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Language").append(')') }

    /**
     * A missing key leaves its property null, so {} yields five nulls; a repeated key keeps its
     * last value.
     */
    public override fun fromJson(reader: JsonReader): Language {
        var createAt: Double? = null
        var id: Double? = null
        var name: String? = null
        var siteId: Double? = null
        var updateAt: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createAt = nullableDoubleAdapter.fromJson(reader)
                1 -> id = nullableDoubleAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> siteId = nullableDoubleAdapter.fromJson(reader)
                4 -> updateAt = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Language(
            createAt = createAt,
            id = id,
            name = name,
            siteId = siteId,
            updateAt = updateAt
        )
    }

    /**
     * Writes all five keys in a fixed order, and rejects a null Language instead of writing it.
     */
    public override fun toJson(writer: JsonWriter, value_: Language?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createAt")
        nullableDoubleAdapter.toJson(writer, value_.createAt)
        writer.name("id")
        nullableDoubleAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("siteId")
        nullableDoubleAdapter.toJson(writer, value_.siteId)
        writer.name("updateAt")
        nullableDoubleAdapter.toJson(writer, value_.updateAt)
        writer.endObject()
    }
}
