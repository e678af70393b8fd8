/*
 * Login and registration gold amounts with on/off flags, all nullable.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoldConfig(val loginGetGold: Int?, val loginGetGoldOpen: Boolean?, val registerGetGold: Int?, val registerGetGoldOpen: Boolean?)
