/*
 * Holds one item record with its category list, posters, counters and nested info object, which
 * Moshi reads from and writes to JSON.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, except type, which defaults to 1 when its key
 * is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class VodItemBeans(
    val category: List<VodCategoryBean>? = null,
    val chargingMode: Int? = null,
    val cycleImg: String? = null,
    val date: Int? = null,
    val duration: Int? = null,
    val gold: Int? = null,
    val currency: Int? = null,
    val horizontalPoster: String? = null,
    val id: Int? = null,
    val info: VodInfoBean? = null,
    val name: String? = null,
    val note: String? = null,
    val number: Int? = null,
    val popularity: Int? = null,
    val screenshot: String? = null,
    val verticalPoster: String? = null,
    val surfacePlot: String? = null,
    val watchNums: Int? = null,
    val type: Int? = 1,
    val link: String? = null,
)
