/*
 * Carries one video record decoded from JSON by Moshi. Every property is nullable, so a missing or
 * null key becomes null instead of failing the parse.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time. JSON keys must match these property names
 * exactly, because no renames are declared.
 */
@JsonClass(generateAdapter = true)
data class NewVideo(
    val actors: String?,
    val alias: String?,
    val categoryChildId: Double?,
    val categoryPid: Double?,
    val createAt: Double?,
    val cycle: Double?,
    val directors: String?,
    val doubanScore: Double?,
    val duration: Double?,
    val gif: String?,
    val horizontalPoster: String?,
    val id: Double?,
    val imdbScore: Double?,
    val introduce: String?,
    val isEnd: Double?,
    val name: String?,
    val number: Double?,
    val publish: String?,
    val recommend: Double?,
    val releaseTime: Double?,
    val screenshot: String?,
    val serialNumber: String?,
    val shelfTime: Double?,
    val siteId: Double?,
    val status: Double?,
    val surfacePlot: String?,
    val unit: String?,
    val updateAt: Double?,
    val verticalPoster: String?
)
