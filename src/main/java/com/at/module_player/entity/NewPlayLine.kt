/*
 * Nullable data holder for one play line; the annotation ties it to NewPlayLineJsonAdapter, which
 * Moshi looks up by that name.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPlayLine(
    val addr: List<AddrBean>?,
    val addedTime: Int?,
    val clarityCode: String?,
    val clarityName: String?,
    val createAt: Int?,
    val file: String?,
    val id: Int?,
    val name: String?,
    val sign: String?,
    val siteID: Int?,
    val sort: Int?,
    val status: Int?,
    val title: String?,
    val updateAt: Int?,
    val videoID: Int?
)
