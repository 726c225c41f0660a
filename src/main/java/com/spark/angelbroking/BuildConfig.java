package com.spark.angelbroking;

public final class BuildConfig {
  public static final String FLAVOR = "";
}
