/*
 * Registration report payload with an untyped name and a registration time that defaults to zero.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterReportBean(
    val name: Any? = null,
    val registerTime: Long? = 0L,
)
