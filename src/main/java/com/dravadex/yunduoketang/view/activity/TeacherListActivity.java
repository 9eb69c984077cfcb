/*
 * A teacher-list screen. Its fields are injected through the application component, and then
 * onCreate sets the layout, binds the views and runs initView. initView sets the back icon and the
 * title, then builds three tabs. Each tab is a separate TeacherListFragment created the same way,
 * paged by a NoScrollViewPager through a BasePagerAdapter and labelled by the SlidingTabLayout.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.TeacherListFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

public class TeacherListActivity extends BaseActivity{
    @Inject
    NetManager mNetManager;

    @Inject
    public DaoSession mDaoSession;

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;

    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;
    /**
     * Holds the tab pages in order; the adapter gets this list, and each position pairs with the
     * title at the same index in initTab.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void createComponent() {
        // super.createComponent runs first, and then this activity's fields are injected from the
        // application's component.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }
    private void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // Sets bounds from the minimum size so the back icon shows when it is set as a compound
        // drawable.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        mTitle.setText(R.string.teacherarea);

        initTab();
        getData();
    }
    private void initTab() {
        // Title i labels fragment i; setViewPager with a titles array expects exactly one title
        // per page, so the two counts must stay equal.
        String[] tabTitle = {"综合", "人气", "好评"};
        tabFragments.add(TeacherListFragment.newInstance(this));
        tabFragments.add(TeacherListFragment.newInstance(this));
        tabFragments.add(TeacherListFragment.newInstance(this));
        // The fragments are managed by this activity's support fragment manager.
        mVpContent.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), tabFragments));
        slidingtablayout.setViewPager(mVpContent,tabTitle);

        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void getData() {

    }
}
