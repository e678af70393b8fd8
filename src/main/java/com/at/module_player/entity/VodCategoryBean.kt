/*
 * Holds one category's id, name and pid, all nullable, for Moshi.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodCategoryBean(
    val id: Int?,
    val name: String?,
    val pid: Int?
)
