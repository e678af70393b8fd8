/*
 * Holds three nullable Double values and one Int, marked for a Moshi-generated JSON adapter.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawInfoBean(val exchangeRate: Double?,
                            val handleFeeRate: Double?,
                            val times: Int?,
                            val totalAmount: Double?)
