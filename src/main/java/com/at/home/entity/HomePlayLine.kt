/*
 * Immutable Moshi-mapped record of thirteen required fields: eight Int and five String, none null
 * or absent in JSON.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePlayLine(
val addedTime: Int,
val clarityCode: String,
val clarityName: String,
val createAt: Int,
val `file`: String,
val id: Int,
val sign: String,
val siteID: Int,
val sort: Int,
val status: Int,
val title: String,
val updateAt: Int,
val videoID: Int
)
