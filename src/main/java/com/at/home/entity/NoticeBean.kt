/*
 * Holds one notice entry with ten nullable properties, and asks Moshi for a generated JSON
 * adapter.
 */
package com.at.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeBean(

        val content: String?,

        val createAt: Int?,

        val expirationTime: Int?,

        val id: Int?,

        val name: String?,

        val noticeType: Int?,

        val sort: Int?,

        val startTime: Int?,

        val state: Int?,

        val updateAt: Int?
)
