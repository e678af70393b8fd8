/*
 * Shows and dismisses a modal progress dialog built in code, keeping the current dialog in a
 * static field.
 */
package com.at.common.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * One blocking loading dialog at a time: a spinner with an optional text. A new showLoading
 * replaces the dialog that is showing.
 */
object LoadingUtil {
    private var dialog: Dialog? = null

    fun showLoading(activity: Activity, content: String = "") {
        // Any earlier dialog is dismissed first, even when no new one is shown below.
        dismiss()
        if (activity.isFinishing) return
        // 16 dp in pixels: at density 3 this is 48 px.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply {
                text = content
                visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
            })
        }
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(layout)
            // Back presses and outside taps do nothing; only dismiss closes it.
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.run { if (isShowing) dismiss() }
        // Cleared so the static field no longer holds the dialog or, through it, its activity.
        dialog = null
    }
}
