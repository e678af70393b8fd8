/*
 * Region record with all-nullable fields, read and written by RegionJsonAdapter.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
        val createAt: Int?,
        val id: Int?,
        val name: String?,
        val siteId: Int?,
        val updateAt: Int?
)
