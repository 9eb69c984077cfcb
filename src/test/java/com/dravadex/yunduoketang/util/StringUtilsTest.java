/*
 * Checks how the register form reads its fields. StringUtils.getEditTextText trims the text and
 * returns "" for an empty or null field. PhoneUtils.isPhone accepts the trimmed 11-digit number.
 * It rejects empty text, a 10-digit number and a number that starts with 2.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilsTest {

    @Test
    public void registerFormReadsTrimmedFieldsAndChecksThePhone() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        assertEquals("", StringUtils.getEditTextText(field));
        assertFalse(PhoneUtils.isPhone(StringUtils.getEditTextText(field)));

        field.setText("  13800138000 ");
        // The spaces are stripped before isPhone sees the digits, so padded input still passes.
        assertEquals("13800138000", StringUtils.getEditTextText(field));
        assertTrue(PhoneUtils.isPhone(StringUtils.getEditTextText(field)));

        field.setText("1380013800");
        assertFalse(PhoneUtils.isPhone(StringUtils.getEditTextText(field)));
        field.setText("23800138000");
        assertFalse(PhoneUtils.isPhone(StringUtils.getEditTextText(field)));
        // A null EditText gives "" rather than a NullPointerException.
        assertEquals("", StringUtils.getEditTextText(null));
    }
}
