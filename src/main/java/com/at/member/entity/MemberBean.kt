package com.at.member.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable requires every added property to stay serializable too.
 */
@JsonClass(generateAdapter = true)
data class MemberBean(
    val createAt: Int?,
    val id: Int?,
    val name: String?,
    val number: Int?,
    val price: Float?,
    val sort: Int?,
    val state: Int?,
    val type: Int?,
    val updateAt: Int?
) : Serializable
