/*
 * Holds two nullable strings, message and path, for JSON mapping.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileBean(
    val message: String?,
    val path: String?
)
