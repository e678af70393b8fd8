package com.at.video.main.entity

import com.squareup.moshi.JsonClass

/**
 * One advertisement of the advertisements list: addr is the image (or, once AdService has stored
 * it, the local file), jumpAddr where a tap leads, type 2 a text ad drawn from the font and
 * background fields.
 */
@JsonClass(generateAdapter = true)
data class AdvertisingInfo(
    val addr: String = "",
    val aligning: Int = 0,
    val backgroundColor: String = "",
    val backgroundHeight: Int = 0,
    val backgroundTransparent: Int = 0,
    val backgroundWidth: Int = 0,
    val bold: Int = 0,
    val content: String = "",
    val createdAt: Int = 0,
    val enable: Int = 0,
    val fontColor: String = "",
    val fontSize: Int = 0,
    val height: Int = 0,
    val id: Int = 0,
    val index: Int = 0,
    val jumpAddr: String = "",
    val location: Int = 0,
    val name: String = "",
    val showTime: Int = 0,
    val size: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val updatedAt: Int = 0,
    val width: Int = 0
)
