/*
 * Holds one crash report: the device and system strings, the stack text, a header object and two
 * elapsed times. The full constructor stamps the report with the time it is built, so it must be
 * created when the crash happens. The no-argument constructor and the setters leave every field
 * null until set, which is why the two times are boxed Long rather than long.
 */
package com.at.skysdk.bean.body;

import com.at.skysdk.bean.header.HeaderInfo;
import com.at.skysdk.util.DateUtil;

public class ExceptionInfo {
    private String phoneModel;
    private String systemModel;
    private String systemVersion;

    private String exceptionString;
    private HeaderInfo headerInfo;
    private String crashTime;
    /**
     * When TcCrashHandler fills these, they are milliseconds from DataConstruct.activeTimeStart
     * and DataConstruct.aliveTimeStart, each measured up to the crash.
     */
    private Long app_active_time;
    private Long app_alive_time;


    public Long getApp_active_time() {
        return app_active_time;
    }

    public void setApp_active_time(Long app_active_time) {
        this.app_active_time = app_active_time;
    }

    public Long getApp_alive_time() {
        return app_alive_time;
    }

    public void setApp_alive_time(Long app_alive_time) {
        this.app_alive_time = app_alive_time;
    }

    public ExceptionInfo() {

    }

    public String getCrashTime() {
        return crashTime;
    }

    public void setCrashTime(String crashTime) {
        this.crashTime = crashTime;
    }

    public ExceptionInfo(String phoneModel, String systemModel, String systemVersion, String exceptionString, HeaderInfo headerInfo,Long active,Long alive) {
        this.phoneModel = phoneModel;
        this.systemModel = systemModel;
        this.systemVersion = systemVersion;
        this.exceptionString = exceptionString;
        this.headerInfo = headerInfo;
        // Uses the construction time rather than a time passed in, formatted as year-month-day and
        // hour-minute-second, so a report built later than the crash carries the wrong time.
        this.crashTime = DateUtil.getDateString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");
        this.app_active_time = active;
        this.app_alive_time = alive;

    }

    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getSystemModel() {
        return systemModel;
    }

    public void setSystemModel(String systemModel) {
        this.systemModel = systemModel;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getExceptionString() {
        return exceptionString;
    }

    public void setExceptionString(String exceptionString) {
        this.exceptionString = exceptionString;
    }

    /**
     * Prints every field, including the nested header through its own toString. Fields that were
     * never set print as the word null, so a report built with the no-argument constructor still
     * prints.
     */
    @Override
    public String toString() {
        return "ExceptionInfo{" +
                "phoneModel='" + phoneModel + '\'' +
                ", systemModel='" + systemModel + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", exceptionString='" + exceptionString + '\'' +
                ", headerInfo=" + headerInfo +
                ", crashTime='" + crashTime + '\'' +
                ", app_active_time=" + app_active_time +
                ", app_alive_time=" + app_alive_time +
                '}';
    }
}
