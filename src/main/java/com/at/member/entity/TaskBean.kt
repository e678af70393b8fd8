/*
 * Holds one task record read from JSON; every field is nullable, so absent keys decode to null
 * instead of failing.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskBean(
    /**
     * 上限
     */
    val ceiling: Int?,
    val createAt: Int?,
    val goldCoin: Int?,
    val id: Int?,
    val info: String?,
    val parameter: String?,
    val sort: Int?,
    val state: Int?,
    /**
     * 任务类型
     */
    val taskType: Int?,
    val title: String?,
    val updateAt: Int?
)
