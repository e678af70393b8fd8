/*
 * Holds one record of sixteen nullable fields mapped one-to-one onto JSON keys of the same names,
 * so missing or null keys simply yield null.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvInfoBean(
    val id: Int?,
    val position: String?,
    val adsType: String?,
    val content: String?,
    val link: String?,
    val sort: Int?,
    val close: Int?,
    val duration: Int?,
    val type: String?,
    val target: String?,
    val custom: String?,
    val state: Int?,
    val createAt: Int?,
    val updateAt: Int?,
    val onlineAt: Int?,
    val offlineAt: Int?
)
