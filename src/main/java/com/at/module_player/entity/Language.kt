/*
 * Holds a Moshi-mapped record of five nullable fields, with id and siteId typed as Double.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
  val createAt: Double?,

  val id: Double?,

  val name: String?,

  val siteId: Double?,

  val updateAt: Double?
)
