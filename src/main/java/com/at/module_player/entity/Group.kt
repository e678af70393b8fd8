/*
 * Holds a Moshi-mapped record with a nullable list of Addr, a name and a total.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    val addr: List<Addr>?,
    val name: String?,
    val total: Int?
)
