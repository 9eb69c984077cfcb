/*
 * Pins MD5.md5 as lowercase hex and checks that MD5Utils.getMD5 gives the same digest for the same
 * input, so keys made by either helper match.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;

import com.dravadex.yunduoketang.util.download.MD5Utils;

import org.junit.Test;

public class MD5Test {

    @Test
    public void md5IsLowerCaseHex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.md5("123456"));
        assertEquals(MD5.md5("https://service.example/appApi/news/queryNewsList{}"),
                MD5Utils.getMD5("https://service.example/appApi/news/queryNewsList{}"));
    }
}
