/*
 * Fills the five view fields of MeetVideoFragment from the inflated layout by id and clears them
 * on unbind, with the base fragment bindings handled by the super calls. setData in the fragment
 * uses the recyclerView field filled here to tell whether binding has happened.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

/**
 * 描述: MeetVideoFragment Binding
 */
public class MeetVideoFragment_ViewBinding extends BaseFragment_ViewBinding {

    private MeetVideoFragment target;

    @UiThread
    public MeetVideoFragment_ViewBinding(MeetVideoFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tv_hint_msg = Utils.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tv_hint_msg'", EmptyHintView.class);
        // li_content is only shown or hidden, so it is bound as a plain View with no type check.
        target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
        target.tv_studylength = Utils.findRequiredViewAsType(source, R.id.tv_studylength, "field 'tv_studylength'", TextView.class);
    }

    @Override
    public void unbind() {
        MeetVideoFragment target = this.target;
        // A second unbind fails fast instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mScrollView = null;
        target.recyclerView = null;
        target.tv_hint_msg = null;
        target.li_content = null;
        target.tv_studylength = null;
        super.unbind();
    }
}
