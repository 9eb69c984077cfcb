/*
 * Shared response envelope with an int flag and a message; each subclass adds its own typed data
 * field.
 */
package com.dravadex.yunduoketang.net.response;

import java.io.Serializable;

/**
 * 接口返回的基本结构：flag为0表示成功，msg为提示信息
 */
public class BasicResponse implements Serializable {

    private int flag;
    private String msg;

    public BasicResponse() {
    }

    /**
     * Builds a response in code, storing the code argument as flag.
     */
    public BasicResponse(int code, String msg) {
        this.flag = code;
        this.msg = msg;
    }

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
