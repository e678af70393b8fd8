/*
 * Five nullable fields (id, index, name, sort, url), mapped by AddrBeanJsonAdapter.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddrBean(
    val id: Int?,
    val index: Int?,
    val name: String?,
    val sort: Int?,
    val url: String?
)
