/*
 * Converts between dp, sp and pixels with the display metrics' density factors.
 */
package com.altemex.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

object DensityUtils {

    /**
     * Without a context the system's display metrics are used.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = dp2px(context, dp.toFloat())

    /**
     * px2sp divides by scaledDensity, which carries the user's font scale. Both conversions round
     * by adding 0.5 and truncating, so 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
     */
    @JvmStatic
    fun px2sp(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
}
