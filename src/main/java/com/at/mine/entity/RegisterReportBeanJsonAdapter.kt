/*
 * Converts RegisterReportBean to and from a JSON object with the keys name and registerTime,
 * delegating each value to a Moshi adapter. Reading records which keys appeared in a bitmask. When
 * both appear, the primary constructor is called. Otherwise a reflected defaults constructor
 * receives the mask, so absent fields get their declared defaults.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter-ul pentru [RegisterReportBean].
 *
 * Câmpurile lipsă din JSON sunt completate prin constructorul cu valori implicite.
 */
class RegisterReportBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterReportBean>() {

    /**
     * The key order fixes the indices selectName returns: 0 for name, 1 for registerTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "registerTime"
    )

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "name"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "registerTime"
    )

    /**
     * Caches the defaults constructor after its first reflective lookup, so later reads skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterReportBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "RegisterReportBean" + ")"

    override fun fromJson(reader: JsonReader): RegisterReportBean {
        reader.beginObject()
        var fieldNameValue: Any? = null
        var fieldRegisterTime: Long? = null
        // Every bit starts set, and each key read clears its own bit, so a bit still set marks a
        // parameter that should take its default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fieldNameValue = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    fieldRegisterTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        
        // Only a mask with bits 0 and 1 cleared takes this branch. For example, JSON with only
        // name leaves 0xfffffffe, so registerTime gets its default instead.
        if (mask == 0xfffffffc.toInt()) {
            return RegisterReportBean(
                name = fieldNameValue,
                registerTime = fieldRegisterTime
            )
        } else {
            val constructor = this.constructorRef ?: RegisterReportBean::class.java
                .getDeclaredConstructor(
                    Any::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
                
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the primary one.
            return constructor.newInstance(
                fieldNameValue,
                fieldRegisterTime,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterReportBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableAnyAdapter.toJson(writer, value_.name)
        
        writer.name("registerTime")
        nullableLongAdapter.toJson(writer, value_.registerTime)
        writer.endObject()
    }
}
