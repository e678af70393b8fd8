/*
 * Holds one record of 21 nullable fields covering amounts, member, customer, withdrawal and status
 * data, so a missing key or a JSON null simply leaves that property null. The annotation has
 * Moshi's code generator produce DataXBeanJsonAdapter for this class.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataXBean(

    val amount1: Double?,
    val amount2: Double?,
    val amount21: Double?,
    val amount3: Double?,
    val id: Int?,
    val ip: String?,
    val ipAddress: String?,
    val memberId: String?,
    val memberLevelId: Int?,
    val memberLevelName: String?,
    val memberUsername: String?,
    val status: Int?,
    val withdrawAddress: String?,
    val withdrawAmount: Double?,
    val withdrawAt: Int?,
    val withdrawFee: Double?,
    val withdrawFees: Double?,
    val customerId: String?,
    val customerNickname: String?,
    val customerUsername: String?,
    val statusDesc: String?
)
