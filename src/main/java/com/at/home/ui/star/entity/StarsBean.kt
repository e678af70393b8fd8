/*
 * Holds a list of StarBean with count and total; every field is nullable.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StarsBean(
    val count: Int?,
    val list: List<StarBean>?,
    val total: Int?
)
