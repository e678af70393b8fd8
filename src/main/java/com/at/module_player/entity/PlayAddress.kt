package com.at.module_player.entity

import com.squareup.moshi.JsonClass

/**
 * Defaults apply only to absent keys; an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class PlayAddress(
  val buy: Boolean? = false,
  val info: NewAddress? = null
) {
  /** A play file bought through the money service, and until when (epoch seconds) it may be reused. */
  var expiredTime: Long = 0
  var file: String? = null
}
