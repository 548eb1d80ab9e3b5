package com.calmeno.clb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calmeno.tatavet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mobile";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
}
