/*
 * Immutable pair of nullable strings, id and img, read from JSON.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptchaBean(
    val id: String?,
    val img: String?
)
