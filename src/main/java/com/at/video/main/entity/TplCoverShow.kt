/*
 * Three required Int values for image, novel and video, with no defaults.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TplCoverShow(
        val image: Int,
        val novel: Int,
        val video: Int
)
