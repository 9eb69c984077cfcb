/*
 * Response envelope whose data is a list of category trees, each node holding its own child nodes.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.CategoryBean;

import java.util.List;

/**
 * 课程包分类
 */
public class CategoryResponse extends BasicResponse {

    private List<CategoryBean> data;

    public List<CategoryBean> getData() {
        return data;
    }
}
