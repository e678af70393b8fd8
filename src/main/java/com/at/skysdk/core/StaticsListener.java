package com.at.skysdk.core;

import java.util.HashMap;

/**
 * Supplies the statistics id map, with string keys and string values.
 */
public interface StaticsListener {
    /**
     * get Anals config parameters
     */
    HashMap<String,String> getStatIdMaps();
}
