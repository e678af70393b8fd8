/*
 * Formats timestamps, building a new SimpleDateFormat each call because that class keeps mutable
 * state and is not thread-safe.
 */
package com.altemex.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Formats epoch milliseconds with a SimpleDateFormat pattern in the default time zone.
     */
    @JvmStatic
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
