/*
 * Wraps an upload response whose data is a list of image address strings, possibly null.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 上传图片返回的图片地址
 */
public class UpImgBean extends BaseYunduoApi {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
