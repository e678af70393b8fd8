/*
 * Immutable record of an address string plus two nullable integers, id and isDefault.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentAddressBean(
    val address: String?,
    val id: Int?,
    val isDefault: Int?
)
