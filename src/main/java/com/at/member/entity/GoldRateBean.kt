/*
 * Gold amount, price and an on/off switch, all nullable.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoldRateBean(
    val gold: Int?,
    val price: Int?,
    val switch: Boolean?
)
