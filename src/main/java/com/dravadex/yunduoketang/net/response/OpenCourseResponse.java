/*
 * Response body for the open-course screen, adding a list of OpenCourseBean items to the code and
 * message kept by BasicResponse.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;

import java.util.ArrayList;

/**
 * 公开课界面对应的 接口返回的数据结构
 */

public class OpenCourseResponse extends BasicResponse {
    //课程
    private ArrayList<OpenCourseBean> data;


    public OpenCourseResponse(int code, String msg, ArrayList<OpenCourseBean> data) {
        super(code, msg);
        // Keeps the given list itself, not a copy.
        this.data = data;
    }

    public ArrayList<OpenCourseBean> getData() {
        return data;
    }

    public void setData(ArrayList<OpenCourseBean> data) {
        this.data = data;
    }


}
