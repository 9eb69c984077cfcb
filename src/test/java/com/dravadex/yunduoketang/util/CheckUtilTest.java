/*
 * Pins CheckUtil's emptiness rule: null, "", an empty list, an empty map and a zero-length array
 * are empty, and isNotEmpty is false for null. Non-empty strings, collections and arrays count as
 * not empty, and so do a zero number and a plain Object.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class CheckUtilTest {

    @Test
    public void emptyValues() {
        assertTrue(CheckUtil.isEmpty(null));
        assertTrue(CheckUtil.isEmpty(""));
        assertTrue(CheckUtil.isEmpty(new ArrayList<String>()));
        assertTrue(CheckUtil.isEmpty(new HashMap<String, String>()));
        assertTrue(CheckUtil.isEmpty(new String[0]));
        assertFalse(CheckUtil.isNotEmpty(null));
    }

    @Test
    public void nonEmptyValues() {
        assertTrue(CheckUtil.isNotEmpty("13800138000"));
        assertTrue(CheckUtil.isNotEmpty("user@school.example"));
        assertTrue(CheckUtil.isNotEmpty(Collections.singletonList(1)));
        assertTrue(CheckUtil.isNotEmpty(new int[]{1}));
        // Emptiness ignores numeric value, so zero still counts as present.
        assertTrue(CheckUtil.isNotEmpty(0L));
        assertTrue(CheckUtil.isNotEmpty(new Object()));
    }
}
