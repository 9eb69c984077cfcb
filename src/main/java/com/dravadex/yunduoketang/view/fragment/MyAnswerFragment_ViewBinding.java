/*
 * Fills the three view fields of MyAnswerFragment from the inflated layout by id and clears them
 * on unbind, with the base fragment bindings handled by the super calls.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

/**
 * 描述: MyAnswerFragment 的注入
 */
public class MyAnswerFragment_ViewBinding extends BaseFragment_ViewBinding{

    private MyAnswerFragment target;

    @UiThread
    public MyAnswerFragment_ViewBinding(MyAnswerFragment target,View source){
        super(target,source);
        this.target=target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        MyAnswerFragment target=this.target;
        // A second unbind fails fast instead of nulling the fields twice.
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.mSwipeToLoadLayout=null;
        target.emptyView=null;
        target.recyclerView=null;
        super.unbind();
    }
}
