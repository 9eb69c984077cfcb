/*
 * Pins how CommonUtil formats prices and builds image URLs.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilTest {

    /** Prices as the order and package screens show them. */
    @Test
    public void formatsPricesToTheFen() {
        // Prices always show two decimals; a negative value keeps its sign and gets a padded
        // trailing zero.
        assertEquals("0.29", CommonUtil.covertYuanToString(0.29));
        assertEquals("-1.50", CommonUtil.covertYuanToString(-1.5));
        // The rounding goes up to the fen, so 1.005 becomes 1.01; a delta of 0 demands the exact
        // double.
        assertEquals(1.01, CommonUtil.covertYuanToUp(1.005), 0);
    }

    @Test
    public void imagePathsGetOneHostAndOneSlash() {
        // A leading slash, a bare name and a path that already has the host all give the same
        // single URL.
        assertEquals("http://image.edu-demo.example/a.png", CommonUtil.getImageUrl("/a.png"));
        assertEquals("http://image.edu-demo.example/a.png", CommonUtil.getImageUrl("a.png"));
        assertEquals("http://image.edu-demo.example/a.png", CommonUtil.getImageUrl("image.edu-demo.example/a.png"));
    }
}
