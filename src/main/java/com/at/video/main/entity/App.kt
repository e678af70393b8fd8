/*
 * Holds one optional logo string; a missing or null value parses as null.
 */
package com.at.video.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class App(
    val logo: String?
)
