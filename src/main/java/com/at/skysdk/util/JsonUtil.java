/*
 * Serialises objects to JSON text through a single Moshi adapter, built once and shared by every
 * call.
 */
package com.at.skysdk.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public class JsonUtil {
    /**
     * Serialises the SDK's Java beans by their fields; null fields are left out.
     */
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    public static String toJSONString(Object o) {
        return ADAPTER.toJson(o);
    }
}
