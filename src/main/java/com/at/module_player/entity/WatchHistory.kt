/*
 * Holds one watch-history record with every property defaulted, such as resourceType 1 and
 * position 0.0, so partial construction works.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class WatchHistory(
    val resourceType: Int = 1,
    val resourceId: Long = 0,
    val index: Int = 0,
    val userId: Long = 0,
    val createTime: Long = 0,
    val position: Double = 0.0,
    val name: String = "",
    val horizontal: String = "",
    val vertical: String = ""
)
