/*
 * Region entry: id, name, siteId and createAt/updateAt as nullable Ints.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
  val createAt: Int?,
  val id: Int?,
  val name: String?,
  val siteId: Int?,
  val updateAt: Int?
)
