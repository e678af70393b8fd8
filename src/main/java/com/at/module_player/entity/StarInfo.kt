/*
 * Holds one person's profile record read from JSON, with `id` as the only non-null property; each
 * property's default fills in when the JSON omits that property.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StarInfo(
    val area: String? = null,
    val avatar: String? = "",
    val birthday: String? = null,
    val careers: String? = null,
    val gender: Int? = 1,
    val girth: String? = "",
    val height: Int? = null,
    val id: Int = 1,
    val intro: String? = "intro",
    val name: String? = null,
    val nationality: String? = "nationality",
    val updateAt: String? = null,
    val videoNum: Int? = 1,
    val weight: Int? = 0
)
