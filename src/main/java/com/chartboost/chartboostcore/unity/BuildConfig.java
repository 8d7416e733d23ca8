package com.chartboost.chartboostcore.unity;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.chartboost.chartboostcore.unity";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
