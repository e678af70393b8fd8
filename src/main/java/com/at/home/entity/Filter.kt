/*
 * Holds one filter option, whose default name joins a fixed prefix with map's label for type.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    val id: Int? = null,
    val parent_id: Int? = null,
    val sort: Int? = null,
    val type: String? = null,
    val name: String? = "全部" + map[type]
)
