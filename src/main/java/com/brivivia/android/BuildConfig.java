package com.brivivia.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 4056;
    public static final String VERSION_NAME = "4.0.56";
    public static final String APP_KEY = "";
    public static final int APP_ID = 13;
    public static final String BUGLY_APP_ID = "";
    public static final String BUGLY_APP_KEY = "";
    public static final String UM_AUTH_KEY = "";
    public static final String UM_APP_KEY = "";
}
