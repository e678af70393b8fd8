/*
 * Top-level helpers for an Activity's window: the status bar icon tone, showing and hiding the
 * system bars, and a transparent status bar with the content drawn under it. Shortcuts for a
 * required view lookup, a colour resource and two-decimal formatting complete the set.
 */
package com.at.common

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Dark status bar icons when [isLight] (for a light bar), light ones otherwise.
 */
fun setLightStatusBar(activity: Activity, isLight: Boolean) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isLight
}

/**
 * Shows or hides the status and navigation bars; hidden bars come back for a while on a swipe.
 */
fun Activity.showAndHideBar(show: Boolean) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (show) {
        controller.show(WindowInsetsCompat.Type.systemBars())
    } else {
        // The behaviour is set before hiding, so a swipe brings the bars back only for a while.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * A transparent status bar with the content laid out under it.
 */
@Suppress("DEPRECATION")
fun immersiveStatusBar(activity: Activity) {
    val decor = activity.window.decorView
    // Adds to the existing flags rather than replacing them. LAYOUT_FULLSCREEN draws content under
    // the status bar, and LAYOUT_STABLE keeps the insets as if the bars were shown.
    decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    activity.window.statusBarColor = Color.TRANSPARENT
}

/**
 * Throws IllegalArgumentException when no view has the id, instead of returning null.
 */
fun <T : View> requireViewByIds(activity: Activity, id: Int): T = ActivityCompat.requireViewById(activity, id)

/**
 * With a null theme, theme attributes that the colour refers to are not resolved.
 */
fun color(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)

/**
 * Two decimals, rounded with the given BigDecimal rounding mode (4 is ROUND_HALF_UP), e.g.
 * 1.005 gives "1.01".
 */
fun Double.format2Digits(roundingMode: Int): String =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.valueOf(roundingMode)).toPlainString()
