/*
 * Attaches the views of the reply screen to QaReplyActivity's fields, casting each one to its
 * field's type. Two image views, iv_input_tag and iv_input_image, send clicks to
 * target.onViewClicked; iv_input_image has no field on the activity and is kept here only so its
 * listener can be removed. unbind clears the activity's fields and then these listeners, and it
 * can run only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class QaReplyActivity_ViewBinding implements Unbinder {
    private QaReplyActivity target;

    private View view2131297183;
    private View view2131297182;

    @UiThread
    public QaReplyActivity_ViewBinding(QaReplyActivity target) {
        // The one-argument form searches the activity's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QaReplyActivity_ViewBinding(final QaReplyActivity target, View source) {
        this.target = target;

        target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", Button.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", Button.class);
        target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
        // line0 is bound as a plain View, so no type check or cast is done on it.
        target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
        target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", GridView.class);
        target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
        target.tv_qc_or_tag = Utils.findRequiredViewAsType(source, R.id.tv_qc_or_tag, "field 'tv_qc_or_tag'", TextView.class);
        target.ll_bottom_menu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'll_bottom_menu'", RelativeLayout.class);
        target.btn_push_qa = Utils.findRequiredViewAsType(source, R.id.btn_push_qa, "field 'btn_push_qa'", Button.class);
        // iv_input_tag is bound both as a field and as a click source, so the view is found once
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.iv_input_tag, "field 'iv_input_tag' and method 'onViewClicked'");
        target.iv_input_tag = Utils.castView(view, R.id.iv_input_tag, "field 'iv_input_tag'", ImageView.class);
        view2131297183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The quoted text names only the method, because this view is never stored on the
        // activity; the field below is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.iv_input_image, "method 'onViewClicked'");
        view2131297182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QaReplyActivity target = this.target;
        // A cleared target means unbind has already run; a second call throws instead of
        // dereferencing the views that were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLeft = null;
        target.title = null;
        target.toolbarRight = null;
        target.edTitle = null;
        target.line0 = null;
        target.edContent = null;
        target.gv_list = null;
        target.tv_type_name = null;
        target.tv_qc_or_tag = null;
        target.ll_bottom_menu = null;
        target.btn_push_qa = null;
        target.iv_input_tag = null;

        // Detaching the listeners releases the anonymous classes that capture the activity.
        view2131297183.setOnClickListener(null);
        view2131297183 = null;
        view2131297182.setOnClickListener(null);
        view2131297182 = null;
    }
}
