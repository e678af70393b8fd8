/*
 * Holds one video item as parsed from JSON by Moshi: its names, cast, scores, posters, play lines,
 * regions and timestamps. Every property is nullable, so a field that is absent or null in the
 * payload becomes null rather than failing the parse, and callers must null-check each value they
 * read.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator build the adapter at compile time, so JSON
 * keys must match these property names exactly, and renaming a property changes the key it reads.
 */
@JsonClass(generateAdapter = true)
data class VodItemBean(
    val actorsArr: List<String>?,
    val categoryChildIdName: String?,
    val categoryPidName: String?,
    val categoryPidTag: String?,
    val childPostersDomin: String?,
    val countPlayLine: Int?,
    val directorsArr: List<String>?,
    val doubanScoreFloat: Double?,
    val formatDuration: String?,
    val labels: TagBean?, //标签
    val languages: Language?, //语言
    val newPlayLine: NewPlayLine?, //播放线路
    val pidPostersDomin: String?,
    val regions: List<Region>?, //地区
    val actors: String?,
    val alias: String?,
    val categoryChildId: Int?,
    val categoryPid: Int?,
    val createAt: Int?,
    val cycle: Int?,
    val directors: String?,
    val doubanScore: Int?,
    val duration: Int?,
    val gif: String?,
    val horizontalPoster: String?,
    val id: Int?,
    val imdbScore: Int?,
    val introduce: String?,
    val isEnd: Int?,
    val name: String?,
    val number: Int?,
    val publish: String?,
    val recommend: Int?,
    val releaseTime: Int?,
    /**图片 */
    val screenshot: String?,
    val serialNumber: String?,
    val shelfTime: Int?,
    val siteId: Int?,
    val status: Int?,
    val surfacePlot: String?,
    val unit: String?,
    val updateAt: Int?,
    val verticalPoster: String?,
    val hot:Int?,
    val watchNumber: Int?
)
