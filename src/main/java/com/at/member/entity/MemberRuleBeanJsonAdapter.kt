/*
 * Converts MemberRuleBean to and from a JSON object without reflection. Three delegate adapters
 * are fetched once from Moshi at construction and handle the Int, String and Float values.
 * fromJson matches each incoming key against a precomputed name table, keeps the last value seen
 * for each field and drops unknown keys. toJson names all fourteen keys in a fixed order, and the
 * writer's serializeNulls setting decides whether null fields appear. All fields are set once at
 * construction, so reads and writes share no changing state.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only to look up the delegate adapters during construction and is not
 * kept.
 */
class MemberRuleBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MemberRuleBean>() {
    /**
     * Each name's position here is the number selectName returns, so this order must match the
     * when branches in fromJson; inserting a name shifts every later index and routes values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brokerageScaleFirstRecharge",
        "brokerageScaleGold", "brokerageScaleRenewal", "brokerageScaleTeam", "id", "levelSerial",
        "name", "performanceDay", "performanceLogic", "performanceMax", "performanceMin",
        "withdrawDayTimes", "withdrawFee", "withdrawMin")

    /**
     * The boxed Int type makes JSON null decode to null instead of failing; the last argument only
     * labels lookup errors, and this one adapter serves all twelve Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "brokerageScaleFirstRecharge")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The boxed Float type gives withdrawFee, the only Float field, the same null handling.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "withdrawFee")

    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(").append("MemberRuleBean")
            .append(')').toString()


    /**
     * A missing key leaves its field null, and a key repeated in the input overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): MemberRuleBean {
        reader.beginObject()
        var brokerageScaleFirstRecharge: Int? = null
        var brokerageScaleGold: Int? = null
        var brokerageScaleRenewal: Int? = null
        var brokerageScaleTeam: Int? = null
        var id: Int? = null
        var levelSerial: Int? = null
        var name: String? = null
        var performanceDay: Int? = null
        var performanceLogic: Int? = null
        var performanceMax: Int? = null
        var performanceMin: Int? = null
        var withdrawDayTimes: Int? = null
        var withdrawFee: Float? = null
        var withdrawMin: Int? = null
        while (reader.hasNext()) {
            // For input {"id":3,"x":1}, this returns 4 and then -1, so id becomes 3 and x is
            // discarded.
            when (reader.selectName(options)) {
                0 -> brokerageScaleFirstRecharge = nullableIntAdapter.fromJson(reader)
                1 -> brokerageScaleGold = nullableIntAdapter.fromJson(reader)
                2 -> brokerageScaleRenewal = nullableIntAdapter.fromJson(reader)
                3 -> brokerageScaleTeam = nullableIntAdapter.fromJson(reader)
                4 -> id = nullableIntAdapter.fromJson(reader)
                5 -> levelSerial = nullableIntAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> performanceDay = nullableIntAdapter.fromJson(reader)
                8 -> performanceLogic = nullableIntAdapter.fromJson(reader)
                9 -> performanceMax = nullableIntAdapter.fromJson(reader)
                10 -> performanceMin = nullableIntAdapter.fromJson(reader)
                11 -> withdrawDayTimes = nullableIntAdapter.fromJson(reader)
                12 -> withdrawFee = nullableFloatAdapter.fromJson(reader)
                13 -> withdrawMin = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed, because skipping only the name would leave its value
                    // as the next token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // reads next.
        reader.endObject()
        return MemberRuleBean(
            brokerageScaleFirstRecharge = brokerageScaleFirstRecharge,
            brokerageScaleGold = brokerageScaleGold,
            brokerageScaleRenewal = brokerageScaleRenewal,
            brokerageScaleTeam = brokerageScaleTeam,
            id = id,
            levelSerial = levelSerial,
            name = name,
            performanceDay = performanceDay,
            performanceLogic = performanceLogic,
            performanceMax = performanceMax,
            performanceMin = performanceMin,
            withdrawDayTimes = withdrawDayTimes,
            withdrawFee = withdrawFee,
            withdrawMin = withdrawMin
        )
    }


    override fun toJson(writer: JsonWriter, value: MemberRuleBean?) {
        // A null bean is rejected rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each key is named before its delegate writes the value; with a null value and
        // serializeNulls off, the writer drops that key.
        writer.beginObject()
        writer.name("brokerageScaleFirstRecharge")
        nullableIntAdapter.toJson(writer, value.brokerageScaleFirstRecharge)
        writer.name("brokerageScaleGold")
        nullableIntAdapter.toJson(writer, value.brokerageScaleGold)
        writer.name("brokerageScaleRenewal")
        nullableIntAdapter.toJson(writer, value.brokerageScaleRenewal)
        writer.name("brokerageScaleTeam")
        nullableIntAdapter.toJson(writer, value.brokerageScaleTeam)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("levelSerial")
        nullableIntAdapter.toJson(writer, value.levelSerial)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("performanceDay")
        nullableIntAdapter.toJson(writer, value.performanceDay)
        writer.name("performanceLogic")
        nullableIntAdapter.toJson(writer, value.performanceLogic)
        writer.name("performanceMax")
        nullableIntAdapter.toJson(writer, value.performanceMax)
        writer.name("performanceMin")
        nullableIntAdapter.toJson(writer, value.performanceMin)
        writer.name("withdrawDayTimes")
        nullableIntAdapter.toJson(writer, value.withdrawDayTimes)
        writer.name("withdrawFee")
        nullableFloatAdapter.toJson(writer, value.withdrawFee)
        writer.name("withdrawMin")
        nullableIntAdapter.toJson(writer, value.withdrawMin)
        writer.endObject()
    }

}
