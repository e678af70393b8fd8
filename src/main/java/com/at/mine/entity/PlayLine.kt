/*
 * One play line entry; every field is nullable, so absent JSON keys simply leave null.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayLine(
    val chargingMode: Int?,
    val currency: Int?,
    val id: Int?,
    val name: String?,
    val sort: Int?,
    val videoID: Int?,
    val videoLineID: Int?
)
