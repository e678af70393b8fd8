/*
 * Reads and writes VodInfoBean as a flat JSON object through Moshi. fromJson matches each key
 * against options by index and hands its value to one of two shared adapters, one for Int? and one
 * for String?. toJson writes all fifteen keys in a fixed order. The only state is the three fields
 * built in the constructor, and none of them change afterwards.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class VodInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VodInfoBean>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; moving a name in one place and not the other sends its value into the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buyMode", "categoryChildId",
            "categoryPid", "chargingMode", "currency", "cycle", "cycleImg", "duration", "id",
            "introduce", "note", "number", "recommend", "surfacePlot", "title")

    /**
     * One adapter serves all ten Int? properties; the trailing name is used only to describe a
     * failed adapter lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "buyMode")

    /**
     * One adapter serves all five String? properties in the same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cycleImg")

    /**
     * 33 is the exact length of the finished label (21 + 11 + 1), so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VodInfoBean").append(')')
    }

    /**
     * Every local starts as null, so an absent key ends up null in the result, and a key that
     * appears twice keeps its later value.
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
            // A result of -1 means the name is not in options; for {"id":7,"extra":true}, id is
            // found at index 8 and set to 7, and "extra" is skipped.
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so an enclosing parser resumes right after this object.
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

    override fun toJson(writer: JsonWriter, value: VodInfoBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written whatever its value; for a null property, the writer's serializeNulls
        // setting decides whether null is emitted or the name is dropped.
        writer.beginObject()
        writer.name("buyMode")
        nullableIntAdapter.toJson(writer, value.buyMode)
        writer.name("categoryChildId")
        nullableIntAdapter.toJson(writer, value.categoryChildId)
        writer.name("categoryPid")
        nullableIntAdapter.toJson(writer, value.categoryPid)
        writer.name("chargingMode")
        nullableIntAdapter.toJson(writer, value.chargingMode)
        writer.name("currency")
        nullableIntAdapter.toJson(writer, value.currency)
        writer.name("cycle")
        nullableIntAdapter.toJson(writer, value.cycle)
        writer.name("cycleImg")
        nullableStringAdapter.toJson(writer, value.cycleImg)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value.introduce)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value.number)
        writer.name("recommend")
        nullableIntAdapter.toJson(writer, value.recommend)
        writer.name("surfacePlot")
        nullableStringAdapter.toJson(writer, value.surfacePlot)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
