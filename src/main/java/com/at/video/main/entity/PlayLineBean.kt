/*
 * Holds thirteen nullable fields, so any subset of keys decodes without error; the annotation lets
 * Moshi find PlayLineBeanJsonAdapter for this type.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayLineBean(
  val addedTime: Int?,
  val clarityCode: String?,
  val clarityName: String?,
  val createAt: Int?,
  val file: String?,
  val id: Int?,
  val sign: String?,
  val siteID: Int?,
  val sort: Int?,
  val status: Int?,
  val title: String?,
  val updateAt: Int?,
  val videoID: Int?
)
