/*
 * Logging helpers that pass through to android.util.Log.
 */
package com.at.common.utils

import android.util.Log

/**
 * android.util.Log with a default tag for the one-argument forms.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    fun v(message: String?) = v(TAG, message)

    fun v(tag: String, message: String?) {
        // toString on a null String? gives "null", so a null message is logged as that word rather
        // than passed to Log as null.
        Log.v(tag, message.toString())
    }

    fun d(message: String?) = d(TAG, message)

    fun d(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    fun i(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    fun e(message: String?) = e(TAG, message)

    fun e(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }
}
