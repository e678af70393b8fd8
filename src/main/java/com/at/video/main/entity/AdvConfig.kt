/*
 * Ad display settings; every field is nullable, so any key may be missing from JSON.
 */
package com.at.video.main.entity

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
