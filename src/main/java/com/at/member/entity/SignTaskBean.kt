/*
 * Moshi JSON data class of seven nullable Int properties, each defaulting to 0.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignTaskBean(
  val createAt: Int? = 0,
  val days: Int? = 0,
  val goldCoin: Int? = 0,
  val id: Int? = 0,
  val sort: Int? = 0,
  val type: Int? = 0,
  val updateAt: Int? = 0
)
