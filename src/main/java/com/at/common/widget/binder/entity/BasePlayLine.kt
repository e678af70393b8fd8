/*
 * Holds one play line record. Every property is non-null, so its JSON adapter rejects any missing
 * or null key.
 */
package com.at.common.widget.binder.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasePlayLine(
    val addedTime: Int,
    val clarityCode: String,
    val clarityName: String,
    val createAt: Int,
    val file: String,
    val id: Int,
    val sign: String,
    val siteID: Int,
    val sort: Int,
    val status: Int,
    val title: String,
    val updateAt: Int,
    val videoID: Int
)
