/*
 * Immutable data class that carries one advertisement record; every property is nullable, and only
 * config has a default, which is null when it is omitted.
 */
package com.at.home.util

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvInfoBean(
    val config: AdvConfig? = null,
    val type: String?,
    val target: String?,
    val custom: String?,
    val state: Int?,
    val createAt: Int?,
    val updateAt: Int?,
    val onlineAt: Int?,
    val offlineAt: Int?,
    val id: Int?,
    val position: String?,
    val adsType: String?,
    val content: String?,
    val link: String?,
    val sort: Int?,
    val close: Int?,
    val duration: Int?
)
