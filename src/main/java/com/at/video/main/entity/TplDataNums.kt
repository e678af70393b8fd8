package com.at.video.main.entity

import com.squareup.moshi.JsonClass

/**
 * List sizes of the site template; any number may be missing.
 */
@JsonClass(generateAdapter = true)
data class TplDataNums(
    val hotNovelListNums: Int?,
    val hotImageListNums: Int?,
    val hotVideoListNums: Int?,
    val imageListNums: Int?,
    val novelListNums: Int?,
    val starListNums: Int?,
    val videoListNums: Int?,
    val indexImageListNums: Int?,
    val indexNovelListNums: Int?,
    val indexStarListNums: Int?,
    val indexVideoListNums: Int?,
    val latestImageListNums: Int?,
    val latestNovelListNums: Int?,
    val latestVideoListNums: Int?,
    val recommendImageListNums: Int?,
    val recommendNovelListNums: Int?,
    val recommendVideoListNums: Int?,
    val guessLikeVideoNums: Int?,
    val guessLikeImageNums: Int?,
    val guessLikeFictionsNums: Int?,
    val categoryRecommendNums: Int?,
    val albumRecommendNums: Int?,
    val starRecommendNums: Int?,
    val starRecommendListNums: Int?
)
