package com.dravadex.yunduoketang.util.download;

/**
 * 题库下载管理，题库文件现由 NetManager.downLoadFile 下载，本类只作为页面的成员类型保留
 */
public class DownloadManager {
}
