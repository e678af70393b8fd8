/*
 * Reads and writes CaptchaBean as a JSON object with the string keys id and img. Both keys go
 * through one shared String adapter that is obtained from Moshi at construction. fromJson accepts
 * the keys in any order and skips unknown ones, and toJson always emits id and then img.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CaptchaBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CaptchaBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "img")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity of 33 is the exact length of the result: 21 + 11 + 1 characters.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(")
            append("CaptchaBean")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CaptchaBean {
        var id: String? = null
        var img: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> img = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1, so the key is not listed; skipName and skipValue
                    // discard it together with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaptchaBean(
            id = id,
            img = img
        )
    }

    override fun toJson(writer: JsonWriter, value: CaptchaBean?) {
        (value
         ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)
        writer.endObject()
    }
}
