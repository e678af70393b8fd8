/*
 * Holds app configuration read through a Moshi-generated adapter. Every property has a default, so
 * JSON that lacks a key still yields a complete object.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigInfo(
    val adRollingTime: Int = 1,
    val announcementHoldTime: Int = 1,

    val pictureSize: Int = 1,
    val supportPng: Int = 1,
    val supportJpeg: Int = 1,
    val supportBmp: Int = 1,
    val supportWebp: Int = 1,
    val supportGif: Int = 1,
    val shareAddr: String = "",
    val customerServiceAddr: String = "",
    val userAgreement: String = "",
    val privacyPolicy: String = "",

)
