/*
 * Describes the member area: member status, VIP flag, the user's member id, a config that holds
 * the page banner, and a list of member levels. CompanyMemberLevelAndLevelDetial adds nothing to
 * MemberBean, so each level has exactly MemberBean's fields and methods.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 会员专区：memberStatus为0未开启会员服务
 */
public class VipAreabBean {
    private int memberStatus;
    /**
     * isVip is an int, not a boolean, so callers compare its value themselves.
     */
    private int isVip;
    private int userMemberId;
    /**
     * companyMemberConfig may be null, so read the banner through it only after a null check.
     */
    private CompanyMemberConfig companyMemberConfig;
    private List<CompanyMemberLevelAndLevelDetial> companyMemberLevelAndLevelDetial;

    public int getMemberStatus() {
        return memberStatus;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getUserMemberId() {
        return userMemberId;
    }

    public CompanyMemberConfig getCompanyMemberConfig() {
        return companyMemberConfig;
    }

    public List<CompanyMemberLevelAndLevelDetial> getCompanyMemberLevelAndLevelDetial() {
        return companyMemberLevelAndLevelDetial;
    }

    public static class CompanyMemberConfig {
        private String memberPageBanner;

        public String getMemberPageBanner() {
            return memberPageBanner;
        }
    }

    /**
     * 会员等级
     */
    public static class CompanyMemberLevelAndLevelDetial extends MemberBean {
    }
}
