/*
 * Parses the JSON callback sent from the question web page into a type string and a data object
 * that holds the answer. The parse method returns null instead of throwing when the input cannot
 * be parsed.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.util.JsonUtil;

/**
 * 题目网页回调的数据：type为GETANSWER时data.answer为用户答案
 */
public class WebCallBackBean {
    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 解析失败返回null
     */
    public static WebCallBackBean getBeanFromJsonStr(String json) {
        // Any exception raised by the parse, whether from bad JSON or a null input, is caught and
        // turned into null, so callers must check the result for null.
        try {
            return JsonUtil.json2Bean(json, WebCallBackBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static class DataBean {
        private String answer;

        public String getAnswer() {
            return answer;
        }
    }
}
