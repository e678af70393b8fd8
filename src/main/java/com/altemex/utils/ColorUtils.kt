/*
 * Replaces a color's alpha byte with alpha scaled to 0..255, clamped, keeping its RGB.
 */
package com.altemex.utils

import kotlin.jvm.JvmStatic

object ColorUtils {

    @JvmStatic
    fun getColorWithAlpha(alpha: Float, color: Int): Int {
        val a = 255.coerceAtMost(0.coerceAtLeast((alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and color
        return a + rgb
    }
}
