/*
 * Holds the QaListActivity given at construction. This class declares no provider methods or
 * accessors for it.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.QaListActivity;

/**
 * 问答列表的数据模块, 由 QaPresenter 持有
 */
public class BbsCircleModule {

    private QaListActivity context;

    public BbsCircleModule(QaListActivity context) {
        this.context = context;
    }
}
