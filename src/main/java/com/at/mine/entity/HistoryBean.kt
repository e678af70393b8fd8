/*
 * Immutable record of ten nullable fields, including nested PlayLine and VideoInfo objects, so any
 * JSON key may be missing.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryBean(
    val browse_date: Int?,
    val duration: Int?,
    val id: Int?,
    val memberId: String?,
    val playLine: PlayLine?,
    val progress: Int?,
    val resourceId: Int?,
    val type: Int?,
    val videoId: Int?,
    val videoInfo: VideoInfo?
)
