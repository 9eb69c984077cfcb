/*
 * Binds NewsActivity's back button, title, sliding tab layout, view pager and spacer from a root
 * view, and sends back-button clicks to the activity's back method. unbind clears those fields and
 * the listener, and a second call throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity target;

    /**
     * Held only so that unbind can detach the click listener once mBack is already null.
     */
    private View view2131297989;

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target) {
        // Searches from the window's decor view, which covers the content set in onCreate, so
        // binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(final NewsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws here, and the message names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
        view2131297989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        // mSpace needs no cast because the field is a plain View.
        target.mSpace = Utils.findRequiredView(source, R.id.space, "field 'mSpace'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsActivity target = this.target;
        // Reading target and then nulling it first makes a repeat call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.slidingtablayout = null;
        target.mViewpager = null;
        target.mSpace = null;

        view2131297989.setOnClickListener(null);
        view2131297989 = null;
    }
}
