/*
 * Holds one tag record read from JSON; every property is nullable and has no default.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagBean(
    val createAt: Double?,
    val id: Int?,
    val name: String?,
    val siteID: Double?,
    val updateAt: Double?
)
