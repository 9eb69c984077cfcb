/*
 * Appointment settings: the company's function settings object and two int switches, meet_service
 * for the service as a whole and stuCanMeet for students.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.MeetFunctionSetBean;

/**
 * 约课配置：meet_service为1开启约课，stuCanMeet为0不能约课
 */
public class MeetSetBean {
    private MeetFunctionSetBean company_function_set;
    private int meet_service;
    private int stuCanMeet;

    public MeetFunctionSetBean getCompany_function_set() {
        return company_function_set;
    }

    public int getMeet_service() {
        return meet_service;
    }

    public int getStuCanMeet() {
        return stuCanMeet;
    }
}
