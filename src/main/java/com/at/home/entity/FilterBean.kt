/*
 * Maps filter type keys to display labels and models one category's list of filters with its type.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

val map = mapOf(
    "style" to "类型",
    "" to "类型",
    "language" to "语言",
    "year" to "年份",
    "region" to "地区",
    "charge" to "收费",
    "label" to "题材",
)

@JsonClass(generateAdapter = true)
data class FilterBean(
    val categoryId: Int?,
    val filters: List<Filter>?,
    val type: String?
)
