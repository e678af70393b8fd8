/*
 * Holds nullable domain strings and a play-line list, read from and written as JSON with Moshi.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainConfig(
    val bbsDomain: String?,
    val coverDomain: String?,
    val playLine: List<PlayLineBean>?,
    val posterDomain: String?,
    val siteDomain: String?
)
