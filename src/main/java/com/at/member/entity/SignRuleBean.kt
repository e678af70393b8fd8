/*
 * Nullable gold settings and task list, no defaults, read through Moshi.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignRuleBean(
    val goldConfig: GoldConfig?,
    val taskList: List<SignTaskBean>?
)
