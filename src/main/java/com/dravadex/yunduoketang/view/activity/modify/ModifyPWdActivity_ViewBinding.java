/*
 * Connects ModifyPWdActivity to its layout. The constructor looks up each required view, stores it
 * in the activity's fields, and attaches click and checked-change listeners that forward to the
 * activity's handler methods. The views that carry listeners are also kept in this object's own
 * fields, so that unbind can detach them after clearing the activity's references. Each binding
 * can be unbound only once.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ModifyPWdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private ModifyPWdActivity target;
    private View mLeftClickView;
    private View mRightClickView;
    private View mOldVisibleView;
    private View mNewVisibleView;
    private View mConfirmVisibleView;


    @UiThread
    public ModifyPWdActivity_ViewBinding(ModifyPWdActivity target) {
        // Looks views up in the window's decor view, which covers the whole activity hierarchy, so
        // it only works once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPWdActivity_ViewBinding(final ModifyPWdActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the ID is absent or the view has another type; the
        // quoted field description is used in that exception's message.
        target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.modify_old_pwd_text, "field 'mOldPwd'", EditText.class);
        target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.modify_new_pwd_text, "field 'mNewPwd'", EditText.class);
        target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.modify_confirm_text, "field 'mConfirmPwd'", EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);

        // Each toolbar button is both a field and a click target, so it is found once, cast for
        // the field, and kept for unbinding.
        View toolbar_left = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mReturn' and method 'clickLeft'");
        target.mReturn = Utils.castView(toolbar_left, R.id.toolbar_left, "field 'mReturn'", Button.class);
        mLeftClickView = toolbar_left;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap does not call clickLeft twice.
        toolbar_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLeft();
            }
        });

        View toolbar_right = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mModify' and method 'clickRight'");
        target.mModify = Utils.castView(toolbar_right, R.id.toolbar_right, "field 'mModify'", Button.class);
        mRightClickView = toolbar_right;
        // Debouncing matters most here: clickRight can start a network request, and a repeated tap
        // would send it again.
        toolbar_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRight();
            }
        });

        // The visibility toggles are only method targets, not fields. Casting to CompoundButton is
        // what lets the checked state reach the handler.
        mOldVisibleView = Utils.findRequiredView(source, R.id.modify_old_pwd_visible, "method 'onOldChanged'");
        ((CompoundButton) mOldVisibleView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onOldChanged(p0, p1);
            }
        });

        mNewVisibleView = Utils.findRequiredView(source, R.id.modify_new_pwd_visible, "method 'onNewChanged'");
        ((CompoundButton) mNewVisibleView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onNewChanged(p0, p1);
            }
        });

        // The confirmation toggle goes to onCheckedChanged, which is the activity's handler for
        // the confirmation field despite its generic name.
        mConfirmVisibleView = Utils.findRequiredView(source, R.id.modify_confirm_visible, "method 'onCheckedChanged'");
        ((CompoundButton) mConfirmVisibleView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });

    }


    @Override
    @CallSuper
    public void unbind() {
        ModifyPWdActivity target = this.target;
        // A second unbind fails here instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from holding views after unbinding.
        target.mOldPwd = null;
        target.mNewPwd = null;
        target.mConfirmPwd = null;
        target.mTitle = null;
        target.mReturn = null;
        target.mModify = null;

        // The listeners are removed before the fields are dropped; otherwise the views would keep
        // the anonymous listeners, which capture target.
        mLeftClickView.setOnClickListener(null);
        mLeftClickView = null;
        mRightClickView.setOnClickListener(null);
        mRightClickView = null;
        ((CompoundButton) mOldVisibleView).setOnCheckedChangeListener(null);
        mOldVisibleView = null;
        ((CompoundButton) mNewVisibleView).setOnCheckedChangeListener(null);
        mNewVisibleView = null;
        ((CompoundButton) mConfirmVisibleView).setOnCheckedChangeListener(null);
        mConfirmVisibleView = null;
    }


}
