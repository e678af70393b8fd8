/*
 * Holds one category record decoded with Moshi; every property is nullable, so a key absent from
 * the JSON leaves that property null.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryChild(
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
