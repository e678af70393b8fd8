/*
 * Converts VideoInfo to and from JSON objects with Moshi, one field at a time. Names are matched
 * through the options table, and each name's position in that table is its branch number in
 * fromJson. Two shared delegate adapters read or write each Int or String value. fromJson collects
 * values in locals and builds the data class once the object ends, while toJson writes all fifteen
 * names in a fixed order.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

@Suppress("unused", "RedundantExplicitType", "LocalVariableName")
class VideoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoInfo>() {
    /**
     * Order matters: selectName returns a name's index in this list, and the when branches 0 to 14
     * in fromJson rely on that index, so adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buyMode", "categoryChildId",
        "categoryPid", "chargingMode", "currency", "cycle", "cycleImg", "duration", "id",
        "introduce", "note", "number", "recommend", "surfacePlot", "title")

    /** Delegates for the adapters for each data class property  */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "buyMode")

    /**
     * Shared by all five String fields, just as the Int delegate above is shared by the ten Int
     * fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cycleImg")

    override fun toString(): String {
        // A capacity of 31 is the exact output length: 21 characters for the prefix, 9 for
        // VideoInfo and 1 for the closing parenthesis.
        val stringBuilder: StringBuilder = StringBuilder(31)
        stringBuilder.append("GeneratedJsonAdapter(").append("VideoInfo").append(')')
        return stringBuilder.toString()
    }

    /**
     * A key absent from the input leaves its field null, and if a key appears twice the later
     * value wins, because each branch simply overwrites its local.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VideoInfo {
        // Initialize all temporary properties to null.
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
        // Throws if the next token does not start an object, so a top-level JSON null or array is
        // rejected here instead of yielding null.
        reader.beginObject()
        while (reader.hasNext()) {
            // The key "title", for example, yields 14 and is read as a String, while any name not
            // in options yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the reader would stay positioned on it
                    // when the loop asks for the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A value the Int delegate cannot read makes it throw, which aborts the whole
                    // object instead of leaving only this field null.
                    buyMode = this.nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    categoryChildId = this.nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    categoryPid = this.nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    chargingMode = this.nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    currency = this.nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    cycle = this.nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    cycleImg = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    duration = this.nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    introduce = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    note = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    number = this.nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    recommend = this.nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    surfacePlot = this.nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the VideoInfo constructor
        // parameters.
        return VideoInfo(
            buyMode,
            categoryChildId,
            categoryPid,
            chargingMode,
            currency,
            cycle,
            cycleImg,
            duration,
            id,
            introduce,
            note,
            number,
            recommend,
            surfacePlot,
            title
        )
    }

    /**
     * Whether a name whose value is null appears in the output depends on the writer's
     * null-serialization setting.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VideoInfo?) {
        // Callers who need null output must wrap this adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buyMode")
        this.nullableIntAdapter.toJson(writer, value_.buyMode)
        writer.name("categoryChildId")
        this.nullableIntAdapter.toJson(writer, value_.categoryChildId)
        writer.name("categoryPid")
        this.nullableIntAdapter.toJson(writer, value_.categoryPid)
        writer.name("chargingMode")
        this.nullableIntAdapter.toJson(writer, value_.chargingMode)
        writer.name("currency")
        this.nullableIntAdapter.toJson(writer, value_.currency)
        writer.name("cycle")
        this.nullableIntAdapter.toJson(writer, value_.cycle)
        writer.name("cycleImg")
        this.nullableStringAdapter.toJson(writer, value_.cycleImg)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("introduce")
        this.nullableStringAdapter.toJson(writer, value_.introduce)
        writer.name("note")
        this.nullableStringAdapter.toJson(writer, value_.note)
        writer.name("number")
        this.nullableIntAdapter.toJson(writer, value_.number)
        writer.name("recommend")
        this.nullableIntAdapter.toJson(writer, value_.recommend)
        writer.name("surfacePlot")
        this.nullableStringAdapter.toJson(writer, value_.surfacePlot)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
