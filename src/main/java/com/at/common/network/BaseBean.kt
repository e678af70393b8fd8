/*
 * Wraps a payload with a status code, message and count; success() means code equals 200.
 */
package com.at.common.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseBean<out T : Any?>(
    val code: Int = 0,
    val msg: String?,
    val data: T? = null,
    val total: Int? = null
) {
    fun success(): Boolean {
        return this.code == 200
    }
}
