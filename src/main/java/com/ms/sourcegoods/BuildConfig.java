package com.ms.sourcegoods;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.ms.sourcegoods";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_LOG = false;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.2";
}
