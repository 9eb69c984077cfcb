/*
 * One node of the category tree: code and name identify the node, and nextLeve holds child nodes
 * of the same type, so the tree nests recursively. Code and name have setters, but the child list
 * can only be reached through its getter.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.ArrayList;

/**
 * 课程包分类（最多三级）
 */
public class CategoryBean {
    private String code;
    private String name;
    private ArrayList<CategoryBean> nextLeve;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CategoryBean> getNextLeve() {
        return nextLeve;
    }
}
