package com.fenmevik.component.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = BuildConfig.DEBUG;
  public static final String APPLICATION_ID = "com.fenmevik.newscomponent.yuhang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 232;
  public static final String VERSION_NAME = "2.3.2";
  public static final String sku = "yhtv-kyh";

  // 可配置文件
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean USE_CANARY = false;
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
}
