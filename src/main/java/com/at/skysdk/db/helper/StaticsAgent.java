/*
 * Writes records to the local store. Each call inserts one row through DbManager, so
 * DbManager.init must have run first, or getInstance returns null and the insert throws.
 */
package com.at.skysdk.db.helper;

import com.at.skysdk.db.DbManager;
import com.at.skysdk.util.JsonUtil;

public class StaticsAgent {
    /**
     * Stores the object's JSON under its class's simple name (e.g. "ExceptionInfo").
     */
    public static void storeObject(Object o) {
        store(o.getClass().getSimpleName(), JsonUtil.toJSONString(o));
    }

    public static void store(String type, String json) {
        DbManager.getInstance().insert(type, json);
    }
}
