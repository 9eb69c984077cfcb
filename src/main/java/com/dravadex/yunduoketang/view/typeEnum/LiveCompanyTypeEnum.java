/*
 * Pairs each live-streaming provider key with a display label and resolves a provider from a key
 * string, with an "other" fallback.
 */
package com.dravadex.yunduoketang.view.typeEnum;

public enum LiveCompanyTypeEnum {
    Live_Company_TYPE_BJY("bjy", "百家云"),//百家
    LIVE_COMPANY_TYPE_ZS("zs", "展示 "),//展示
    LIVE_COMPANY_TYPE_HT("ht", "欢拓"),//欢拓
    LIVE_COMPANY_TYPE_BLVS("blvs", "保利威视"),//保利威视
    LIVE_COMPANY_TYPE_TKY("tky", "拓课云"),//拓课云
    LIVE_COMPANY_TYPE_OTHER("LIVE_COMPANY_TYPE_OTHER", "其他");//其他

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    LiveCompanyTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * 通过名字找 枚举类型
     */
    public static LiveCompanyTypeEnum getTypeEnumByName(String name) {
        for (LiveCompanyTypeEnum liveCompanyTypeEnum : LiveCompanyTypeEnum.values()) {
            // Compares against the short key field, ignoring case, so "BJY" resolves to
            // Live_Company_TYPE_BJY.
            if (liveCompanyTypeEnum.getName().equalsIgnoreCase(name)) {
                return liveCompanyTypeEnum;
            }
        }
        // Reached for null or unknown keys; this constant's own key is its full name, so that
        // string also matches directly.
        return LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_OTHER;
    }
}
