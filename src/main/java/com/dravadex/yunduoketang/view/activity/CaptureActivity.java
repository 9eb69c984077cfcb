/*
 * Requests injection of its NetManager and DaoSession fields from the application component during
 * BaseActivity.onCreate.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import javax.inject.Inject;

/**
 * 扫码页 (应用中没有入口, 只由依赖注入引用)
 */
public class CaptureActivity extends BaseActivity {
    /**
     * Not private, because the injector in this package assigns it directly.
     */
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }
}
