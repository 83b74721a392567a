package com.selvozo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selvozo.sectoralarm";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sectoralarm";

  public static final int VERSION_CODE = 220;

  public static final String VERSION_NAME = "2.7.2";

  public static final boolean RELEASE = true;

  public static final boolean PHONEWATCH = false;
}
