/*
 * Wraps one private SharedPreferences file of strings. The companion keeps the application context
 * from init, and getInstance opens the file from it on each call. getInstance fails with a clear
 * message when init has not run.
 */
package com.at.common.global

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * String values kept across restarts, in the app's private preferences. [init] must run first,
 * from the Application.
 */
class CacheHelper private constructor(private val preferences: SharedPreferences) {

    fun putString(key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background; a null value removes
        // the key.
        preferences.edit().putString(key, value).apply()
    }

    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun getInstance(): CacheHelper {
            val ctx = checkNotNull(context) { "CacheHelper.init(context) was not called" }
            return CacheHelper(ctx.getSharedPreferences("common_cache", Context.MODE_PRIVATE))
        }
    }
}
