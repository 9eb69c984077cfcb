/*
 * Shared, writable static settings for the CC account and download folder; all start empty.
 */
package com.dravadex.yunduoketang.view.activity.cc;

/**
 * CC视频账号配置，由CommonUtil.initCCConfig写入
 */
public class ConfigUtil {
    public static String USERID = "";
    public static String API_KEY = "";
    /**
     * 下载文件存放目录
     */
    public static String DOWNLOAD_DIR = "";
}
