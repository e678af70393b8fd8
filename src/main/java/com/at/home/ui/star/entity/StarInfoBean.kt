/*
 * Holds one star's profile as read from JSON; every field is nullable, so any key the payload
 * omits or sends as null ends up null.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through the StarInfoBeanJsonAdapter class rather than by
 * reflection over its fields.
 */
@JsonClass(generateAdapter = true)
data class StarInfoBean(
    val birthday: Int?,
    val celebrityLike: String?,
    val createAt: Int?,
    val headImg: String?,
    val avatar: String? = null,
    val height: Int?,
    val id: Int?,
    val introduce: String?,
    val chineseName: String?,
    val name: String?,
    val newVideo: NewVideo?,
    val next: Next?,
    val nickName: String?,
    val prev: Prev?,
    val profession: String?,
    val region: String?,
    val sex: Int?,
    val siteId: Int?,
    val updateAt: Int?,
    val weight: Int?,
    var vodCount: Int?
)
