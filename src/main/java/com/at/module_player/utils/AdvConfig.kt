/*
 * Holds an advertisement's display settings, read from JSON by Moshi. Every field is nullable, so
 * keys missing from the JSON become null.
 */
package com.at.module_player.utils

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvConfig(
    val bgColor: String?,
    val close: Int?,
    val height: Int?,
    val href: String?,
    val html: String?,
    val second: Int?,
    val src: String?,
    val width: Int?,
    val position: String?
)
