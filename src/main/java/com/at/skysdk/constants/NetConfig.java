package com.at.skysdk.constants;

public class NetConfig {
    private NetConfig(){

    }

    /**
     * These endpoint fields are public and not final, so any code can reassign them at runtime.
     */
    public static String ONLINE_URL = "/uploadAction";

    public static String REPORT_BASE_URL = "http://192.168.5.231:8080";

    /**
     *  Main url
     */
    public static String URL = "/uploadAction";

    /**
     *  Parameter passing set key
     */
    public static final String PARAMS_KEY = "data_body";

    /**
     *  Attached data key set
     */
    public static final String HEADERS_KEY = "Data-Head";

    /**
     *  Return result code key
     */
    public static final String DATA_CODE_KEY = "Data-Code";

    public static final int TIME_OUT = 50000;

    public static final int RETRY_TIMES = 3;
}
