/*
 * Converts NewVodInfo to and from a JSON object with Moshi. The constructor asks the given Moshi
 * instance for four delegate adapters, one per value type, and every property of that type shares
 * the same delegate. fromJson matches each incoming key against a prebuilt name table and sends
 * the value to a delegate chosen by the key's index. toJson writes all 25 keys in one fixed order.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewVodInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NewVodInfo>() {

    /**
     * selectName returns a key's position in this list, and fromJson's branches depend on those
     * positions, so "cycleImg" yields 8 and fills cycleImg. Adding or reordering a name means
     * renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actors", "buyMode",
            "categoryChildId", "categoryPid", "celebrityList", "chargingMode", "currency", "cycle",
            "cycleImg", "directors", "doubanScore", "duration", "id", "imdbScore", "introduce",
            "label", "language", "lines", "note", "number", "recommend", "region", "surfacePlot",
            "title", "year")

    /**
     * The same adapter decodes and encodes every String? property, not only actors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "actors")

    /**
     * javaObjectType asks for the boxed Integer type so a JSON null can be held. Every Int?
     * property, from buyMode to recommend, shares this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "buyMode")

    /**
     * celebrityList has no fixed type, so Moshi's general object adapter builds maps, lists,
     * strings, booleans or doubles from whatever JSON it meets.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "celebrityList")

    /**
     * The parameterized List type makes Moshi decode each element through NewLineBean's own
     * adapter.
     */
    private val nullableListOfNewLineBeanAdapter: JsonAdapter<List<NewLineBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NewLineBean::class.java), emptySet(), "lines")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NewVodInfo").append(')')
    }

    /**
     * Each local starts as null, so any key missing from the input stays null in the result. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): NewVodInfo {
        var actors: String? = null
        var buyMode: Int? = null
        var categoryChildId: Int? = null
        var categoryPid: Int? = null
        var celebrityList: Any? = null
        var chargingMode: Int? = null
        var currency: Int? = null
        var cycle: Int? = null
        var cycleImg: String? = null
        var directors: String? = null
        var doubanScore: Int? = null
        var duration: Int? = null
        var id: Int? = null
        var imdbScore: Int? = null
        var introduce: String? = null
        var label: String? = null
        var language: String? = null
        var lines: List<NewLineBean>? = null
        var note: String? = null
        var number: Int? = null
        var recommend: Int? = null
        var region: String? = null
        var surfacePlot: String? = null
        var title: String? = null
        var year: String? = null
        // Input that is not a JSON object, including a bare null, makes Moshi throw here.
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options gives -1 and is not consumed.
            when (reader.selectName(options)) {
                0 -> actors = nullableStringAdapter.fromJson(reader)
                1 -> buyMode = nullableIntAdapter.fromJson(reader)
                2 -> categoryChildId = nullableIntAdapter.fromJson(reader)
                3 -> categoryPid = nullableIntAdapter.fromJson(reader)
                4 -> celebrityList = nullableAnyAdapter.fromJson(reader)
                5 -> chargingMode = nullableIntAdapter.fromJson(reader)
                6 -> currency = nullableIntAdapter.fromJson(reader)
                7 -> cycle = nullableIntAdapter.fromJson(reader)
                8 -> cycleImg = nullableStringAdapter.fromJson(reader)
                9 -> directors = nullableStringAdapter.fromJson(reader)
                10 -> doubanScore = nullableIntAdapter.fromJson(reader)
                11 -> duration = nullableIntAdapter.fromJson(reader)
                12 -> id = nullableIntAdapter.fromJson(reader)
                13 -> imdbScore = nullableIntAdapter.fromJson(reader)
                14 -> introduce = nullableStringAdapter.fromJson(reader)
                15 -> label = nullableStringAdapter.fromJson(reader)
                16 -> language = nullableStringAdapter.fromJson(reader)
                17 -> lines = nullableListOfNewLineBeanAdapter.fromJson(reader)
                18 -> note = nullableStringAdapter.fromJson(reader)
                19 -> number = nullableIntAdapter.fromJson(reader)
                20 -> recommend = nullableIntAdapter.fromJson(reader)
                21 -> region = nullableStringAdapter.fromJson(reader)
                22 -> surfacePlot = nullableStringAdapter.fromJson(reader)
                23 -> title = nullableStringAdapter.fromJson(reader)
                24 -> year = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are consumed, so unknown keys such as
                    // {"extra":1} are dropped silently instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs only after the loop has consumed every member, which closes this object before the
        // reader moves on.
        reader.endObject()
        // No field is required, so a result is built even from an empty object {}.
        return NewVodInfo(
            actors = actors,
            buyMode = buyMode,
            categoryChildId = categoryChildId,
            categoryPid = categoryPid,
            celebrityList = celebrityList,
            chargingMode = chargingMode,
            currency = currency,
            cycle = cycle,
            cycleImg = cycleImg,
            directors = directors,
            doubanScore = doubanScore,
            duration = duration,
            id = id,
            imdbScore = imdbScore,
            introduce = introduce,
            label = label,
            language = language,
            lines = lines,
            note = note,
            number = number,
            recommend = recommend,
            region = region,
            surfacePlot = surfacePlot,
            title = title,
            year = year
        )
    }

    /**
     * Writes the fields in the same order as the options table, although order does not matter
     * when reading.
     */
    override fun toJson(writer: JsonWriter, value_: NewVodInfo?) {
        // A null top-level value is rejected, not written as JSON null. The message points callers
        // to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. Whether the null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("actors")
        nullableStringAdapter.toJson(writer, value_.actors)
        writer.name("buyMode")
        nullableIntAdapter.toJson(writer, value_.buyMode)
        writer.name("categoryChildId")
        nullableIntAdapter.toJson(writer, value_.categoryChildId)
        writer.name("categoryPid")
        nullableIntAdapter.toJson(writer, value_.categoryPid)
        writer.name("celebrityList")
        nullableAnyAdapter.toJson(writer, value_.celebrityList)
        writer.name("chargingMode")
        nullableIntAdapter.toJson(writer, value_.chargingMode)
        writer.name("currency")
        nullableIntAdapter.toJson(writer, value_.currency)
        writer.name("cycle")
        nullableIntAdapter.toJson(writer, value_.cycle)
        writer.name("cycleImg")
        nullableStringAdapter.toJson(writer, value_.cycleImg)
        writer.name("directors")
        nullableStringAdapter.toJson(writer, value_.directors)
        writer.name("doubanScore")
        nullableIntAdapter.toJson(writer, value_.doubanScore)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("imdbScore")
        nullableIntAdapter.toJson(writer, value_.imdbScore)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value_.introduce)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("lines")
        // Each element of lines is written through NewLineBean's adapter.
        nullableListOfNewLineBeanAdapter.toJson(writer, value_.lines)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("recommend")
        nullableIntAdapter.toJson(writer, value_.recommend)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("surfacePlot")
        nullableStringAdapter.toJson(writer, value_.surfacePlot)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value_.year)
        // Closes the object opened at beginObject. This must come after the last field so the
        // writer's nesting stays balanced.
        writer.endObject()
    }
}
