/*
 * Holds one team entry read from or written to JSON through Moshi; every field is nullable, so a
 * missing or null key leaves that property null instead of failing.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamBean(
        val activeAt: Int?,
        val brokerageCashed: Double?,
        val brokerageFreeze: Double?,
        val brokerageTotal: Double?,
        val brokerageUsable: Double?,
        val createAt: Int?,
        val inviteCode: String?,
        val level: Double?,
        val levelName: String?,
        val lockLevel: Double?,
        val memberId: String?,
        val memberName: String?,
        val performanceTotal: Double?,
        val rechargeTotal: Double?
)
