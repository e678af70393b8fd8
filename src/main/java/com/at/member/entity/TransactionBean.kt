/*
 * Holds one transaction record read through Moshi; every field may be null, and member keeps
 * whatever JSON value arrives, untyped.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionBean(
        val createAt: Int?,
        val id: Int?,
        val member: Any?,
        val memberId: String?,
        val number: Int?,
        val remainingNumber: Int?,
        val remark: String?,
        val resourceId: Int?,
        val type: Int?,
        val updateAt: Int?
)
