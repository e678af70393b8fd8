/*
 * Moshi JSON data class whose nullable properties each carry their own declared default.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSignBean(
  val createAt: Int? = 0,
  val id: Int? = -1,
  val memberId: String? = "",
  val signDate: Int? = 1,
  val updateAt: Int? = 1
)
