package com.at.mvi_template;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.at.videodefault237304039337937413";

  public static final String BUILD_TYPE = "release";

  public static final String CHANNEL_ID = "default";

  public static final String CHANNEL = "默认渠道";

  public static final String URL_PATH_SUFFIX = "openapi/";

  public static final String BASE_URL = "http://api.example/";

  public static final Integer APP_ID = 1;

  public static final int VERSION_CODE = 2001;

  public static final String VERSION_NAME = "v2.2.5";
}
