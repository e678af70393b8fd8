/*
 * Holds one nullable field per JSON key, so any key absent from the input deserializes to null.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonClass

/**
 * Has Moshi's code generation produce an adapter for this class at build time instead of relying
 * on reflection.
 */
@JsonClass(generateAdapter = true)
data class Next(
    val birthday: Double?,
    val celebrityLike: String?,
    val createAt: Double?,
    val headImg: String?,
    val height: Double?,
    val id: Double?,
    val introduce: String?,
    val name: String?,
    val nickName: String?,
    val profession: String?,
    val region: String?,
    val releaseTime: Double?,
    val sex: Double?,
    val siteId: Double?,
    val updateAt: Double?,
    val weight: Double?
)
