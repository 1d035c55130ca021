package com.fenmevik.component.resyuhang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenmevik.component.resyuhang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 232;
  public static final String VERSION_NAME = "2.3.2";

  public static final String PUBLIC_DOMAIN_URL = "https://i.media-cloud.example";
  public static final String PUBLIC_USER_DOMAIN_URL = "https://p.media-portal.example/api/uc/";
}
