/*
 * Holds three nullable payment flags that are read from JSON.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayResultBean(
    val aliPay: Boolean?,
    val tradePay: Boolean?,
    val wechatPay: Boolean?
)
