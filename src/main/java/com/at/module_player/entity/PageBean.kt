/*
 * Holds one page of VodItemBeans with its count and total.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageBean(
  val count: Int?,
  val list: List<VodItemBeans>?,
  val total: Int?
)
