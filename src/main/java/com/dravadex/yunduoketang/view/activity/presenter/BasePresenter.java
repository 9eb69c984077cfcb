/*
 * Base for presenters. It holds the network manager, database session and context given by
 * subclasses, and offers toast helpers for network errors or custom messages.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Context;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.ToastUtil;

/**
 * Presenter 基类
 */
public class BasePresenter {

    protected NetManager mNetManager;

    protected DaoSession mDaoSession;

    protected Context context;

    public BasePresenter(NetManager netManager, DaoSession daoSession, Context context) {
        this.mNetManager = netManager;
        this.mDaoSession = daoSession;
        this.context = context;
    }

    /**
     * 网络数据错误提示
     */
    public void notice() {
        ToastUtil.showToast(context, R.string.network_data_error);
    }

    /**
     * Shows the given text instead of the fixed network-error resource.
     */
    public void notice(String msg) {
        ToastUtil.showStringToast(context, msg);
    }
}
