/*
 * Holds eight nullable String and Int values; @JsonClass(generateAdapter = true) requests a
 * Moshi-generated JSON adapter.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(val id: String?,
                    val name: String?,
                    val nickname: String?,
                    val group: Int?,
                    val goldTag: Int?,
                    val headImg: String?,
                    val goldCoin: Int?,
                    val expireTime: Int?)
