/*
 * Moshi-serializable configuration record with five required, non-null fields: two strings and
 * three integers.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collect(
    val supportCollectDomain: String,
    val supportCollectImage: Int,
    val supportCollectNovel: Int,
    val supportCollectTags: String,
    val supportCollectVideo: Int
)
