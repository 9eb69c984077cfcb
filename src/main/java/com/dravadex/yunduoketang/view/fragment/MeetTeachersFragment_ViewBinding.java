/*
 * Fills the three view fields of MeetTeachersFragment from the inflated layout by id and clears
 * them again on unbind, after and before the base fragment bindings handle their own part.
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
 * 描述: MeetTeachersFragment 的注入
 */
public class MeetTeachersFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MeetTeachersFragment target;

    @UiThread
    public MeetTeachersFragment_ViewBinding(MeetTeachersFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);

    }

    @Override
    public void unbind() {
        MeetTeachersFragment target = this.target;
        // A second unbind fails fast instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeToLoadLayout = null;
        target.empty = null;
        super.unbind();
    }
}
