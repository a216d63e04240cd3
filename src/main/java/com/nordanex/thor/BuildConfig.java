package com.nordanex.thor;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "hr.petrol.onecharge";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "petrolhrProd";
  public static final int VERSION_CODE = 1061;
  public static final String VERSION_NAME = "3.96";
  public static final String FLAVOR_client = "petrolhr";
  public static final String FLAVOR_server = "prod";
}
