/*
 * Holds, for both content and guide endpoints, a current domain, protocol and port, plus integer
 * latest-domain and www values, all non-nullable.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainRule(
        val contentCurrentDomain: String,
        val contentLatestDomain: Int,
        val contentPort: Int,
        val contentProtocol: String,
        val contentWww: Int,
        val guideCurrentDomain: String,
        val guideLatestDomain: Int,
        val guidePort: Int,
        val guideProtocol: String,
        val guideWww: Int
)
