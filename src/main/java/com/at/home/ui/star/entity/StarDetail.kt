/*
 * Moshi-serialized pair of an optional StarInfoBean and a mutable list of untyped items.
 */
package com.at.home.ui.star.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StarDetail(
    val info : StarInfoBean? = null,
    var list: MutableList<Any> = mutableListOf()
)
