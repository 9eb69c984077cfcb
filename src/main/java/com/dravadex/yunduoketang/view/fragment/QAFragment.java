/*
 * A BaseFragment whose hooks all have empty bodies, so it shows nothing.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;

public class QAFragment extends BaseFragment {
    /**
     * Stores the course string under the argument key "course"; no code in this class reads it
     * back.
     */
    public static QAFragment newInstance(String course) {
        Bundle args = new Bundle();
        args.putString("course",course);
        QAFragment qaFragment = new QAFragment();
        qaFragment.setArguments(args);
        return qaFragment;
    }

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
