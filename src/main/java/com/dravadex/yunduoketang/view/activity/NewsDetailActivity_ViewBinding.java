/*
 * Binds NewsDetailActivity's back button, title and X5WebView from a root view, and routes
 * back-button clicks to onViewClicked. unbind clears the three fields and the listener, and it
 * throws if run again.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    private NewsDetailActivity target;

    /**
     * Lets unbind reach the clicked view after mBack has been cleared.
     */
    private View view2131297989;

    @UiThread
    public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
        // Because the root is the decor view, setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
        view2131297989 = view;
        // Extra taps made before the first one is handled are dropped, so onViewClicked runs once
        // per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.title = null;
        target.webView = null;

        view2131297989.setOnClickListener(null);
        view2131297989 = null;
    }
}
