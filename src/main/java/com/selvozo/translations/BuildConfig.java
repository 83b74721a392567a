package com.selvozo.translations;

public final class BuildConfig {
 public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.selvozo.translations";
  public static final String FLAVOR = "sectoralarm";
  public static final String[] TRANSLATION_ARRAY = {"en", "es", "fi", "fr", "it", "nb", "sv"};
}
