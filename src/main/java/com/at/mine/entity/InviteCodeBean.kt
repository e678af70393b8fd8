/*
 * Carries twenty nullable values, numbers as Double and text as String, that the JSON adapter
 * fills from one object; any key missing from the input leaves its property null.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generator for an adapter; InviteCodeBeanJsonAdapter is that adapter.
 */
@JsonClass(generateAdapter = true)
data class InviteCodeBean(
    val agentLevel: Double?,
    val agentLevelName: String?,
    val avatar: String?,
    val brokerageCashed: Double?,
    val brokerageFreeze: Double?,
    val brokerageTotal: Double?,
    val brokerageUsable: Double?,
    val createAt: Double?,
    val inviteCode: String?,
    val lockLevel: Double?,
    val memberGroupName: Double?,
    val memberId: String?,
    val memberUsername: String?,
    val mobile: String?,
    val nickname: String?,
    val performanceTotal: Double?,
    val promoteQrCodeContent: String?,
    val rechargeTotal: Double?,
    val teamMember: Double?,
    val totalCashed: Double?
)
