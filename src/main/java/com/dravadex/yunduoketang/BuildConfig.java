/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.dravadex.yunduoketang;

public final class BuildConfig {
  // Fields from default config.
  public static final int[] ICONS_GUIDE = new int[]{R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};
}
