/*
 * Pairs a list of brokerage records with a total count, both nullable.
 */
package com.at.member.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerageDataBean(
@Json(name = "data")
val `data`: List<BrokerageDataXBean>?,
@Json(name = "total")
val total: Int?
)
