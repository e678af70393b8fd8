/*
 * Omitted constructor arguments take these defaults. defaultDomain and name default to the literal
 * strings "defaultDomain" and "name", not to null.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Line(
    val id: Int = 0,
    val index: Int = 0,
    val defaultDomain: String? = "defaultDomain",
    val name: String? = "name",
    val updatedAt: Int = 1,
    val createdAt: Int = 1
)
