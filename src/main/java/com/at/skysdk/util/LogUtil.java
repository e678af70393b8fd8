/*
 * Writes info-level lines to the Android log, under the tag skysdk unless the caller passes its
 * own.
 */
package com.at.skysdk.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "skysdk";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
