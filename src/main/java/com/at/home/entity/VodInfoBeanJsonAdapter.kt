/*
 * Converts VodInfoBean to and from JSON by hand, field by field. A JsonReader.Options table
 * matches incoming keys to indexes. Two shared adapters then decode each value, and the result is
 * put into the constructor. Writing goes the other way: the fifteen keys are emitted in a fixed
 * order through the same adapters. The options list, the when branches in fromJson and the names
 * in toJson must stay in step.
 */
package com.at.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VodInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<VodInfoBean>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * without renumbering the when branches in fromJson would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buyMode", "categoryChildId", "categoryPid",
        "chargingMode", "currency", "cycle", "cycleImg", "duration", "id", "introduce", "note", "number", "recommend",
        "surfacePlot", "title")

    /**
     * This one adapter serves all ten Int fields, even though only buyMode is named here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "buyMode")

    /**
     * Shared by the five String fields: cycleImg, introduce, note, surfacePlot and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cycleImg")

    override fun toString(): String = "GeneratedJsonAdapter(" + "VodInfoBean" + ")"

    /**
     * Every field starts as null and is set only when its key appears. For example, {"id": 7,
     * "extra": 1} yields id = 7, "extra" skipped and all other fields null. A key that repeats
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VodInfoBean {
        var buyMode: Int? = null
        var categoryChildId: Int? = null
        var categoryPid: Int? = null
        var chargingMode: Int? = null
        var currency: Int? = null
        var cycle: Int? = null
        var cycleImg: String? = null
        var duration: Int? = null
        var id: Int? = null
        var introduce: String? = null
        var note: String? = null
        var number: Int? = null
        var recommend: Int? = null
        var surfacePlot: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, or -1 when the key is not one of
            // the fifteen.
            when (reader.selectName(options)) {
                0 -> buyMode = nullableIntAdapter.fromJson(reader)
                1 -> categoryChildId = nullableIntAdapter.fromJson(reader)
                2 -> categoryPid = nullableIntAdapter.fromJson(reader)
                3 -> chargingMode = nullableIntAdapter.fromJson(reader)
                4 -> currency = nullableIntAdapter.fromJson(reader)
                5 -> cycle = nullableIntAdapter.fromJson(reader)
                6 -> cycleImg = nullableStringAdapter.fromJson(reader)
                7 -> duration = nullableIntAdapter.fromJson(reader)
                8 -> id = nullableIntAdapter.fromJson(reader)
                9 -> introduce = nullableStringAdapter.fromJson(reader)
                10 -> note = nullableStringAdapter.fromJson(reader)
                11 -> number = nullableIntAdapter.fromJson(reader)
                12 -> recommend = nullableIntAdapter.fromJson(reader)
                13 -> surfacePlot = nullableStringAdapter.fromJson(reader)
                14 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key and its whole value, nested objects included, are consumed
                    // and discarded, so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks that the object is fully closed before the bean is built, so a malformed trailing
        // structure fails here instead of producing a bean.
        reader.endObject()
        return VodInfoBean(
            buyMode = buyMode,
            categoryChildId = categoryChildId,
            categoryPid = categoryPid,
            chargingMode = chargingMode,
            currency = currency,
            cycle = cycle,
            cycleImg = cycleImg,
            duration = duration,
            id = id,
            introduce = introduce,
            note = note,
            number = number,
            recommend = recommend,
            surfacePlot = surfacePlot,
            title = title
        )
    }

    /**
     * Always writes all fifteen names in the same order as options. Null fields are passed on to
     * the nullable adapters rather than being skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: VodInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buyMode")
        nullableIntAdapter.toJson(writer, value_.buyMode)
        writer.name("categoryChildId")
        nullableIntAdapter.toJson(writer, value_.categoryChildId)
        writer.name("categoryPid")
        nullableIntAdapter.toJson(writer, value_.categoryPid)
        writer.name("chargingMode")
        nullableIntAdapter.toJson(writer, value_.chargingMode)
        writer.name("currency")
        nullableIntAdapter.toJson(writer, value_.currency)
        writer.name("cycle")
        nullableIntAdapter.toJson(writer, value_.cycle)
        writer.name("cycleImg")
        nullableStringAdapter.toJson(writer, value_.cycleImg)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value_.introduce)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("recommend")
        nullableIntAdapter.toJson(writer, value_.recommend)
        writer.name("surfacePlot")
        nullableStringAdapter.toJson(writer, value_.surfacePlot)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
