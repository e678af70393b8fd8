/*
 * Holds strings, nested beans and two flags read from JSON; every field is nullable, so any key
 * may be absent or null.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteBean (
    val Logo: String?,
    val SiteURL: String?,
    val Title: String?,
    val name: String?,

    val nums: NumsBean?,
    val info: InfoBean?,
    val webPath: String?,
    val h5Path: String?,
    val commentConfig: CommentConfig?,
    val emailOpen: Boolean?,
    val smsOpen: Boolean?,
)
