/*
 * Data holder whose eleven fields are all nullable, so its JSON adapter can leave any field null
 * when its key is absent.
 */
package com.at.module_player.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewAddress(
        val chargingMode: Int?,
        val createAt: Long?,
        val currency: Int?,
        val file: String?,
        val id: Int?,
        val name: String?,
        val sort: Int?,
        val status: Int?,
        val updateAt: Long?,
        val videoID: Int?,
        val videoLineID: Int?
)
