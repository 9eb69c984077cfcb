/*
 * Wraps one Gson, created on first use, for converting between JSON text and objects. The
 * TypeToken forms carry full generic types such as List<T>, which a Class cannot express because
 * of erasure.
 */
package com.dravadex.yunduoketang.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson 转换工具
 */
public class JsonUtil {

    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static <T> T json2Bean(String json, TypeToken<T> token) {
        // Gson returns null for null or empty JSON text and throws JsonSyntaxException for
        // malformed text.
        return getGson().fromJson(json, token.getType());
    }

    public static <T> T json2Bean(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    public static <T> List<T> json2List(String json, TypeToken<List<T>> token) {
        return getGson().fromJson(json, token.getType());
    }

    public static String bean2Json(Object bean) {
        return getGson().toJson(bean);
    }

    public static String list2Json(List<?> list) {
        return getGson().toJson(list);
    }

    public static String map2Json(Map<?, ?> map) {
        return getGson().toJson(map);
    }
}
