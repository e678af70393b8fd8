/*
 * Reads device details for reports from android.os.Build and the display metrics.
 */
package com.at.skysdk.util;

import android.content.Context;
import android.os.Build;

public class DeviceUtil {
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * Returns Build.BRAND, the device brand.
     */
    public static String getSystemModel() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getScreenWidth(Context context) {
        // The width in pixels, as the resources report it at the moment of the call.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
