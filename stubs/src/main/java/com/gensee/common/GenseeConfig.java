// Plain stand-in for the Gensee RtSDK global settings (com.gensee.common.GenseeConfig).
package com.gensee.common;

public class GenseeConfig {
    public static boolean isTV = false;
}
