/*
 * Formats values for display: milliseconds become a clock string, and floats are rounded to at
 * most two decimals.
 */
package com.at.home

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Formatter
import java.util.Locale

internal object TimeUtils {
    fun stringForTime(timeMs: Long): String {
        // Only 1 ms up to just under 24 hours is formatted; zero, negatives and a full day or more
        // fall through to 00:00. The sub-second part is truncated, so 3725000 ms gives 1:02:05 and
        // 65000 ms gives 01:05.
        if (timeMs in 1..<24 * 60 * 60 * 1000) {
            val totalSeconds = (timeMs / 1000).toInt()
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            val stringBuilder = StringBuilder()
            val formatter = Formatter(stringBuilder, Locale.getDefault())
            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                formatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }
        return "00:00"
    }

    fun getFloatNoMoreThanTwoDigits(number: Float): String {
        // Trailing zeros are dropped, so 2.0f gives 2, and the separator follows the default
        // locale.
        val df = DecimalFormat("#.##");
        df.roundingMode = RoundingMode.HALF_UP; //四舍五入
        return df.format(number)
    }
}
