/*
 * Describes one brokerage record: three amounts, a recharge amount and attachment, member and
 * recharging-member fields, an order number, a scale kept as text, a title, and integer id and
 * brokerageAt values. Every field is nullable, so absent keys decode to null.
 */
package com.at.member.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerageDataXBean(
@Json(name = "amount1")
val amount1: Double?,
@Json(name = "amount2")
val amount2: Double?,
@Json(name = "amount3")
val amount3: Double?,
@Json(name = "brokerageAt")
val brokerageAt: Int?,
@Json(name = "brokerageScale")
val brokerageScale: String?,
@Json(name = "id")
val id: Int?,
@Json(name = "memberId")
val memberId: String?,
@Json(name = "memberLevelName")
val memberLevelName: String?,
@Json(name = "memberUsername")
val memberUsername: String?,
@Json(name = "orderNo")
val orderNo: String?,
@Json(name = "rechargeAmount")
val rechargeAmount: Double?,
@Json(name = "rechargeAttach")
val rechargeAttach: String?,
@Json(name = "rechargeMemberUsername")
val rechargeMemberUsername: String?,
@Json(name = "title")
val title: String?
)
