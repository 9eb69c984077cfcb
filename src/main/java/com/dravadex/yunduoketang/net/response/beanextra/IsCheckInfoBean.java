/*
 * Exposes one int, checkinfo, through a getter only; there is no setter, and it defaults to 0.
 */
package com.dravadex.yunduoketang.net.response.beanextra;

import java.io.Serializable;

public class IsCheckInfoBean implements Serializable{
     private int checkinfo;

    public int getCheckinfo() {
        return checkinfo;
    }
}
