package com.at.home.entity

import com.squareup.moshi.JsonClass

// 通用页面
@JsonClass(generateAdapter = true)
data class PageBean<T>(
        val count: Int?,
        val list: List<T>?,
        val total: Int?
)
