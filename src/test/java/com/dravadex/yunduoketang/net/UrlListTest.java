/*
 * Checks how UrlList builds addresses. Relative API paths are appended to ROOT_URL, full http
 * addresses pass through unchanged, extra API paths go to a fixed service root, and a changed
 * ROOT_URL applies to later calls. The second test restores ROOT_URL in finally so the shared
 * static is not left changed.
 */
package com.dravadex.yunduoketang.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlListTest {

    @Test
    public void relativePathsGoToTheRootAndFullAddressesPassThrough() {
        assertEquals(UrlList.ROOT_URL + UrlList.QA_ADDANSWER, UrlList.getApiUrl(UrlList.QA_ADDANSWER));
        assertEquals("http://other.example/x", UrlList.getApiUrl("http://other.example/x"));
        assertEquals("https://service.example/risingsoft/position/p", UrlList.getExtraApiUrl("p"));
    }

    @Test
    public void rootUrlChangeRedirectsLaterRequests() {
        String old = UrlList.ROOT_URL;
        try {
            UrlList.ROOT_URL = "http://sdk-cn.example/appApi/";
            assertEquals("http://sdk-cn.example/appApi/vip/myVip", UrlList.getApiUrl(UrlList.VIP_MY));
        } finally {
            UrlList.ROOT_URL = old;
        }
    }
}
