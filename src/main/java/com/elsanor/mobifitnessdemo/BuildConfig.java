package com.elsanor.mobifitnessdemo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.elsanor.yogaplace947217";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yogaplace947217Google";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "4.7.6";
  public static final String FLAVOR_app = "yogaplace947217";
  public static final String DEEP_LINK_SCHEME = "mobifitness";
  public static final String DEEP_LINK_BASE = "franchise";
  public static final String DEEP_LINK_AUTH_CONFIRM_PATH = "auth/confirm";
  public static final String DEEP_LINK_SBERPAY_PATH = "payment/sberpay";
  public static final Boolean V4TEST = Boolean.parseBoolean("false");
  public static final String FLAVOR_store = "google";
  public static final String DEV_BUILD_NAME = "null";
  public static final String GIT_SHA = "8f4abaa";
}
