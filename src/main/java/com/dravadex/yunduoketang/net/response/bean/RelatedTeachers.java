/*
 * Holds a related teacher's name and head picture string, both null when not set.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 关联老师
 */
public class RelatedTeachers {
    private String name;
    private String headPic;

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }
}
