/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters. It returns null
 * for null input or on any exception.
 */
package com.dravadex.yunduoketang.util;

import java.security.MessageDigest;

/**
 * 密码的MD5（32位小写）
 */
public class MD5 {

    public static String md5(String str) {
        if (str == null) {
            return null;
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff gives a value from 0 to 255, so each of the 16 bytes prints as
                // exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
