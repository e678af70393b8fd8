/*
 * Holds the global report switch; the private constructor keeps the class from being created.
 */
package com.at.skysdk.constants;

public class StaticsConfig {
    private StaticsConfig(){

    }

    /**
     * Set by the splash from the site config: nothing is uploaded unless it is true.
     */
    public static boolean OPEN_REPORT = false;
}
