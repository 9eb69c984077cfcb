/*
 * Response envelope whose data is a Mechanism: the company with its default and branch schools.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.Mechanism;

/**
 * 机构（网校）信息
 */
public class MechanismResponse extends BasicResponse {

    private Mechanism data;

    public Mechanism getData() {
        return data;
    }
}
