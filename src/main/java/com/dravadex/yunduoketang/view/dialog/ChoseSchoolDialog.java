/*
 * Dialog over MainActivity that lists the schools stored in the local database through the
 * injected DaoSession. HomeSchoolsAdapter gets this dialog and the full list, and also supplies
 * the divider paint, visibility and margins. schoolChange reloads the list into the same adapter.
 * A tap on the backdrop closes the dialog.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.adapter.HomeSchoolsAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

public class ChoseSchoolDialog extends BasicDialog {
    @Inject
    DaoSession mDaoSession;
    private MainActivity mContext;

    private HomeSchoolsAdapter mHomeSchoolsAdapter;

    @BindView(R.id.dialog_school_list)
    RecyclerView mSchoolList;

    /**
     * Closes on ACTION_UP and consumes every backdrop touch.
     */
    @OnTouch(R.id.back_ground)
    boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    public ChoseSchoolDialog(MainActivity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chose_school);
        // Binding must come before mSchoolList is used, and injection before mDaoSession is read
        // below.
        ButterKnife.bind(this);
        ((YunApplation) mContext.getApplication()).getAppComponent().inject(this);
        // Passing the dialog lets the adapter call back into it; every stored school is loaded in
        // one query.
        mHomeSchoolsAdapter = new HomeSchoolsAdapter(this, mDaoSession.getSchoolDao().loadAll());
        mSchoolList.setLayoutManager(new LinearLayoutManager(getContext()));
        mSchoolList.setAdapter(mHomeSchoolsAdapter);
        // Turns off the overscroll glow at the list's ends.
        mSchoolList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSchoolList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .paintProvider(mHomeSchoolsAdapter)
                .visibilityProvider(mHomeSchoolsAdapter)
                .marginProvider(mHomeSchoolsAdapter)
                .build());
    }

    /**
     * The adapter is created in onCreate, so this must only be called after the dialog has been
     * created; it re-reads every school from the database.
     */
    public void schoolChange() {
        mHomeSchoolsAdapter.setData(mDaoSession.getSchoolDao().loadAll());
    }
}
