/*
 * Response envelope for login or registration; its data is the returned UserInfo.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.database.bean.UserInfo;

/**
 * 登录（注册）返回的用户信息
 */
public class LoginResponse extends BasicResponse {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
