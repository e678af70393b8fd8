/*
 * Immutable model of a video-on-demand entry, built by Moshi from JSON; every one of its fifteen
 * fields is nullable, so absent keys simply stay null.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodInfoBean(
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
