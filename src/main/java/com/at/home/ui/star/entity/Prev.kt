/*
 * Holds sixteen nullable properties, nine Double and seven String, read from and written to JSON
 * under the same names; the JsonClass annotation lets Moshi find PrevJsonAdapter.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Prev(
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
