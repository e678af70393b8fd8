/*
 * A record of nine nullable fields, each defaulting to null; it implements Serializable.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MemberBean(
    val createAt: Int? = null,
    val id: Int? = null,
    val name: String? = null,
    val number: Int? = null,
    val price: Float? = null,
    val sort: Int? = null,
    val state: Int? = null,
    val type: Int? = null,
    val updateAt: Int? = null
) : Serializable
