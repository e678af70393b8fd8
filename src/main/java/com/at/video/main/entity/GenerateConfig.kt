/*
 * Holds eight settings that Moshi converts to and from JSON through the dedicated adapter the
 * annotation requests.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateConfig(
    val auto: Int,
    val guidePage: Int,
    val path: String,
    val staticAds: Int,
    val staticPage: Int,
    val time: Int,
    val type: String,
    val useGuidePage: String
)
