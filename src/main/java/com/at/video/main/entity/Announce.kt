/*
 * Notice with a title and content, both required when parsed from JSON.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Announce(
    val content: String,
    val title: String
)
