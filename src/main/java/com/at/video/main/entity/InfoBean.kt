/*
 * Holds site information that Moshi decodes through a generated adapter; every property is
 * nullable, so absent keys or JSON nulls leave fields null instead of failing the parse.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBean(
    val QQ: String?,
    val agent: Boolean?,
    val cache_time: Int?,
    val closeReason: String?,
    val createAt: Long?,
    val domain: String?,
    val email: String?,
    val gzip: Int?,
    val gzip_level: Int?,
    val icon: String?,
    val id: Int?,
    val label: String?,
    val language: String?,
    val logo: String?,
    val name: String?,
    val note: String?,
    val openCache: Boolean?,
    val region: String?,
    val runMode: String?,
    val state: Int?,
    val statisticalCode: String?,
    val telegraph: String?,
    val updateAt: Long?,
    val visitor: Int?,
    val wechat: String?,
    val year: String?
)
