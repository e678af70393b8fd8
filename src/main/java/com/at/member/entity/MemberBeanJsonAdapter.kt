/*
 * Maps MemberBean to and from a JSON object with Moshi. Seven Int fields share one delegate, while
 * name and price get String and Float delegates. fromJson collects values into locals keyed by the
 * options index and builds the bean once the object closes; toJson writes all nine names in
 * declaration order.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberBean>() {

    /**
     * Index order drives fromJson: createAt is 0, price is 4 and updateAt is 8. Reordering here
     * without changing the when branches swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createAt", "id", "name",
        "number", "price", "sort", "state", "type", "updateAt")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "createAt")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "price")

    override fun toString(): String {
        // 32 matches the output length: 21 for the prefix, 10 for MemberBean and 1 for the
        // bracket.
        return buildString(32) {
          append("GeneratedJsonAdapter(").append("MemberBean").append(')')
        }
    }

    /**
     * Fields absent from the JSON are passed as explicit nulls rather than taking the constructor
     * defaults; those defaults are also null, so both paths give the same bean.
     */
    override fun fromJson(reader: JsonReader): MemberBean {
        var createAt: Int? = null
        var id: Int? = null
        var name: String? = null
        var number: Int? = null
        var price: Float? = null
        var sort: Int? = null
        var state: Int? = null
        var type: Int? = null
        var updateAt: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // For a repeated key the last value wins; an unknown key is skipped, name then value, so
          // the loop stays aligned on the next key.
          when (reader.selectName(options)) {
              0 -> createAt = nullableIntAdapter.fromJson(reader)
              1 -> id = nullableIntAdapter.fromJson(reader)
              2 -> name = nullableStringAdapter.fromJson(reader)
              3 -> number = nullableIntAdapter.fromJson(reader)
              4 -> price = nullableFloatAdapter.fromJson(reader)
              5 -> sort = nullableIntAdapter.fromJson(reader)
              6 -> state = nullableIntAdapter.fromJson(reader)
              7 -> type = nullableIntAdapter.fromJson(reader)
              8 -> updateAt = nullableIntAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for any enclosing adapter.
        reader.endObject()
        return MemberBean(
            createAt = createAt,
            id = id,
            name = name,
            number = number,
            price = price,
            sort = sort,
            state = state,
            type = type,
            updateAt = updateAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberBean?) {
        // Throws on null; callers that need JSON null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createAt")
        nullableIntAdapter.toJson(writer, value_.createAt)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("price")
        nullableFloatAdapter.toJson(writer, value_.price)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("updateAt")
        nullableIntAdapter.toJson(writer, value_.updateAt)
        writer.endObject()
    }
}
