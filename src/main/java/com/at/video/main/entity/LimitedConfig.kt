/*
 * Holds a nullable limit flag and content text, mapped from JSON.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitedConfig(
    val isLimit: Boolean?,
    val content: String?
)
