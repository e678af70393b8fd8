/*
 * Converts AgentInfoBean to and from a JSON object. fromJson walks the object's keys once and
 * matches each one against a fixed name table. It sends each value through one of three shared
 * nullable scalar adapters into a local slot, and builds the bean from those slots after the
 * object closes. toJson writes the same twenty keys in the same order through the same adapters.
 * The adapters are taken once from the Moshi instance given to the constructor and reused on every
 * call.
 */
package com.at.member.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgentInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AgentInfoBean>() {
    /**
     * A name's position in this list is the index that selectName returns, so the numbered when
     * branches in fromJson depend on it. Reordering or inserting a name without renumbering those
     * branches sends values to the wrong property; for example, swapping the first two names would
     * store brokerageFreeze in brokerageCashed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brokerageCashed", "brokerageFreeze", "brokerageTotal", "brokerageTotalHistory",
        "brokerageUsable", "inviteCode", "joinAt", "level", "levelName", "lockLevel",
        "performanceTotal", "rechargeTotal", "teamMember", "teamMemberToday", "todayBrokerage",
        "todayPerformance", "todayRecharge", "todayWithdraw", "upgradeNextLevelName", "upgradeNextPerformance"
    )

    /**
     * Uses the boxed java.lang.Double rather than the primitive double, so Moshi supplies its
     * null-tolerant adapter: a JSON null reads as null, and a null property writes as a null
     * value.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "brokerageCashed")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inviteCode")
    /**
     * Reads through JsonReader.nextInt, so a fractional number such as 2.5 for level or teamMember
     * fails parsing instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    /**
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AgentInfoBean)"

    override fun fromJson(reader: JsonReader): AgentInfoBean {
        // Each slot starts as null and stays null when its key is absent, which is how a missing
        // field becomes a null property.
        var brokerageCashed: Double? = null
        var brokerageFreeze: Double? = null
        var brokerageTotal: Double? = null
        var brokerageTotalHistory: Double? = null
        var brokerageUsable: Double? = null
        var inviteCode: String? = null
        var joinAt: Double? = null
        var level: Int? = null
        var levelName: String? = null
        var lockLevel: Double? = null
        var performanceTotal: Double? = null
        var rechargeTotal: Double? = null
        var teamMember: Int? = null
        var teamMemberToday: Double? = null
        var todayBrokerage: Double? = null
        var todayPerformance: Double? = null
        var todayRecharge: Double? = null
        var todayWithdraw: Double? = null
        var upgradeNextLevelName: String? = null
        var upgradeNextPerformance: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the object, it is read again and the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> brokerageCashed = nullableDoubleAdapter.fromJson(reader)
                1 -> brokerageFreeze = nullableDoubleAdapter.fromJson(reader)
                2 -> brokerageTotal = nullableDoubleAdapter.fromJson(reader)
                3 -> brokerageTotalHistory = nullableDoubleAdapter.fromJson(reader)
                4 -> brokerageUsable = nullableDoubleAdapter.fromJson(reader)
                5 -> inviteCode = nullableStringAdapter.fromJson(reader)
                6 -> joinAt = nullableDoubleAdapter.fromJson(reader)
                7 -> level = nullableIntAdapter.fromJson(reader)
                8 -> levelName = nullableStringAdapter.fromJson(reader)
                9 -> lockLevel = nullableDoubleAdapter.fromJson(reader)
                10 -> performanceTotal = nullableDoubleAdapter.fromJson(reader)
                11 -> rechargeTotal = nullableDoubleAdapter.fromJson(reader)
                12 -> teamMember = nullableIntAdapter.fromJson(reader)
                13 -> teamMemberToday = nullableDoubleAdapter.fromJson(reader)
                14 -> todayBrokerage = nullableDoubleAdapter.fromJson(reader)
                15 -> todayPerformance = nullableDoubleAdapter.fromJson(reader)
                16 -> todayRecharge = nullableDoubleAdapter.fromJson(reader)
                17 -> todayWithdraw = nullableDoubleAdapter.fromJson(reader)
                18 -> upgradeNextLevelName = nullableStringAdapter.fromJson(reader)
                19 -> upgradeNextPerformance = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // A key outside the table is consumed together with its whole value, nested
                    // objects included, so unknown fields are ignored rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs only after hasNext reports no more keys, which pairs it with the beginObject above;
        // the bean is built only once the whole object has been read.
        reader.endObject()

        return AgentInfoBean(
            brokerageCashed = brokerageCashed,
            brokerageFreeze = brokerageFreeze,
            brokerageTotal = brokerageTotal,
            brokerageTotalHistory = brokerageTotalHistory,
            brokerageUsable = brokerageUsable,
            inviteCode = inviteCode,
            joinAt = joinAt,
            level = level,
            levelName = levelName,
            lockLevel = lockLevel,
            performanceTotal = performanceTotal,
            rechargeTotal = rechargeTotal,
            teamMember = teamMember,
            teamMemberToday = teamMemberToday,
            todayBrokerage = todayBrokerage,
            todayPerformance = todayPerformance,
            todayRecharge = todayRecharge,
            todayWithdraw = todayWithdraw,
            upgradeNextLevelName = upgradeNextLevelName,
            upgradeNextPerformance = upgradeNextPerformance
        )
    }

    override fun toJson(writer: JsonWriter, value: AgentInfoBean?) {
        // A null bean is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written by name even when it is null. With Moshi's default of
        // serializeNulls off, the key of a null property is dropped, so only the set values appear
        // in the output.
        writer.beginObject()
        writer.name("brokerageCashed")
        nullableDoubleAdapter.toJson(writer, value.brokerageCashed)
        writer.name("brokerageFreeze")
        nullableDoubleAdapter.toJson(writer, value.brokerageFreeze)
        writer.name("brokerageTotal")
        nullableDoubleAdapter.toJson(writer, value.brokerageTotal)
        writer.name("brokerageTotalHistory")
        nullableDoubleAdapter.toJson(writer, value.brokerageTotalHistory)
        writer.name("brokerageUsable")
        nullableDoubleAdapter.toJson(writer, value.brokerageUsable)
        writer.name("inviteCode")
        nullableStringAdapter.toJson(writer, value.inviteCode)
        writer.name("joinAt")
        nullableDoubleAdapter.toJson(writer, value.joinAt)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("levelName")
        nullableStringAdapter.toJson(writer, value.levelName)
        writer.name("lockLevel")
        nullableDoubleAdapter.toJson(writer, value.lockLevel)
        writer.name("performanceTotal")
        nullableDoubleAdapter.toJson(writer, value.performanceTotal)
        writer.name("rechargeTotal")
        nullableDoubleAdapter.toJson(writer, value.rechargeTotal)
        writer.name("teamMember")
        nullableIntAdapter.toJson(writer, value.teamMember)
        writer.name("teamMemberToday")
        nullableDoubleAdapter.toJson(writer, value.teamMemberToday)
        writer.name("todayBrokerage")
        nullableDoubleAdapter.toJson(writer, value.todayBrokerage)
        writer.name("todayPerformance")
        nullableDoubleAdapter.toJson(writer, value.todayPerformance)
        writer.name("todayRecharge")
        nullableDoubleAdapter.toJson(writer, value.todayRecharge)
        writer.name("todayWithdraw")
        nullableDoubleAdapter.toJson(writer, value.todayWithdraw)
        writer.name("upgradeNextLevelName")
        nullableStringAdapter.toJson(writer, value.upgradeNextLevelName)
        writer.name("upgradeNextPerformance")
        nullableDoubleAdapter.toJson(writer, value.upgradeNextPerformance)
        writer.endObject()
    }
}
