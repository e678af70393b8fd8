/*
 * Holds two required integers, open and time, read from JSON by Moshi.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionConfig (
    val open: Int,
    val time: Int
)
