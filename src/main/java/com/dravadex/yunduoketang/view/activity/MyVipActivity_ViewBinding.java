/*
 * Binds MyVipActivity's back button, title, list, disabled-hint, empty layout and empty-hint views
 * from a root view into the activity's fields, and routes toolbar_left clicks to the activity's
 * back method. The constructor does every lookup at once. unbind reverses this by clearing each
 * field and detaching the click listener, and it may run only once for each binding.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MyVipActivity_ViewBinding implements Unbinder {
    private MyVipActivity target;

    /**
     * Keeps the clicked view so that unbind can still remove its listener after the activity's
     * mBack field has been cleared.
     */
    private View view2131297989;

    @UiThread
    public MyVipActivity_ViewBinding(MyVipActivity target) {
        // Searches from the window's decor view, so every bound id must exist in the content
        // already set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
        this.target = target;

        View view;
        // Throws if toolbar_left is absent; the quoted text names both the field and the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
        view2131297989 = view;
        // The debouncing listener drops further taps until the current one has been handled on the
        // main thread, so back runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // li_vip_disable_hint and emptyView are plain View fields, so no type check is made for
        // them.
        target.li_vip_disable_hint = Utils.findRequiredView(source, R.id.li_vip_disable_hint, "field 'li_vip_disable_hint'");
        target.emptyView = Utils.findRequiredView(source, R.id.li_empty, "field 'emptyView'");
        target.myEmptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'myEmptyView'", EmptyHintView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVipActivity target = this.target;
        // The target is read and cleared first, so a second unbind fails here before it touches
        // any released view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.recyclerview = null;
        target.li_vip_disable_hint = null;
        target.emptyView = null;
        target.myEmptyView = null;

        view2131297989.setOnClickListener(null);
        view2131297989 = null;
    }
}
