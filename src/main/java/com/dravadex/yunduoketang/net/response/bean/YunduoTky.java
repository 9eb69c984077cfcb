package com.dravadex.yunduoketang.net.response.bean;

/**
 * TKY直播账号
 */
public class YunduoTky {
}
