/*
 * Wraps one required string, so decoding fails if it is absent or null.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Player(
  val supportPlayerAddr: String
)
