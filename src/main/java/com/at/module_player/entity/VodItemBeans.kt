/*
 * Holds one VodItemBeans record read from JSON through Moshi. Every property is nullable,
 * including the category list and each of its elements, so absent keys simply become null.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodItemBeans(
    val category: List<VodCategoryBean?>?,
    val chargingMode: Int?,
    val cycleImg: String?,
    val date: Int?,
    val duration: Int?,
    val gold: Int?,
    val horizontalPoster: String?,
    val id: Int?,
    val info: VodInfoBean?,
    val name: String?,
    val note: String?,
    val number: Int?,
    val popularity: Int?,
    val screenshot: String?,
    val surfacePlot: String?,
    val verticalPoster: String?,
    val watchNums: Int?
)
