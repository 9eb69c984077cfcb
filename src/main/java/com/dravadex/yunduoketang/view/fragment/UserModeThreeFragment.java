/*
 * Variant of the list-style user centre that reuses its parent's layout and behaviour and only
 * hides the settings button in the header.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * 个人中心(列表样式, 设置在功能项中): 头部不显示设置按钮
 */
public class UserModeThreeFragment extends UserModeTwoFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Runs after super.initView has found mSetting; hiding it leaves the other header views
        // unchanged.
        mSetting.setVisibility(View.GONE);
    }
}
