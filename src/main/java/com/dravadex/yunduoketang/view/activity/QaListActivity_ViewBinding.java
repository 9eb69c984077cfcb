/*
 * Attaches the views of the question list screen to QaListActivity's fields and routes their
 * events back to the activity. The constructor looks up each view by id under a root view and
 * casts it to the field's type. Five of those views also get a debounced click listener that calls
 * target.onViewClicked, and the search box also forwards keyboard actions to
 * target.onEditorAction. Each view that has a listener is also kept in a field here, so unbind can
 * detach its listeners after it clears the activity's fields.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class QaListActivity_ViewBinding implements Unbinder {
    private QaListActivity target;

    /**
     * These five fields hold only the views that were given listeners, so unbind can detach them;
     * each is set in the constructor and is null after unbind.
     */
    private View view2131297991;
    private View view2131296495;
    private View view2131298242;
    private View view2131298184;
    private View view2131296777;

    @UiThread
    public QaListActivity_ViewBinding(QaListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window; the layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QaListActivity_ViewBinding(final QaListActivity target, View source) {
        this.target = target;

        target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", Button.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The view is looked up once and used twice, for the typed field and for the click
        // listener; Utils.findRequiredView throws when the id is absent, and the quoted text names
        // what was missing.
        View view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", Button.class);
        view2131297991 = view;
        // DebouncingOnClickListener drops clicks that follow another one too quickly, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_push_qa, "field 'btn_push_qa' and method 'onViewClicked'");
        target.btn_push_qa = Utils.castView(view, R.id.btn_push_qa, "field 'btn_push_qa'", Button.class);
        view2131296495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box is the only view here with two listeners, a click listener and an
        // editor-action listener, and unbind clears both.
        view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'onViewClicked', and method 'onEditorAction'");
        target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
        view2131296777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The boolean from the activity is passed back to the TextView, which treats true
                // as the action having been handled.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
        target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        view2131298242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        view2131298184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here on are bound to fields only; they get no listener, so no extra field
        // keeps them for unbind.
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvList'", RecyclerView.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.content_empty = Utils.findRequiredViewAsType(source, R.id.content_empty, "field 'content_empty'", EmptyHintView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QaListActivity target = this.target;
        // The first call to unbind clears target, so a second call fails here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared before the listeners, while the local copy of target
        // still reaches them.
        target.toolbarLeft = null;
        target.title = null;
        target.toolbarRight = null;
        target.btn_push_qa = null;
        target.edSearch = null;
        target.tv_type = null;
        target.tv_search = null;
        target.rlSearch = null;
        target.rvList = null;
        target.mSwipeToLoadLayout = null;
        target.content_empty = null;

        // Removing each listener drops the view's link to the anonymous class, which holds the
        // activity; the field is then cleared.
        view2131297991.setOnClickListener(null);
        view2131297991 = null;
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        // The search box has its click listener and its editor-action listener removed before its
        // field is cleared.
        view2131296777.setOnClickListener(null);
        ((TextView) view2131296777).setOnEditorActionListener(null);
        view2131296777 = null;
        view2131298242.setOnClickListener(null);
        view2131298242 = null;
        view2131298184.setOnClickListener(null);
        view2131298184 = null;
    }
}
