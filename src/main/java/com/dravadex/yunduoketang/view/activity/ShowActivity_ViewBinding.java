/*
 * Binds ShowActivity's show field to the show_image view, which is looked up under the window's
 * decor view unless another root is given, and sets that field to null on unbind. A second unbind
 * throws IllegalStateException, because the first call clears the target.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ShowActivity_ViewBinding implements Unbinder {
    private ShowActivity target;

    @UiThread
    public ShowActivity_ViewBinding(ShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowActivity_ViewBinding(ShowActivity target, View source) {
        this.target = target;

        target.show = Utils.findRequiredViewAsType(source, R.id.show_image, "field 'show'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.show = null;
    }
}
