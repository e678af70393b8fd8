/*
 * Holds one member level's rule values as read from JSON: commission scales, performance bounds
 * and withdrawal limits, each nullable so that absent keys simply stay null.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberRuleBean(
    val brokerageScaleFirstRecharge: Int?,
    val brokerageScaleGold: Int?,
    val brokerageScaleRenewal: Int?,
    val brokerageScaleTeam: Int?,
    val id: Int?,
    val levelSerial: Int?,
    val name: String?,
    val performanceDay: Int?,
    val performanceLogic: Int?,
    val performanceMax: Int?,
    val performanceMin: Int?,
    val withdrawDayTimes: Int?,
    val withdrawFee: Float?,
    val withdrawMin: Int?
)
