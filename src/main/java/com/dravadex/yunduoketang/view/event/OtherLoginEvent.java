package com.dravadex.yunduoketang.view.event;

/**
 * 账号在其他位置登录
 */
public class OtherLoginEvent {
}
