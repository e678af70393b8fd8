/*
 * Holds one video record as fifteen nullable fields, so a JSON object missing any of these keys
 * still maps to an instance, with nulls.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoInfo(
    val buyMode: Int?,
    val categoryChildId: Int?,
    val categoryPid: Int?,
    val chargingMode: Int?,
    val currency: Int?,
    val cycle: Int?,
    val cycleImg: String?,
    val duration: Int?,
    val id: Int?,
    val introduce: String?,
    val note: String?,
    val number: Int?,
    val recommend: Int?,
    val surfacePlot: String?,
    val title: String?
)
