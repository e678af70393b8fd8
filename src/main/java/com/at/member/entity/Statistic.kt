/*
 * Moshi JSON data class of three nullable properties, none with defaults.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statistic(
  val amount: Double?,
  val quantity: Int?,
  val status: Int?
)
