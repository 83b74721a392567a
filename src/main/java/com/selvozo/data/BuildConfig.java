package com.selvozo.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.selvozo.data";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.7.2";
  public static final String WEBAPI_URL = "https://webapi.example/api/";
  public static final Integer API_VERSION = 6;
  public static final String FLAVOR = "mainbrand";
  public static final int VERSION_CODE = 220;
}
