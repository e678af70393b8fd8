/*
 * Moshi-mapped profile record in which every property has a default, so absent JSON keys fall back
 * to null, fixed placeholder strings, 1 for most numeric fields, or 0 for id.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StarInfo(
    val area: String? = null,
    val avatar: String? = "https://img0.baidu.com/it/u=2028084904,3939052004&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
    val birthday: String? = null,
    val careers: String? = null,
    val gender: Int = 1,
    val girth: String? = null,
    val height: Int = 1,
    val id: Int = 0,
    val intro: String? = "一堆将诶少介绍",
    val name: String? = "name",
    val nationality: String? = "china",
    val updateAt: String? = null,
    val videoNum: Int = 1,
    val weight: Int = 1
)
