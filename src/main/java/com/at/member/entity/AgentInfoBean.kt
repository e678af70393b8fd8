/*
 * Holds brokerage, team, level and daily totals read from JSON; every property is nullable, so a
 * key that is missing or null in the payload yields a null property instead of a parse failure.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

/**
 * Makes Moshi serialize this class through AgentInfoBeanJsonAdapter rather than through
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class AgentInfoBean(
    val brokerageCashed: Double?,
    val brokerageFreeze: Double?,
    val brokerageTotal: Double?,
    val brokerageTotalHistory: Double?,
    val brokerageUsable: Double?,
    val inviteCode: String?,
    val joinAt: Double?,
    val level: Int?,
    val levelName: String?,
    val lockLevel: Double?,
    val performanceTotal: Double?,
    val rechargeTotal: Double?,
    val teamMember: Int?,
    val teamMemberToday: Double?,
    val todayBrokerage: Double?,
    val todayPerformance: Double?,
    val todayRecharge: Double?,
    val todayWithdraw: Double?,
    val upgradeNextLevelName: String?,
    val upgradeNextPerformance: Double?
)
