package com.talderia;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sampleplan.memberportal";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sampleProd";

  public static final String FLAVOR_env = "prod";

  public static final String FLAVOR_biz = "sample";

  public static final int VERSION_CODE = 3047;

  public static final String VERSION_NAME = "2.3.0";

  public static final String app = "sample";

}
