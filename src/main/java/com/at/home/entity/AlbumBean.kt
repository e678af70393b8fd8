/*
 * An album record parsed by Moshi, with its videos held in a replaceable pageBean page.
 */
package com.at.home.entity

import com.at.common.network.PageBean
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing JSON key yields null.
 */
@JsonClass(generateAdapter = true)
data class AlbumBean(
    val createAt: Int?,
    val id: Int?,
    val introduce: String?,
    val name: String?,
    val siteId: Int?,
    val surfacePlot: String?,
    val type: Int?,
    val updateAt: Int?,
    var pageBean: PageBean<VodItemBeans>?
)
