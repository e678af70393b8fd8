/*
 * Moshi-serializable pair of optional flags, each of which may be null.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentConfig(
    val needLogin: Boolean?,
    val open: Boolean?
)
