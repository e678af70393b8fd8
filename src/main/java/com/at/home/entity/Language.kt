/*
 * Moshi-mapped record whose five fields are all nullable; its numbers are Double.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
val createAt: Double?,
val id: Double?,
val name: String?,
val siteId: Double?,
val updateAt: Double?
)
