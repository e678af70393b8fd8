/*
 * Holds the app's single Moshi and a helper that reads JSON by type.
 */
package com.at.common.utils

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The one Moshi of the app; classes marked @JsonClass use their generated adapters.
 */
object JsonUtils {
    /**
     * No extra factories are added, so a Kotlin class without a generated adapter fails when its
     * adapter is requested.
     */
    private val moshi: Moshi = Moshi.Builder().build()

    fun getInstance(): Moshi = moshi

    /**
     * Reads [json] as [type]; null when the JSON is the literal null. Malformed JSON throws.
     */
    fun <T> fromJson(type: Type, json: String): T? = moshi.adapter<T>(type).fromJson(json)
}
