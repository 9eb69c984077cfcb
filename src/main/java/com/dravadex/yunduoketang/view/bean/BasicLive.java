/*
 * Read-only contract for a live session: company and service types, room number, address, lesson
 * name, watch password and two parameter objects.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.net.response.bean.YunduoBjy;
import com.dravadex.yunduoketang.net.response.bean.YunduoBlvsParam;

public interface BasicLive {
    String getLiveCompanyType();
    String getServiceType();
    String getLiveroomNo();
    String getAddress();
    String getLessonName();
    String getWatchPassword();
    YunduoBlvsParam getBlvsParam();
    YunduoBjy getBjy();
}
