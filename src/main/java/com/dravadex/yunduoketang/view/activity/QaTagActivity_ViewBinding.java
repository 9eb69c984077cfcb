/*
 * Attaches QaTagActivity's views to its fields and sends clicks on both toolbar buttons to
 * target.onViewClicked through debounced listeners. The title, the toolbar frame, the tag flow
 * layout and the counter text are bound as fields only. Both clickable buttons are also kept here
 * so that unbind can remove their listeners after clearing the activity's fields; a second call to
 * unbind throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class QaTagActivity_ViewBinding implements Unbinder {
    private QaTagActivity target;

    private View view2131297989;
    private View view2131297991;

    @UiThread
    public QaTagActivity_ViewBinding(QaTagActivity target) {
        // Lookups run under the window's decor view, so the layout must already be inflated into
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QaTagActivity_ViewBinding(final QaTagActivity target, View source) {
        this.target = target;

        View view;
        // The left button is bound both as a field and as a click source; QaTagActivity.initTitle
        // later replaces this listener with its own, and both end the screen.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
        target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", Button.class);
        view2131297989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The right button's clicks reach the confirm branch of onViewClicked, which builds the
        // activity result.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", Button.class);
        view2131297991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolBarDoubleLayout = Utils.findRequiredViewAsType(source, R.id.tool_bar_double_layout, "field 'toolBarDoubleLayout'", FrameLayout.class);
        target.tagFlowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowlayout'", TagFlowLayout.class);
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QaTagActivity target = this.target;
        // A null target means the bindings were already cleared, so unbind cannot run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLeft = null;
        target.title = null;
        target.toolbarRight = null;
        target.toolBarDoubleLayout = null;
        target.tagFlowlayout = null;
        target.tv_select_count = null;

        // Each stored button loses its listener, and with it the reference to the activity, before
        // the field is cleared.
        view2131297989.setOnClickListener(null);
        view2131297989 = null;
        view2131297991.setOnClickListener(null);
        view2131297991 = null;
    }
}
