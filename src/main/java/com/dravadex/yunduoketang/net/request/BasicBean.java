/*
 * Builds a new JSON object of common request parameters from the stored Setting. The base form
 * carries the school domain and, when present, the branch suffix. The extended form reuses it and
 * adds company and school ids. Callers may add further fields to the object they get back.
 */
package com.dravadex.yunduoketang.net.request;

import android.content.Context;

import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.google.gson.JsonObject;

/**
 * 请求的公共参数
 */
public class BasicBean {

    /**
     * 网校域名（及分校后缀），服务器据此确定网校
     */
    public static JsonObject newInstance(Context context) {
        Setting setting = Setting.getInstance(context);
        JsonObject object = new JsonObject();
        object.addProperty("domain", setting.getSchoolUrl());
        // The suffix key is written only when the value is non-empty, so schools without a branch
        // suffix send no schoolSuffix key at all.
        if (CheckUtil.isNotEmpty(setting.getSchoolSuffix())) {
            object.addProperty("schoolSuffix", setting.getSchoolSuffix());
        }
        return object;
    }

    /**
     * 另加机构id和分校id
     */
    public static JsonObject newInstanceIncludeMore(Context context) {
        Setting setting = Setting.getInstance(context);
        JsonObject object = newInstance(context);
        object.addProperty("companyId", setting.getCompanyId());
        object.addProperty("schoolId", setting.getSchoolId());
        return object;
    }
}
