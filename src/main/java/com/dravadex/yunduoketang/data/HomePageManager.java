/*
 * Holds the Context and NetManager passed to its constructor and performs no work itself; callers
 * reach the network manager through the public mNetManager field.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;

import com.dravadex.yunduoketang.net.NetManager;

/**
 * 首页数据管理，由AppModule以单例提供给HomePresenter
 */
public class HomePageManager {
    private Context mContext;

    public NetManager mNetManager;

    public HomePageManager(Context context, NetManager netManager) {
        this.mContext = context;
        this.mNetManager = netManager;
    }
}
