/*
 * Thin wrapper that returns MD5.md5 of the given string.
 */
package com.dravadex.yunduoketang.util.download;

import com.dravadex.yunduoketang.util.MD5;

/**
 * 缓存key用的MD5
 */
public class MD5Utils {

    public static String getMD5(String str) {
        return MD5.md5(str);
    }
}
