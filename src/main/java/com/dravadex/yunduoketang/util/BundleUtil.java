/*
 * Reads a Bundle value by its runtime type instead of with the typed getters. A null bundle or
 * key, a missing key, or a value of another type yields the default instead of a wrong-typed read.
 */
package com.dravadex.yunduoketang.util;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 从Bundle取值，Bundle为空或没有该键时返回默认值；数值按Number转换，存入的int也能按long取出
 */
public class BundleUtil {

    private static Object get(Bundle bundle, String key) {
        return bundle == null || key == null ? null : bundle.get(key);
    }

    public static int getIntFormBundle(Bundle bundle, String key) {
        return getIntFormBundle(bundle, key, 0);
    }

    public static int getIntFormBundle(Bundle bundle, String key, int defaultValue) {
        Object value = get(bundle, key);
        // Numbers are narrowed: a stored 2.9 gives 2, and a stored 3000000000L gives -1294967296,
        // its low 32 bits.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static long getLongFormBundle(Bundle bundle, String key) {
        Object value = get(bundle, key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public static double getDoubleFormBundle(Bundle bundle, String key) {
        Object value = get(bundle, key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0D;
    }

    public static boolean getBooleanFormBundle(Bundle bundle, String key) {
        Object value = get(bundle, key);
        // Only a Boolean true counts; a stored string "true" returns false.
        return value instanceof Boolean && (Boolean) value;
    }

    public static String getStringFormBundle(Bundle bundle, String key) {
        return getStringFormBundle(bundle, key, null);
    }

    public static String getStringFormBundle(Bundle bundle, String key, String defaultValue) {
        Object value = get(bundle, key);
        // Any non-null value is turned into text, so a stored int 5 returns "5".
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static Serializable getSerializableFormBundle(Bundle bundle, String key) {
        Object value = get(bundle, key);
        // Strings and boxed numbers are Serializable too, so they are returned as well.
        return value instanceof Serializable ? (Serializable) value : null;
    }
}
