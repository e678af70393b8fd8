/*
 * Holds one play line entry whose thirteen properties are all nullable, so its adapter can build
 * it from JSON that omits any key.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPlayLine (

        val addedTime: Int?,

        val clarityCode: String?,

        val clarityName: String?,

        val createAt: Int?,

        val file: String?,

        val id: Int?,

        val sign: String?,

        val siteID: Int?,

        val sort: Int?,

        val status: Int?,

        val title: String?,

        val updateAt: Int?,

        val videoID: Int?
)
