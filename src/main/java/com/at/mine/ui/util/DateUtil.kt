/*
 * Turns a timestamp in seconds into its distance from now, given as a count of the largest whole
 * unit that is nonzero: days, hours, minutes or seconds.
 */
package com.at.mine.ui.util

import java.util.Date

object DateUtil {


    /**
     * 时间戳转天，小时，分钟，秒
     *
     * @param time 之前的时间
     * @return xx天;xx小时;xx分钟;xx秒
     */
     fun getDay(time: Long): String {

        val publish = Date(time * 1000)
        val now = Date()

        // abs treats past and future times alike, and each division truncates, so a gap of
        // 90,000,000 ms gives 1天.
        val diff = Math.abs(publish.time - now.time)
        val dayDif = diff / (24 * 60 * 60 * 1000)
        if (dayDif > 0) {
            return "$dayDif" + "天"
        }
        val hourDif = diff / (60 * 60 * 1000)
        if (hourDif > 0) {
            return "$hourDif" + "小时"
        }
        val minDif = diff / (60 * 1000)
        if (minDif > 0) {
            return "$minDif" + "分钟"
        }
        return "${diff / 1000}" + "秒"
    }

}
