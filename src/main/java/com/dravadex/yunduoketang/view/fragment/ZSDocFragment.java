/*
 * Hosts a view supplied from outside inside the rl_doc container. setChildView may be called
 * before or after the layout is built: earlier calls keep the view in childView, and initView
 * attaches it once rl_doc has been found.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;

public class ZSDocFragment extends BaseFragment{
    View childView;
    RelativeLayout rl_doc;

    public static ZSDocFragment newInstance(){
       return new ZSDocFragment();
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isResume) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mutvideo_doc);
        rl_doc = (RelativeLayout)mContentView.findViewById(R.id.rl_doc);
        if(CheckUtil.isNotEmpty(childView)){
            rl_doc.removeAllViews();
            rl_doc.addView(childView);
        }
    }

    @Override
    protected void setListener() {

    }


    public void setChildView(View childView) {
        // A view can have only one parent, so it is detached from any current parent first,
        // otherwise addView would throw.
        ViewGroup vg = (ViewGroup)childView.getParent();
        if(CheckUtil.isNotEmpty(vg)){
            vg.removeView(childView);
        }

        // Once rl_doc exists, the view replaces the container's contents directly instead of being
        // stored.
        if(CheckUtil.isEmpty(rl_doc)){
            this.childView = childView;
        }else{
            rl_doc.removeAllViews();
            rl_doc.addView(childView);
        }
    }
}
