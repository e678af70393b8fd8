/*
 * Turns millisecond durations into clock text and floats into decimal text with at most two
 * fraction digits, both using the default locale.
 */
package com.at.module_player.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Formatter
import java.util.Locale

object TimeUtils {
    fun stringForTime(timeMs: Long): String {
        // Zero, negative values and values of a full day or more all become 00:00; for example,
        // 3,725,000 ms becomes 1:02:05 and 65,000 ms becomes 01:05.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00"
        }
        val totalSeconds = timeMs / 1000
        val seconds = (totalSeconds % 60).toInt()
        val minutes = (totalSeconds / 60 % 60).toInt()
        val hours = (totalSeconds / 3600).toInt()
        val stringBuilder = StringBuilder()
        val mFormatter = Formatter(stringBuilder, Locale.getDefault())
        return if (hours > 0) mFormatter.format(
            "%d:%02d:%02d",
            hours,
            minutes,
            seconds
        ).toString() else mFormatter.format("%02d:%02d", minutes, seconds).toString()
    }

    /**
     * The optional digits drop trailing zeros, so 3.0f gives "3" and 1.5f gives "1.5"; the decimal
     * separator follows the default locale.
     */
    fun getFloatNoMoreThanTwoDigits(number: Float): String {
        val df = DecimalFormat("#.##") // 设置小数点后最多两位
        df.roundingMode = RoundingMode.HALF_UP // 设置四舍五入规则
        return df.format(number)
    }
}
