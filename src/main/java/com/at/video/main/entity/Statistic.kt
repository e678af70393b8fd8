/*
 * Nullable open flag and urlPath, mapped to JSON by StatisticJsonAdapter.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statistic(
    val open: Boolean?,
    val urlPath: String?
)
