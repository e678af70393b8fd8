/*
 * Holds one star record read from JSON. Every property is nullable and defaults to null, so any
 * subset of keys builds a valid object. Only vods is a var, so it alone can be reassigned after
 * parsing.
 */
package com.at.home.ui.star.entity

import com.at.home.entity.VodItemBeans
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StarBean(
    val birthday: Int? = null,
    val celebrityLike: String? = null,
    val createAt: Int? = null,
    val headImg: String? = null,
    val avatar: String? = null,
    val height: Int? = null,
    val id: Int? = null,
    val introduce: String? = null,
    val name: String? = null,
    val nickName: String? = null,
    val number: Int? = null,
    val profession: String? = null,
    val region: String? = null,
    val releaseTime: Int? = null,
    val sex: Int? = null,
    val siteId: Int? = null,
    val updateAt: Int? = null,
    val weight: Int? = null,
    var vods: List<VodItemBeans>? = null
)
