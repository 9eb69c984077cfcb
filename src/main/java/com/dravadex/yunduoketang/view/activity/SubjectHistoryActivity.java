/*
 * Shows practice history for one subject as three swipeable tabs (chapter, 15 and paper exercise
 * types), each a SubjectHistoryFragment. The subject and bank ids come from intent extras and are
 * stored in the SubjectBaseActivity fields. The pager adapter and tab bar are rebuilt in onCreate
 * and again on every resume. The fragment list and the last selected tab are kept across those
 * rebuilds.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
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
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.SubjectHistoryFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.widget.ViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

public class SubjectHistoryActivity extends SubjectBaseActivity {


    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_right)
    Button mMenu;
    @BindView(R.id.subject_history_vp)
    ViewPager mPaperViewPager;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;

    @Inject
    DaoSession mDaoSession;
    /**
     * Built only when empty, so rebuilding the pager reuses the same three fragments.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last selected or reselected tab, reapplied each time initViewPager rebuilds the pager.
     */
    int currentPosition = 0;

    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_history);
        ButterKnife.bind(this);
        initToolBar();
        initViewPager();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    public void initView() {

    }

    public void initToolBar() {
        Drawable drawableBack = getResources().getDrawable(
                R.mipmap.fanhui);
        drawableBack.setBounds(0, 0,
                drawableBack.getMinimumWidth(),
                drawableBack.getMinimumHeight());
        Drawable drawableMenu = getResources().getDrawable(
                R.mipmap.other);
        drawableMenu.setBounds(0, 0,
                drawableMenu.getMinimumWidth(),
                drawableMenu.getMinimumHeight());
        mBack.setCompoundDrawables(drawableBack, null, null, null);
        mMenu.setCompoundDrawables(null, null, drawableMenu, null);
        // The menu icon is bound but the button is hidden.
        mMenu.setVisibility(View.GONE);
        // Converts 3 dp to pixels, for example 6 px at density 2.0.
        mTitle.setCompoundDrawablePadding((int) (3 * getResources().getDisplayMetrics().density));
        mTitle.setText("做题记录");
        // Both ids default to -1 when the extra is absent; getYunduoSubjectDb later looks up its
        // database by mSubjectId.
        mSubjectId = getIntent().getIntExtra(KEY_SUBJECTID, -1);
        mTikuId = getIntent().getIntExtra(KEY_TIKUID, -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this runs right after the call in onCreate. Later resumes rebuild the
        // adapter around the same fragment list.
        initViewPager();
    }

    private void initViewPager() {
        // Tab order is chapter, 15, paper.
        if (CheckUtil.isEmpty(mFragments)) {
            mFragments = new ArrayList<>();
            mFragments.add(SubjectHistoryFragment.newInstance(this, ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER));
            mFragments.add(SubjectHistoryFragment.newInstance(this, ExerciseTypeEnum.EXERCISE_TYPE_15));
            mFragments.add(SubjectHistoryFragment.newInstance(this, ExerciseTypeEnum.EXERCISE_TYPE_PAPER));
        }
        mPaperViewPager.setOffscreenPageLimit(3);
        mPaperViewPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), mFragments));
        // Tab titles come from SubjectPaperTypeActivity.mTabs, and tab i labels page i, so that
        // array must follow the same order as the fragments.
        slidingtablayout.setViewPager(mPaperViewPager, SubjectPaperTypeActivity.mTabs);
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                currentPosition = position;
            }
        });
        // Restores the remembered tab after a new adapter resets the pager.
        slidingtablayout.setCurrentTab(currentPosition);
        slidingtablayout.notifyDataSetChanged();
    }

}
