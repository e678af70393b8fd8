/*
 * Pairs a nullable list of DataXBean with a nullable Int total.
 */
package com.at.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataBean(
    val data: List<DataXBean>?,
    val total: Int?)
