// Plain stand-in for the Gensee demo app's DemoConfig (com.gensee.demo.DemoConfig): the join parameters of the demo screens.
package com.gensee.demo;

import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;

public class DemoConfig {
    private static final DemoConfig INS = new DemoConfig();
    private final InitParam initParam = new InitParam();

    private DemoConfig() {
        initParam.setDomain("localhost");
        initParam.setNumber("00000000");
        initParam.setNickName("demo");
        initParam.setJoinPwd("");
        initParam.setServiceType(ServiceType.WEBCAST);
    }

    public static DemoConfig getIns() { return INS; }

    public InitParam getInitParam() { return initParam; }
}
