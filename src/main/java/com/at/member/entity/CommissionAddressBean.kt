package com.at.member.entity

import com.squareup.moshi.JsonClass

/**
 * 申请佣金 获取地址
 *
 */

@JsonClass(generateAdapter = true)
data class CommissionAddressBean(

    val address: String?,
    val id: Int?,
    val isDefault: Int?
)
