/*
 * Shows short toasts from any thread using the application context that init stores. A call made
 * off the main thread posts the toast to the main looper instead of showing it directly.
 */
package com.at.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toasts from any thread, shown on the main thread. [init] must run first, from the
 * Application.
 */
object ToastUtils {
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null

    fun init(context: Context) {
        // Only the application context is kept, so the static field holds no activity alive.
        this.context = context.applicationContext
    }

    /**
     * Null or empty text shows nothing.
     */
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        val ctx = checkNotNull(context) { "ToastUtils.init(context) was not called" }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
