// Plain stand-in for the Gensee RtSDK room join parameters (com.gensee.entity.InitParam).
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {
    private String domain, number, liveId, k, loginAccount, loginPwd, nickName, joinPwd;
    private long userId;
    private ServiceType serviceType;

    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getLiveId() { return liveId; }
    public void setLiveId(String liveId) { this.liveId = liveId; }
    public String getK() { return k; }
    public void setK(String k) { this.k = k; }
    public void setLoginAccount(String loginAccount) { this.loginAccount = loginAccount; }
    public void setLoginPwd(String loginPwd) { this.loginPwd = loginPwd; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getJoinPwd() { return joinPwd; }
    public void setJoinPwd(String joinPwd) { this.joinPwd = joinPwd; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public ServiceType getServiceType() { return serviceType; }
    public void setServiceType(ServiceType serviceType) { this.serviceType = serviceType; }
}
