package com.chartboost.core.consent.googleusermessagingplatform;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String CHARTBOOST_CORE_GOOGLE_USER_MESSAGING_PLATFORM_ADAPTER_VERSION = "1.3.0.0.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.chartboost.core.consent.googleusermessagingplatform";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "remote";
}
