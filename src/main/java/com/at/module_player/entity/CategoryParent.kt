/*
 * Category record with the same thirteen nullable fields as CategoryChild; Moshi generates its
 * JSON adapter from the annotation.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryParent(
    val createAt: Double?,
    val id: Int?,
    val introduce: String?,
    val name: String?,
    val parentId: Double?,
    val postersDomin: String?,
    val postersUrl: String?,
    val siteId: Double?,
    val sort: Double?,
    val status: Double?,
    val tag: String?,
    val type: Double?,
    val updateAt: Double?
)
