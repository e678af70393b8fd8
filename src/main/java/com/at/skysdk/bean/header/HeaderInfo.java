/*
 * A plain value holder: the four private fields are set only by the constructor, and nothing in
 * this class changes them later. versionName can be null and versionCode 0 when the package lookup
 * fails.
 */
package com.at.skysdk.bean.header;

/**
 * Identifies the device and the app build: sent as the upload's header and kept in each crash
 * report.
 */
public class HeaderInfo {
    private String deviceId;
    private String packageName;
    private String versionName;
    private long versionCode;

    public HeaderInfo(String deviceId, String packageName, String versionName, long versionCode) {
        this.deviceId = deviceId;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
