package com.jalbeza.lw.videowallpaper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jalbeza.lw.ocean2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "width720";
  public static final int VERSION_CODE = 2730111;
  public static final String VERSION_NAME = "2.720.0.111";
}
