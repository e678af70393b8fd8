package com.at.common.widget.binder.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter matches these property names, or the @Json names, to JSON keys
 * exactly. Every property is
 * non-null with no default, so a missing or null key makes parsing throw. The Any-typed fields
 * accept any JSON value shape.
 */
@JsonClass(generateAdapter = true)
data class BaseVodBean(
    @Json(name = "ActorsArr") val actorsArr: List<String>,
    @Json(name = "CategoryChildIdName") val categoryChildIdName: String,
    @Json(name = "CategoryPidName") val categoryPidName: String,
    @Json(name = "CategoryPidTag") val categoryPidTag: String,
    @Json(name = "ChildPostersDomin") val childPostersDomin: String,
    @Json(name = "CountPlayLine") val countPlayLine: Int,
    @Json(name = "DirectorsArr") val directorsArr: List<String>,
    @Json(name = "DoubanScoreFloat") val doubanScoreFloat: Double,
    @Json(name = "FormatDuration") val formatDuration: String,
    @Json(name = "Labels") val labels: Any,
    @Json(name = "Languages") val languages: Any,
    @Json(name = "NewPlayLine") val newPlayLine: BasePlayLine,
    @Json(name = "PidPostersDomin") val pidPostersDomin: String,
    @Json(name = "Regions") val regions: List<Any>,
    val actors: String,
    val alias: String,
    val categoryChildId: Int,
    val categoryPid: Int,
    val createAt: Int,
    val cycle: Int,
    val directors: String,
    val doubanScore: Int,
    val duration: Int,
    val gif: String,
    val horizontalPoster: String,
    val id: Int,
    val imdbScore: Int,
    val introduce: String,
    val isEnd: Int,
    val name: String,
    val number: Int,
    val publish: String,
    val recommend: Int,
    val releaseTime: Int,
    val screenshot: String,
    val serialNumber: String,
    val shelfTime: Int,
    val siteId: Int,
    val status: Int,
    val surfacePlot: String,
    val unit: String,
    val updateAt: Int,
    val verticalPoster: String
)
