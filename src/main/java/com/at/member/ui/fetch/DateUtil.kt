/*
 * Date helpers that work in whole seconds since the epoch, using the device's default time zone
 * and locale. They build a stamp for midnight of a given date, classify a stamp against today,
 * count the days in the current month and format a stamp as month and day.
 */
package com.at.member.ui.fetch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    /**
     * 根据时间获取时间戳
     */
    fun getTimeStamp(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so January is 0. Milliseconds keep the value taken when
        // the instance was created, but dividing by 1000 drops them.
        calendar.set(year, month, day, 0, 0, 0)
        return calendar.time.time / 1000
    }

    /**
     * 获取当前时间戳
     */
    fun getCurrentStamp(): Long {
        return Date().time / 1000
    }

    /**
     * 检测当前时间
     */
    fun checkCurrentDay(target: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(getCurrentStamp() * 1000)
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0, 0, 0
        )
        val start = calendar.time.time / 1000
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            23, 59, 59
        )
        val end = calendar.time.time / 1000
        // Returns 0 for a stamp from today's midnight through 23:59:59 inclusive, -1 for any
        // earlier stamp and 1 for any later one.
        return if (target in start..end)
            0
        else if (target < start)
            -1
        else 1
    }

    /**
     * 当前时间一共有几天
     */
    fun getCurrentDays(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 时间戳转字符串 MM-dd
     */
    fun timeStamp2Str(target: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // substring(5) cuts off the four-digit year and its dash, leaving MM-dd.
        return sdf.format(Date(target * 1000)).substring(5)
    }
}
