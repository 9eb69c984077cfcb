/*
 * Shows the user's favorites in a pager whose pages are FavoriteBaseFragment subclasses: a course
 * page always, plus a course-package page when the first stored SysConfigService row has its
 * class-package value equal to 1. Toolbar and bottom-bar clicks go to whichever fragment sits at
 * the pager's current index, because tabFragments and the pager adapter share one list and one
 * ordering. Fragments report their edit status and select-all state through the shared callBack,
 * which swaps the right button's label between delete and cancel, shows or hides the option bar,
 * and relabels the select-all button. initTab reads mDaoSession and mNetManager, so injection
 * through createComponent must be done before initView runs.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.FavoriteBaseFragment;
import com.dravadex.yunduoketang.view.fragment.FavoriteCourseFragment;
import com.dravadex.yunduoketang.view.fragment.FavoriteCoursePackageFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收藏
 */
public class FavoriteActivity extends BaseActivity {
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_right)
    Button mOption;

    @BindView(R.id.favorite_option_layout)
    LinearLayout mOptionLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;
    @BindView(R.id.tl_2)
    SlidingTabLayout tl_2;

    //课程Fragment
    ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Inject
    ImageLoader mImageLoader;
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.favorite_chose_all)
    Button checkAll;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @OnClick(R.id.toolbar_right)
    void option() {
        // The cast holds because initTab only ever adds FavoriteBaseFragment subclasses, and the
        // index is valid because tabFragments is the same list the pager adapter pages over. The
        // fragment decides whether to enter or leave edit mode and can report back through
        // callBack.optionCallBack.
        FavoriteBaseFragment favoriteBaseFragment = (FavoriteBaseFragment) tabFragments.get(mVpContent.getCurrentItem());
        favoriteBaseFragment.option();

    }

    @OnClick(R.id.favorite_chose_all)
    void choseAll() {
        // Selection is toggled inside the current page only; the button label changes when that
        // page calls checkAllCallBack.
        FavoriteBaseFragment favoriteBaseFragment = (FavoriteBaseFragment) tabFragments.get(mVpContent.getCurrentItem());
        favoriteBaseFragment.choseAll();
    }

    @OnClick(R.id.favorite_delete)
    void delete() {
        // Deletes on the current page only; delectCallBack below is where that page can reset the
        // toolbar to the delete label and hide the option bar.
        FavoriteBaseFragment favoriteBaseFragment = (FavoriteBaseFragment) tabFragments.get(mVpContent.getCurrentItem());
        favoriteBaseFragment.deleteAll();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);
        // Binding must come before initView, since initView and initTab use the bound views, which
        // would still be null otherwise.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // The right toolbar button starts hidden; its label is preset to delete so the status-0
        // state matches initOptionByStatus.
        mOption.setVisibility(View.GONE);
        mTitle.setText(R.string.my_favorte);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // setCompoundDrawables draws with the drawable's own bounds, which is why the bounds are
        // set on the line above.
        mBack.setCompoundDrawables(drawable, null, null, null);
        mOption.setText(R.string.delete);

        initTab();

    }

    public void initOptionViewible(int status) {
    }

    /**
     * One callback instance is handed to every page, and the mode argument is not read, so
     * whichever page reports last decides the toolbar state.
     */
    FavoriteBaseFragment.CallBack callBack = new FavoriteBaseFragment.CallBack() {
        @Override
        public void delectCallBack(FavoriteBaseFragment.Mode mode) {
            mOption.setText(R.string.delete);
            mOptionLayout.setVisibility(View.GONE);
        }

        @Override
        public void optionCallBack(FavoriteBaseFragment.Mode mode, int status, boolean checkAll) {
            initOptionByStatus(status, checkAll);
        }

        @Override
        public void checkAllCallBack(FavoriteBaseFragment.Mode mode, boolean checkAll) {
            initCheckAll(checkAll);
        }
    };

    /**
     * Status 0 is the normal state: delete label and hidden option bar; any other value shows
     * cancel and the option bar. Example: status 1 with checkAll true gives the cancel label, a
     * visible bar, and the inverse-selection label on the select-all button.
     */
    private void initOptionByStatus(int status, boolean checkAll) {
        if (status == 0) {
            mOption.setText(R.string.delete);
            mOptionLayout.setVisibility(View.GONE);
        } else {
            mOption.setText(R.string.cancel);
            mOptionLayout.setVisibility(View.VISIBLE);
        }
        initCheckAll(checkAll);
    }

    /**
     * When everything is selected the button shows a hard-coded inverse-selection label; otherwise
     * it shows the select-all string resource.
     */
    private void initCheckAll(boolean allChecked) {
        if (allChecked) {
            checkAll.setText("反选");
        } else {
            checkAll.setText(R.string.all_chose);
        }
    }


    /**
     * 初始化课程选项卡
     */
    private void initTab() {
        // Only the first row of the config table is used; with an empty table configService stays
        // null, haveCoursePackageConfig becomes false and only the course page is built.
        List<SysConfigService> configServices = mDaoSession.getSysConfigServiceDao().loadAll();
        SysConfigService configService = null;
        if (CheckUtil.isNotEmpty(configServices)) {
            configService = configServices.get(0);
        }
        //课程包配置
        boolean haveCoursePackageConfig = CheckUtil.isNotEmpty(configService)
                && configService.getServiceClassPackage().intValue() == 1;
        //Course Fragment
        tabFragments.clear();
        // The list is cleared just above, so a second call to initTab rebuilds the pages instead
        // of appending duplicates; the course page always lands at index 0.
        tabFragments.add(FavoriteCourseFragment.newInstance(this,
                FavoriteBaseFragment.Mode.MODE_COURSE, mNetManager, mDaoSession, callBack));

        List<String> tabTitles = new ArrayList<>();
        // Titles are added in the same order as fragments, so tab i labels page i.
        tabTitles.add(StringUtils.getStringByKey(this, R.string.course));

        //course package Fragment
        if (haveCoursePackageConfig) {
            tabTitles.add(StringUtils.getStringByKey(this, R.string.coursepackage));
            tabFragments.add(FavoriteCoursePackageFragment.newInstance(this,
                    FavoriteBaseFragment.Mode.MODE_COURSE_PACKAGE, mNetManager, mDaoSession, callBack));
        }

        //setAdapter
        String[] titles = new String[tabTitles.size()];
        tabTitles.toArray(titles);
        // The adapter receives the same tabFragments list, which is what lets option, choseAll and
        // delete index it with getCurrentItem.
        mVpContent.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), tabFragments));
        tl_2.setViewPager(mVpContent, titles);
        // Each page keeps its own edit status and select-all flag, so switching tabs redraws the
        // toolbar and option bar from the newly selected page rather than keeping the previous
        // page's state.
        tl_2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                FavoriteBaseFragment favoriteBaseFragment = (FavoriteBaseFragment) tabFragments.get(position);
                initOptionByStatus(favoriteBaseFragment.getStatus(), favoriteBaseFragment.checkAllStatus);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With only the course page there is nothing to switch between, so the tab strip is hidden
        // while the pager still shows that page.
        if (!haveCoursePackageConfig) {
            tl_2.setVisibility(View.GONE);
        } else {
            tl_2.setVisibility(View.VISIBLE);
        }
    }
}
