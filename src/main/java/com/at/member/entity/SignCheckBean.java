/*
 * Serializable record for one day in a sign-in calendar: its timestamp, a today flag and a status
 * code.
 */
package com.at.member.entity;

import java.io.Serializable;

public class SignCheckBean implements Serializable {
    public Long timeStamp;//日期
    public boolean isCurrentDay = false;//是否是当前日期

    public static final int CHECK_AVAILABLE = 0;//可以签到
    public static final int CHECK_WAIT = 1;//正在签到
    public static final int CHECK_NO = 2;//不能签到
    public static final int CHECKED = 3;//已经签到了

    /**
     * Holds one of the four CHECK constants; an int field starts at 0, which equals
     * CHECK_AVAILABLE.
     */
    public int check_status;
}
