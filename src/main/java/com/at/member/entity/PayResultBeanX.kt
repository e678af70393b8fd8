/*
 * Holds an order id and two URL strings, all nullable.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayResultBeanX(
    val orderId: String?,
    val url: String?,
    val contentUrl: String?
)
