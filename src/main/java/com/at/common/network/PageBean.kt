package com.at.common.network

import com.squareup.moshi.JsonClass

/**
 * One page of a list; total counts every item on the server and is required.
 */
@JsonClass(generateAdapter = true)
data class PageBean<T>(
    val count: Int?,
    val list: List<T>?,
    val total: Int
)
