/*
 * Builds the AppAction record for an app lifecycle event and keeps the times of the latest start
 * and of the latest return to the foreground in static fields.
 */
package com.at.skysdk.db.helper;

import com.at.skysdk.bean.body.AppActionType;
import com.at.skysdk.util.DateUtil;

public class DataConstruct {
    /**
     * Milliseconds when the app last came to the foreground (start or resume).
     */
    public static long activeTimeStart;
    /**
     * Milliseconds when the app started.
     */
    public static long aliveTimeStart;

    /**
     * Stores one app action (an AppActionType code) with its time, as type "AppAction".
     */
    public static void storeAppAction(int actionType) {
        // One timestamp serves both the fields and the stored record, so they always match.
        long now = System.currentTimeMillis();
        if (actionType == AppActionType.APPSTART) {
            aliveTimeStart = now;
        }
        // A start counts as coming to the foreground too. Any other action type stores a row
        // without touching either time.
        if (actionType == AppActionType.APPSTART || actionType == AppActionType.APPRESUME) {
            activeTimeStart = now;
        }
        // The JSON is built by hand: actionType goes in as a bare number and actionTime as a
        // local-time string in the given pattern.
        StaticsAgent.store("AppAction", "{\"actionType\":" + actionType + ",\"actionTime\":\""
                + DateUtil.getDateString(now, "yyyy-MM-dd HH:mm:ss") + "\"}");
    }
}
