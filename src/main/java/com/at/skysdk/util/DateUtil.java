/*
 * Formats a millisecond time with the given pattern, in the default locale and time zone.
 */
package com.at.skysdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * A new formatter on each call means no formatter is ever shared between threads.
     */
    public static String getDateString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
