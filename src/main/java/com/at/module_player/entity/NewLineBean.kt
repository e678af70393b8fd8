/*
 * Data holder whose nullable playline carries a list of NewAddress entries; every field may be
 * null.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewLineBean(
        val id: Int?,
        val name: String?,
        val playline: List<NewAddress>?,
        val sort: Int?,
        val videoID: Int?
)
