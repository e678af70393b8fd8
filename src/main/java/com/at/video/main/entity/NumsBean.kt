/*
 * Holds eleven nullable Int counts, marked for Moshi to read and write as a JSON object keyed by
 * these property names.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumsBean(
    val homeNUm: Int?,
    val starListNum: Int?,
    val starRecommendNum: Int?,
    val vodAlbumNum: Int?,
    val vodCateCmdNum: Int?,
    val vodGuessNum: Int?,
    val vodHotNum: Int?,
    val vodLastNum: Int?,
    val vodListNum: Int?,
    val vodRecommendNum: Int?,
    val vodStarNum: Int?
)
