/*
 * Nullable message and path of an upload reply, read through a Moshi-generated adapter.
 */
package com.altemex.webview.ui.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileBean(

    val message: String?,

    val path: String?,
)
