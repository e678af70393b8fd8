/*
 * Holds one video's metadata as parsed from JSON by Moshi: cast, regions, posters, play lines and
 * counters. Each property is nullable with a default, so a payload missing any key still parses,
 * and total and watch fall back to 0 rather than null.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter at compile time, and name and url stay var so
 * callers can set them after parsing.
 */
@JsonClass(generateAdapter = true)
data class VideoInfoX(
    val actors: List<StarBean>? = null,
    val alias: String? = null,
    val areas: List<Region>? = null,
    val categoryChild: CategoryChild? = null,
    val date: Long? = null,
    val dbScore: Int? = null,
    val directors: List<StarBean>? = null,
    val duration: Double? = null,
    val end: Boolean? = null,
    val horizontalPoster: String? = null,
    val id: Int? = null,
    val introduce: String? = null,
    val languages: List<Language>? = null,
    var name: String? = null,
    val num: Int? = null,
    val playLine: List<NewPlayLine>? = null,
    val popularity: Int? = null,
    val publish: String? = null,
    val releaseDate: Long? = null,
    val screenshot: String? = null,
    val special: String? = null,
    val tag: List<TagBean>? = null,
    val total: Int? = 0,
    val unit: String? = null,
    val info: NewVodInfo? = null,
    val verticalPoster: String? = null,
    val watch: Int? = 0,
    var url: String? = null
) {
    /** The id the money service buys this video by. */
    val mid: Int? get() = id
}
