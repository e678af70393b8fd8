/*
 * Ad configuration read from JSON through Moshi; every property is nullable, so any key may be
 * absent or null.
 */
package com.at.home.util

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvConfig(val bgColor: String?,
                     val close: Int?,
                     val height: Int?,
                     val href: String?,
                     val html: String?,
                     val second: Int?,
                     val src: String?,
                     val width: Int?,
                     val position: String?)
