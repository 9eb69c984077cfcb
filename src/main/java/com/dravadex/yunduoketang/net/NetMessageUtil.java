package com.dravadex.yunduoketang.net;

/**
 * Description:网络请求错误返回信息
 */
public class NetMessageUtil {

    /**
     * token过期rescode
     */
    public static final int FLAG_TOKEN_OUTTIME = 100;
    /**
     * token无效的
     */
    public static final int FLAG_TOKEN_INVALID = -2;
    /**
     * 成功响应码
     */
    public static final int FLAG_SUCCEE = 0;

}
