/*
 * Moshi-serializable Android and iOS version record; every field is nullable, and only iosUri and
 * iosVersion default to null.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionInfo(
    val apkUri: String?,
    val apkVersion: String?,
    val apkCode: Int?,
    val iosUri: String? = null,
    val iosVersion: String? = null,
    val iosCode: Int?
)
