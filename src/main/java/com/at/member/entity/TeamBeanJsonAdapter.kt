/*
 * Converts TeamBean to and from a JSON object with Moshi. One value adapter each for nullable Int,
 * Double and String is taken once from the Moshi instance and reused for every field of that type.
 * fromJson matches each incoming name against the options table by index, fills local variables,
 * and builds the bean only after the object closes. toJson writes all fourteen fields in a fixed
 * order. The order of names in options and the numbered branches in fromJson must stay in step.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeamBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamBean>() {
    /**
     * Name table for selectName: a name's position here is the index matched in fromJson, so
     * reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeAt",
            "brokerageCashed", "brokerageFreeze", "brokerageTotal", "brokerageUsable",
            "createAt", "inviteCode", "level", "levelName", "lockLevel", "memberId",
            "memberName", "performanceTotal", "rechargeTotal")

    /**
     * Shared by both Int fields, activeAt and createAt.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "activeAt")

    /**
     * Shared by all eight Double fields, from brokerageCashed through rechargeTotal.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "brokerageCashed")

    /**
     * Shared by the four String fields: inviteCode, levelName, memberId and memberName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inviteCode")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TeamBean").append(')')
    }

    /**
     * A field whose name never appears keeps its initial null, so an empty object {} yields a bean
     * with every field null. A name repeated in the input is read each time, and the last value
     * wins. Example: {"activeAt":5,"x":1} matches index 0 and then -1, giving activeAt = 5 with
     * the other thirteen fields null.
     */
    override fun fromJson(reader: JsonReader): TeamBean {
        var activeAt: Int? = null
        var brokerageCashed: Double? = null
        var brokerageFreeze: Double? = null
        var brokerageTotal: Double? = null
        var brokerageUsable: Double? = null
        var createAt: Int? = null
        var inviteCode: String? = null
        var level: Double? = null
        var levelName: String? = null
        var lockLevel: Double? = null
        var memberId: String? = null
        var memberName: String? = null
        var performanceTotal: Double? = null
        var rechargeTotal: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name within options, or -1 when the name is
            // not listed.
            when (reader.selectName(options)) {
                0 -> activeAt = nullableIntAdapter.fromJson(reader)
                1 -> brokerageCashed = nullableDoubleAdapter.fromJson(reader)
                2 -> brokerageFreeze = nullableDoubleAdapter.fromJson(reader)
                3 -> brokerageTotal = nullableDoubleAdapter.fromJson(reader)
                4 -> brokerageUsable = nullableDoubleAdapter.fromJson(reader)
                5 -> createAt = nullableIntAdapter.fromJson(reader)
                6 -> inviteCode = nullableStringAdapter.fromJson(reader)
                7 -> level = nullableDoubleAdapter.fromJson(reader)
                8 -> levelName = nullableStringAdapter.fromJson(reader)
                9 -> lockLevel = nullableDoubleAdapter.fromJson(reader)
                10 -> memberId = nullableStringAdapter.fromJson(reader)
                11 -> memberName = nullableStringAdapter.fromJson(reader)
                12 -> performanceTotal = nullableDoubleAdapter.fromJson(reader)
                13 -> rechargeTotal = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader positioned after it, ready for whatever
        // encloses this bean.
        reader.endObject()
        return TeamBean(
                activeAt = activeAt,
                brokerageCashed = brokerageCashed,
                brokerageFreeze = brokerageFreeze,
                brokerageTotal = brokerageTotal,
                brokerageUsable = brokerageUsable,
                createAt = createAt,
                inviteCode = inviteCode,
                level = level,
                levelName = levelName,
                lockLevel = lockLevel,
                memberId = memberId,
                memberName = memberName,
                performanceTotal = performanceTotal,
                rechargeTotal = rechargeTotal
        )
    }

    /**
     * Every field is written by name even when its value is null; whether such a null pair appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TeamBean?) {
        // A null bean itself is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeAt")
        nullableIntAdapter.toJson(writer, value_.activeAt)
        writer.name("brokerageCashed")
        nullableDoubleAdapter.toJson(writer, value_.brokerageCashed)
        writer.name("brokerageFreeze")
        nullableDoubleAdapter.toJson(writer, value_.brokerageFreeze)
        writer.name("brokerageTotal")
        nullableDoubleAdapter.toJson(writer, value_.brokerageTotal)
        writer.name("brokerageUsable")
        nullableDoubleAdapter.toJson(writer, value_.brokerageUsable)
        writer.name("createAt")
        nullableIntAdapter.toJson(writer, value_.createAt)
        writer.name("inviteCode")
        nullableStringAdapter.toJson(writer, value_.inviteCode)
        writer.name("level")
        nullableDoubleAdapter.toJson(writer, value_.level)
        writer.name("levelName")
        nullableStringAdapter.toJson(writer, value_.levelName)
        writer.name("lockLevel")
        nullableDoubleAdapter.toJson(writer, value_.lockLevel)
        writer.name("memberId")
        nullableStringAdapter.toJson(writer, value_.memberId)
        writer.name("memberName")
        nullableStringAdapter.toJson(writer, value_.memberName)
        writer.name("performanceTotal")
        nullableDoubleAdapter.toJson(writer, value_.performanceTotal)
        writer.name("rechargeTotal")
        nullableDoubleAdapter.toJson(writer, value_.rechargeTotal)
        writer.endObject()
    }
}
