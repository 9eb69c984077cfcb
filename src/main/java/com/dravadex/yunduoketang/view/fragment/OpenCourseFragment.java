/*
 * A BaseFragment whose five hooks all have empty bodies, so it sets no content view, binds no
 * views and loads no data.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;

public class OpenCourseFragment extends BaseFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
