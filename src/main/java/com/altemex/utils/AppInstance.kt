/*
 * Gives the current Application by calling ActivityThread.currentApplication through reflection on
 * every read, so no Context is needed.
 */
package com.altemex.utils

import android.annotation.SuppressLint
import android.app.Application

/**
 * The running Application, for code that has no Context at hand.
 */
object AppInstance {

    @JvmStatic
    val application: Application
        @SuppressLint("PrivateApi")
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application
}
