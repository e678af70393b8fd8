package com.at.home.entity

import com.squareup.moshi.JsonClass

// 相册列表
@JsonClass(generateAdapter = true)
data class PageAlbum(
        val count: Int?,
        val list: List<AlbumBean>?,
        val total: Int?
)
