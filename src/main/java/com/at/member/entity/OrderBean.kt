/*
 * Holds one order record with every field nullable, so a JSON reply may leave out or null any key;
 * the annotation asks Moshi to generate the adapter below, and Serializable lets the record pass
 * through Java serialization.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderBean(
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
    val updateAt: Int?
) : Serializable
