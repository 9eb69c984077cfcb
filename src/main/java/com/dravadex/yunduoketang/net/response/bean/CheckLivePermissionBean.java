/*
 * Read-only data holder for a flag and reason, an access token, three long user ids, a public user
 * name, a replay URL, a ZsAuthBean and a YunduoTky account. Every field has only a getter and
 * nothing in the class assigns them, so any field left unset by outside code reads as 0 or null.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.view.bean.ZsAuthBean;

public class CheckLivePermissionBean {
    int flag;
    String reason;
    String assessToken;

    long live_userZsId;
    long live_userGhId;
    String publicUserName;

    String replayUrl;
    ZsAuthBean zsAuth;

    YunduoTky tkyAccount;
    long  live_userId;

    public int getFlag() {
        return flag;
    }

    public String getReason() {
        return reason;
    }

    public String getAssessToken() {
        return assessToken;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public ZsAuthBean getZsAuth() {
        return zsAuth;
    }

    public YunduoTky getTkyAccount() {
        return tkyAccount;
    }

    public String getPublicUserName() {
        return publicUserName;
    }

    public long getLive_userGhId() {
        return live_userGhId;
    }

    public long getLive_userZsId() {
        return live_userZsId;
    }

    public long getLive_userId()
    {
        return live_userId;
    }


}
