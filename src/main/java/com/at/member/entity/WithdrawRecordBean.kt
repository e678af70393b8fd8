/*
 * Holds a withdraw record response: a data object and a statistics list.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawRecordBean(
    val data: DataBean?,
    val statistics: List<Statistic>?
)
