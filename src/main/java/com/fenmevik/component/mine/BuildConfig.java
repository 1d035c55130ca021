package com.fenmevik.component.mine;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.fenmevik.component.mine";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 232;
    public static final String VERSION_NAME = "2.3.2";
    public static final boolean IS_BUILD_MODULE = false;
    public static final boolean LOG_DEBUG = false;
    public static final boolean USE_CANARY = false;
}
