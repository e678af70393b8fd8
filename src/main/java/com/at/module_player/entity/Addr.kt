/*
 * Nullable iframe, m3u8, name and title strings, mapped by AddrJsonAdapter.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Addr(
    val iframe: String?,
    val m3u8: String?,
    val name: String?,
    val title: String?
)
