package com.at.common.widget.binder.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter matches these property names to JSON keys exactly. Every property is
 * non-null with no default, so a missing or null key makes parsing throw. The Any-typed fields
 * accept any JSON value shape.
 */
@JsonClass(generateAdapter = true)
data class BaseVodBean(
    val ActorsArr: List<String>,
    val CategoryChildIdName: String,
    val CategoryPidName: String,
    val CategoryPidTag: String,
    val ChildPostersDomin: String,
    val CountPlayLine: Int,
    val DirectorsArr: List<String>,
    val DoubanScoreFloat: Int,
    val FormatDuration: String,
    val Labels: Any,
    val Languages: Any,
    val NewPlayLine: BasePlayLine,
    val PidPostersDomin: String,
    val Regions: List<Any>,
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
