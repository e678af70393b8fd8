/*
 * A try-watch record whose fields are all nullable; only open has a default, false.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class TryWatchBean(
	val createAt: Int?,
	val duration: Int?,
	val episodes: Int?,
	val id: Int?,
	val open: Boolean? = false,
	val type: Int?,
	val updateAt: Int?
)
