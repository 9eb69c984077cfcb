/*
 * Connects ModifySingleActivity to its layout. The constructor looks up the single-line box, the
 * title and both toolbar buttons, assigns them to the activity, and routes clicks on the buttons
 * to clickLeft and clickRight. It keeps the button views itself so that unbind can detach their
 * listeners. Calling unbind a second time throws.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ModifySingleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; nulling it in unbind is what marks the binding as cleared.
     */
    private ModifySingleActivity target;
    private View mLeftClickView;
    private View mRightClickView;

    @UiThread
    public ModifySingleActivity_ViewBinding(ModifySingleActivity target) {
        // Uses the decor view as the lookup root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifySingleActivity_ViewBinding(final ModifySingleActivity target, View source) {
        this.target = target;
        // Fails with an exception naming mEditText if modify_singleLine_text is missing or is not
        // an EditText.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.modify_singleLine_text, "field 'mEditText'",
                EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // One lookup supplies both the mReturn field and the clickLeft target.
        View toolbar_left = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mReturn' and method 'clickLeft'");
        target.mReturn = Utils.castView(toolbar_left, R.id.toolbar_left, "field 'mReturn'", Button.class);
        mLeftClickView = toolbar_left;
        // The debounced listener ignores rapid repeat taps, so clickLeft is not called twice in a
        // row.
        toolbar_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLeft();
            }
        });
        // One lookup supplies both the mModify field and the clickRight target; the view is kept
        // for unbinding.
        View toolbar_right = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mModify' and method 'clickRight'");
        target.mModify = Utils.castView(toolbar_right, R.id.toolbar_right, "field 'mModify'", Button.class);
        mRightClickView = toolbar_right;
        toolbar_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRight();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifySingleActivity target = this.target;
        // Guards against a second unbind, which would otherwise find the view fields already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared first, so it no longer references the layout.
        target.mEditText = null;
        target.mTitle = null;
        target.mReturn = null;
        target.mModify = null;

        // Removing the listeners stops the views from holding target through the anonymous
        // listeners.
        mLeftClickView.setOnClickListener(null);
        mLeftClickView = null;
        mRightClickView.setOnClickListener(null);
        mRightClickView = null;
    }
}
