/*
 * Holds compile-time switches and shared keys. The boolean and String constants are inlined
 * wherever they are used, so changing them means rebuilding every class that uses them.
 */
package com.dravadex.yunduoketang;

/**
 * 全局常量
 */
public class Common {
    /**
     * 私有化版本: 固定网校(PRIVATE_URL), 不能退出或切换网校
     */
    public static final boolean IS_PRIVATE = false;
    /**
     * 开发版本: 可打开开发者设置切换SDK环境
     */
    public static final boolean IS_DEVELOP = true;
    /**
     * 私有化版本的网校域名
     */
    public static final String PRIVATE_URL = "service.example";
    /**
     * 非空时只允许登录该域名的机构
     */
    public static final String COMPANY_DOMAIN = "";

    /**
     * 校区切换 / 校区列表变化 (HomeSchoolChangEvent 的 flag)
     */
    public static final Integer SCHOOL_CHANGED = 1;
    public static final Integer SCHOOLS_CHANGED = 2;

    /**
     * 支付页参数
     */
    public static final String PAY_KEY_PACKAGEID = "packageId";
    /**
     * These are the pay page's parameter names; the sender and the pay page must use the same
     * constant for each value.
     */
    public static final String PAY_KEY_STAGEID = "stageId";
    public static final String PAY_KEY_MEMBERID = "memberId";
    public static final String PAY_KEY_MEMBERTYPE = "memberType";
}
