/*
 * Converts a TransactionBean to and from a JSON object, with one key per property. fromJson looks
 * up each key in the options table and reads its value through one of three delegate adapters,
 * chosen by the property's type, then builds the bean when the object closes. toJson writes all
 * ten keys in a fixed order through the same delegates, which are built once from the given Moshi
 * and kept for every call.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionBean>() {
    /**
     * selectName returns a key's position in this list, so this order must match the indices 0 to
     * 9 in fromJson; reordering one side alone stores values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("createAt", "id", "member", "memberId", "number", "remainingNumber", "remark",
    "resourceId", "type", "updateAt")

    /**
     * This one boxed-Int adapter serves all seven Int properties; the "createAt" argument only
     * labels Moshi's lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "createAt")

    /**
     * Typed as Any, so "member" takes any JSON shape: objects become maps, arrays lists, numbers
     * Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "member")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "memberId")

    /**
     * The capacity of 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for the type name
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TransactionBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionBean {
        // All locals start null, so a key absent from the input leaves its property null instead
        // of failing.
        var createAt: Int? = null
        var id: Int? = null
        var member: Any? = null
        var memberId: String? = null
        var number: Int? = null
        var remainingNumber: Int? = null
        var remark: String? = null
        var resourceId: Int? = null
        var type: Int? = null
        var updateAt: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is read again and its later value wins; a number that isn't a
                // whole Int raises JsonDataException.
                0 -> createAt = nullableIntAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> member = nullableAnyAdapter.fromJson(reader)
                3 -> memberId = nullableStringAdapter.fromJson(reader)
                4 -> number = nullableIntAdapter.fromJson(reader)
                5 -> remainingNumber = nullableIntAdapter.fromJson(reader)
                6 -> remark = nullableStringAdapter.fromJson(reader)
                7 -> resourceId = nullableIntAdapter.fromJson(reader)
                8 -> type = nullableIntAdapter.fromJson(reader)
                9 -> updateAt = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unconsumed by selectName, so both the name and its
                    // whole value, nested or not, are skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionBean(
                createAt = createAt,
                id = id,
                member = member,
                memberId = memberId,
                number = number,
                remainingNumber = remainingNumber,
                remark = remark,
                resourceId = resourceId,
                type = type,
                updateAt = updateAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionBean?) {
        // Wrapping this adapter with nullSafe() makes Moshi write JSON null for a null bean
        // instead of reaching this throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("createAt")
            // Null properties are handed to the writer as JSON null; whether their key appears
            // then depends on the writer's serializeNulls setting.
            nullableIntAdapter.toJson(writer, value_.createAt)
            name("id")
            nullableIntAdapter.toJson(writer, value_.id)
            name("member")
            nullableAnyAdapter.toJson(writer, value_.member)
            name("memberId")
            nullableStringAdapter.toJson(writer, value_.memberId)
            name("number")
            nullableIntAdapter.toJson(writer, value_.number)
            name("remainingNumber")
            nullableIntAdapter.toJson(writer, value_.remainingNumber)
            name("remark")
            nullableStringAdapter.toJson(writer, value_.remark)
            name("resourceId")
            nullableIntAdapter.toJson(writer, value_.resourceId)
            name("type")
            nullableIntAdapter.toJson(writer, value_.type)
            name("updateAt")
            nullableIntAdapter.toJson(writer, value_.updateAt)
            endObject()
        }
    }
}
