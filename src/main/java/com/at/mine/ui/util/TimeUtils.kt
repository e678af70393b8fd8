/*
 * Formats millisecond durations as clock text, and formats floats with at most two decimals.
 */
package com.at.mine.ui.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Formatter
import java.util.Locale

object TimeUtils {

     fun stringForTime(timeMs: Long): String {

        // Zero, negative, and full-day or longer values all print as 00:00.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00"
        }
        val totalSeconds = timeMs / 1000
        val seconds = (totalSeconds % 60).toInt()
        val minutes = (totalSeconds / 60 % 60).toInt()
        val hours = (totalSeconds / 3600).toInt()
        val stringBuilder = StringBuilder()
        val formatter = Formatter(stringBuilder, Locale.getDefault())

        // Hours appear only when nonzero: 3,725,000 ms gives 1:02:05 and 65,000 ms gives 01:05.
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }

    }

    /**
     * 获取浮点数不超过两位小数
     */
     fun getFloatNoMoreThanTwoDigits(number: Float): String {
        // The # pattern drops trailing zeros, so 3.0f prints 3 and 1.5f prints 1.5; HALF_UP rounds
        // ties away from zero.
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)
    }

}
