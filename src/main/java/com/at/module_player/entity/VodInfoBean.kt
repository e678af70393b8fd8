/*
 * Holds one video-on-demand entry's fifteen fields, each bound to the JSON key of the same name.
 * Every property is nullable and has no default, so all fifteen constructor arguments are
 * required; VodInfoBeanJsonAdapter passes null for any key the JSON lacks.
 */
package com.at.module_player.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodInfoBean(
    @Json(name = "buyMode")
    val buyMode: Int?,
    @Json(name = "categoryChildId")
    val categoryChildId: Int?,
    @Json(name = "categoryPid")
    val categoryPid: Int?,
    @Json(name = "chargingMode")
    val chargingMode: Int?,
    @Json(name = "currency")
    val currency: Int?,
    @Json(name = "cycle")
    val cycle: Int?,
    @Json(name = "cycleImg")
    val cycleImg: String?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "introduce")
    val introduce: String?,
    @Json(name = "note")
    val note: String?,
    @Json(name = "number")
    val number: Int?,
    @Json(name = "recommend")
    val recommend: Int?,
    @Json(name = "surfacePlot")
    val surfacePlot: String?,
    @Json(name = "title")
    val title: String?
)
