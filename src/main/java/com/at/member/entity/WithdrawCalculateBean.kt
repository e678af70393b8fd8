/*
 * Holds a nullable hash string and Double result for Moshi.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawCalculateBean(val hash: String?,
                                 val result: Double?)
