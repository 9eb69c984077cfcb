/*
 * Checks whether a string is an 11-digit mainland mobile number.
 */
package com.dravadex.yunduoketang.util;

import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * 大陆手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        // The pattern must match the whole string, so spaces, dashes or a +86 prefix fail.
        return phone != null && PHONE.matcher(phone).matches();
    }
}
