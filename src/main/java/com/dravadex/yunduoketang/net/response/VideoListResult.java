/*
 * Generic envelope for a course video catalog. data holds chapter entries of type T, and imgHost
 * and bjy sit at the top level next to data rather than inside it, so this type is needed instead
 * of YunduoApiListResult.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.YunduoBjy;

import java.util.List;

/**
 * 课程视频目录：data为章节列表，imgHost为SCORM课件地址，bjy.partnerId为百家云合作方id
 */
public class VideoListResult<T> extends BasicResponse {

    private List<T> data;
    private String imgHost;
    private YunduoBjy bjy;

    public List<T> getData() {
        return data;
    }

    public String getImgHost() {
        return imgHost;
    }

    public YunduoBjy getBjy() {
        return bjy;
    }
}
