/*
 * Formats a Unix time given in seconds with SimpleDateFormat, in the default time zone and locale;
 * the default pattern keeps only the year.
 */
package com.at.module_player.utils

import java.text.SimpleDateFormat
import java.util.Date

fun Long.toDateStr(pattern: String = "yyyy"): String {
    val date = Date(this * 1000) // 转化为时间戳单位
    return SimpleDateFormat(pattern).format(date)
}
