/*
 * Holds one payment order's status record; every field is nullable, so JSON with missing or null
 * keys still deserializes.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter that maps JSON keys to property names as written, including
 * package_id and the nested member object.
 */
@JsonClass(generateAdapter = true)
data class PayOrderStatusBean(
    val appId: String?,
    val brokerage: Int?,
    val brokerageResult: Int?,
    val brokerageTips: String?,
    val createAt: Int?,
    val expireTime: Int?,
    val id: Int?,
    val memberId: String?,
    val memberRechargeTotal: Int?,
    val note: String?,
    val orderId: String?,
    val orderStatus: Int?,
    val package_id: Int?,
    val paidTime: Int?,
    val parameter: String?,
    val payConfigId: Int?,
    val payIp: String?,
    val payMethod: Int?,
    val rechargeKind: Int?,
    val rechargeType: Int?,
    val totalFee: Int?,
    val tradeNo: String?,
    val updateAt: Int?,
    val member:UserInfo?
)
