package com.at.module_player.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//点播实体类

@JsonClass(generateAdapter = true)
data class VodInfo(
    @Json(name = "pre")
    val pre: VideoInfoX? = null,
    @Json(name = "info")
    val info: VideoInfoX? = null,
    @Json(name = "next")
    val next: VideoInfoX? = null
)
