package com.at.module_player.entity

/**
 * What the synopsis popup shows of a video.
 */
data class VideoInfo(
    val name: String?,
    val heat: Any?,
    val area: String?,
    val showDate: String?,
    val intro: String?,
    val score: Float?
)
