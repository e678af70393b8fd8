/*
 * Converts NewLineBean to and from a JSON object with Moshi. fromJson reads each known key into a
 * nullable local through a delegate adapter, skips unknown keys, and builds the bean after the
 * object closes. toJson writes the five keys back in a fixed order. Moshi resolves the delegates
 * once, at construction, so it must be able to supply an adapter for NewAddress.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewLineBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NewLineBean>() {
    /**
     * Each name's position here is the index that selectName returns in fromJson, so reordering
     * this list means reordering the when branches too; for example "sort" sits at index 3 and
     * lands in branch 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "playline", "sort",
        "videoID")

    /**
     * One boxed-Int adapter serves id, sort and videoID; "id" is only the field name Moshi reports
     * in errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfNewAddressAdapter: JsonAdapter<List<NewAddress>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewAddress::class.java), emptySet(),
        "playline")

    /**
     * Capacity 33 is exactly "GeneratedJsonAdapter(" (21) plus "NewLineBean" (11) plus ")" (1).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NewLineBean").append(')')
    }

    override fun fromJson(reader: JsonReader): NewLineBean {
        var id: Int? = null
        var name: String? = null
        var playline: List<NewAddress>? = null
        var sort: Int? = null
        var videoID: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the JSON leaves its local null, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> playline = nullableListOfNewAddressAdapter.fromJson(reader)
                3 -> sort = nullableIntAdapter.fromJson(reader)
                4 -> videoID = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewLineBean(
            id = id,
            name = name,
            playline = playline,
            sort = sort,
            videoID = videoID
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewLineBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        // With a writer that does not serialize nulls, Moshi drops a name whose value is null, so
        // null properties are left out.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("playline")
        nullableListOfNewAddressAdapter.toJson(writer, value_.playline)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("videoID")
        nullableIntAdapter.toJson(writer, value_.videoID)
        writer.endObject()
    }
}
