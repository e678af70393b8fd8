/*
 * Builds a HeaderInfo from the secure device id and this app's own package info.
 */
package com.at.skysdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.at.skysdk.bean.header.HeaderInfo;

public class TcHeadrHandle {
    public static HeaderInfo getHeader(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new HeaderInfo(deviceId, context.getPackageName(), info.versionName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the header still carries the device id and
            // package name, with a null version name and code 0.
            return new HeaderInfo(deviceId, context.getPackageName(), null, 0);
        }
    }
}
