/*
 * Holds one brokerage summary: four nullable amounts plus a nested page of records, each field
 * bound to the JSON key of the same name.
 */
package com.at.member.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerageBean(
@Json(name = "brokerageCashed")
val brokerageCashed: Double?,
@Json(name = "brokerageFreeze")
val brokerageFreeze: Double?,
@Json(name = "brokerageTotal")
val brokerageTotal: Double?,
@Json(name = "brokerageUsable")
val brokerageUsable: Double?,
@Json(name = "data")
val `data`: BrokerageDataBean?
)
