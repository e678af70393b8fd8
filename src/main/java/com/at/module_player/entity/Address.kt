package com.at.module_player.entity

import com.squareup.moshi.JsonClass

/**
 * group may be null or empty, and nothing here checks total against group's size.
 */
@JsonClass(generateAdapter = true)
data class Address(
    val domain: String?,
    val group: List<Group>?,
    val name: String?,
    val total: Int?
) {
    // Read by the money service's unlock check (PlayerViewModel.checkVideo).
    val isVip: Boolean = false
    val id: Int? = null
    val cnt: Int = 0
    var file: String? = null
}
