/*
 * Builds a home screen in which every section is a footer view of one RecyclerView whose adapter
 * holds no rows of its own. A refresh removes all footers and asks the presenter for fresh data.
 * Each show call that receives non-empty data then appends its section, so the screen order
 * follows the order those calls arrive. Section views are inflated once in initView, and section
 * adapters are created on first use and later fed new lists through setNewData. Visibility
 * callbacks drive the first load, refreshes deferred through refresh, and banner auto-play.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CourseItemListBean;
import com.dravadex.yunduoketang.net.response.bean.CourseModuleListBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CycleBean;
import com.dravadex.yunduoketang.net.response.bean.HomeTeacherBeanSection;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeBaseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeCourseMode1Adapter;
import com.dravadex.yunduoketang.view.adapter.HomeCoursePkgMode1Adapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1NewsAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1OpenCourseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1QaAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1QuestionLibAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1TableAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1TechAdapter;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.ContentViewPager;
import com.dravadex.yunduoketang.view.widget.pageRecyclerView.PageIndicatorView;
import com.dravadex.yunduoketang.view.widget.pageRecyclerView.PageRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeModeOneFragment extends HomeBaseFragment {


    private final String TAG = getClass().getSimpleName();
    /**
     * Single list that hosts the whole page; sections are attached to its adapter as footers
     * rather than as rows.
     */
    @BindView(R.id.swipe_target)
    RecyclerView mCourseList;
    /**
     * Pull-to-refresh container; both manual pulls and autoRefresh end up in its listener, which
     * performs the actual reload.
     */
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;

    /**
     * Header holding the banner, inflated once; it is added to the list only when setTopDatas gets
     * non-empty data.
     */
    private View mBannerView;

    private Banner banner;


    /**
     * Host activity, cast in initView, so this fragment must be attached to a MainActivity.
     */
    public MainActivity mMainActivity;
    /**
     * Container of the top tab grid; showTable and checkTabShow show or hide it, and
     * initPageRecyclerView fills it and adds it as a footer.
     */
    private LinearLayout table_page;
    /**
     * Adapter of mCourseList, built with no data; sections reach the screen only through its
     * footer views, which doRefresh clears.
     */
    private HomeBaseAdapter baseAdapter;
    /**
     * Set by refresh and consumed by onUserVisible, so a refresh requested while the page is
     * hidden runs when it next becomes visible.
     */
    boolean isNeedRefresh;
    /**
     * Copy of the last banner list taken in setTopDatas; banner clicks read their entry from it by
     * position.
     */
    private List<CycleBean> saveUrls = new ArrayList<>();
    /**
     * Section adapters are created on the first non-empty call and reused afterwards with
     * setNewData, so each stays bound to its RecyclerView across refreshes.
     */
    HomeMode1NewsAdapter footNewsAdapter;

    HomeMode1QaAdapter footQaAdapter;
    HomeCoursePkgMode1Adapter footPkgAdapter;
    HomeMode1QuestionLibAdapter footQuestionAdapter;
    HomeMode1TableAdapter footTableAdapter;
    HomeMode1OpenCourseAdapter footOpenAdapter;
    private View footerTeacherView;
    private RecyclerView rv_teacher;


    /**
     * Paged teacher section; its title and more views are looked up once here and reused by
     * showTeachersSection.
     */
    private View footerTeacherPage;
    private TextView item_teacher_title;
    private TextView item_teacher_more;


    /**
     * The news, question-bank, QA and open-course sections each inflate the shared footer layout
     * separately, so each keeps its own title, more link and list.
     */
    private View footerNewsView;
    private RecyclerView rv_news;
    private TextView item_news_title;
    private TextView item_news_more;


    private View footerLibView;
    private RecyclerView rv_lib;
    private TextView tv_lib_title;
    private TextView item_lib_more;


    private View footerQaView;
    private RecyclerView rv_qa;
    private TextView item_qa_title;
    private TextView item_qa_more;


    private View openCourseView;
    private RecyclerView rv_open;
    private TextView tv_open_title;
    private TextView tv_open_more;


    /**
     * Course-package footer; its list shows a header row followed by one row per package.
     */
    private View footerCoursePkgView;
    private RecyclerView rv_pkg_foot;

    /**
     * Subject section that lays out subject names as wrapping tags in flow_layout.
     */
    private View subjectView;
    private TextView tv_subject_title;
    private TextView tv_subject_more;
    private TagFlowLayout flow_layout;

    /**
     * Creates a fragment with no arguments; a caller that wants the wrapped tab layout must set an
     * isWrap argument itself.
     */
    public static HomeModeOneFragment newInstance() {
        HomeModeOneFragment fragment = new HomeModeOneFragment();
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mode1_homepage);
        super.initView(savedInstanceState);
        // Arguments may be absent, since newInstance sets none.
        // A missing bundle or "isWrap" key reads as false, which selects the single-line tab layout.
        isWrap = getArguments() != null && getArguments().getBoolean("isWrap");
        mMainActivity = (MainActivity) getActivity();
        mCourseList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated with no parent, so the banner header joins the list only when setTopDatas adds
        // it as a footer.
        mBannerView = View.inflate(getActivity(), R.layout.view_home_mode1_header, null);
        banner = mBannerView.findViewById(R.id.banner); //轮播图
        // indicator gravity 7: right
        banner.setIndicatorGravity(7);
        // Tab grid container, likewise detached until initPageRecyclerView adds it.
        table_page = (LinearLayout) View.inflate(getActivity(), R.layout.view_home_rv_header_page, null);

        // Null data leaves the adapter with no rows of its own; only footers are displayed.
        baseAdapter = new HomeBaseAdapter(getActivity(), null);
        mCourseList.setAdapter(baseAdapter);


        // Teacher footer with a two-column grid.
        footerTeacherView = View.inflate(getActivity(), R.layout.view_home_mode2_footer, null);
        rv_teacher = (RecyclerView) footerTeacherView.findViewById(R.id.rv_foot);
        rv_teacher.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_teacher.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Same layout as the teacher footer, but with a vertical linear list for packages.
        footerCoursePkgView = View.inflate(getActivity(), R.layout.view_home_mode2_footer, null);
        rv_pkg_foot = (RecyclerView) footerCoursePkgView.findViewById(R.id.rv_foot);
        rv_pkg_foot.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_pkg_foot.setLayoutManager(new LinearLayoutManager(getContext()));

        footerTeacherPage = View.inflate(context, R.layout.view_home_mode1_header_page, null);
        item_teacher_title = (TextView) footerTeacherPage.findViewById(R.id.item_home_title_name);
        item_teacher_more = (TextView) footerTeacherPage.findViewById(R.id.item_home_title_more);


        footerNewsView = View.inflate(getActivity(), R.layout.view_home_mode1_footer, null);
        rv_news = (RecyclerView) footerNewsView.findViewById(R.id.rv_foot);
        item_news_title = (TextView) footerNewsView.findViewById(R.id.item_home_title_name);
        item_news_more = (TextView) footerNewsView.findViewById(R.id.item_home_title_more);
        rv_news.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_news.setLayoutManager(new LinearLayoutManager(getContext()));

        footerQaView = View.inflate(getActivity(), R.layout.view_home_mode1_footer, null);
        rv_qa = (RecyclerView) footerQaView.findViewById(R.id.rv_foot);
        item_qa_more = (TextView) footerQaView.findViewById(R.id.item_home_title_more);
        item_qa_title = (TextView) footerQaView.findViewById(R.id.item_home_title_name);
        rv_qa.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_qa.setLayoutManager(new LinearLayoutManager(getContext()));

        footerLibView = View.inflate(getActivity(), R.layout.view_home_mode1_footer, null);
        rv_lib = (RecyclerView) footerLibView.findViewById(R.id.rv_foot);
        tv_lib_title = (TextView) footerLibView.findViewById(R.id.item_home_title_name);
        item_lib_more = (TextView) footerLibView.findViewById(R.id.item_home_title_more);
        // Question-bank entries form a four-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rv_lib.setLayoutManager(gridLayoutManager);

        openCourseView = View.inflate(getActivity(), R.layout.view_home_mode1_footer, null);
        rv_open = (RecyclerView) openCourseView.findViewById(R.id.rv_foot);
        tv_open_title = (TextView) openCourseView.findViewById(R.id.item_home_title_name);
        tv_open_more = (TextView) openCourseView.findViewById(R.id.item_home_title_more);
        // A one-row horizontal grid, so open courses scroll sideways.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rv_open.setLayoutManager(gridLayoutManager1);


        subjectView = View.inflate(getActivity(), R.layout.view_home_mode1_folwlayout, null);
        tv_subject_title = (TextView) subjectView.findViewById(R.id.item_home_title_name);
        tv_subject_more = (TextView) subjectView.findViewById(R.id.item_home_title_more);
        flow_layout = (TagFlowLayout) subjectView.findViewById(R.id.flow_layout);

        // Every refresh, pulled or automatic, goes through this listener. It reloads with
        // isAutoRefresh false so that it does not call autoRefresh again.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doRefresh(false);
            }

        });
    }

    /**
     * Read from the arguments in initView. It chooses between the vertical multi-row tab grid and
     * the single-row horizontal one in initPageRecyclerView, and is passed inverted to the tab
     * adapter as its single-line flag.
     */
    private boolean isWrap;

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {
        if (isFirstVisible) {
            doRefresh(true);
        }
    }

    @Override
    public void onUserVisible() {
        if (CheckUtil.isNotEmpty(banner)) {
            banner.startAutoPlay();
        }
        if (isNeedRefresh) {
            doRefresh(isNeedRefresh);
            isNeedRefresh = false;
        }
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        onUserInvisible();

    }

    @Override
    public void onUserInvisible() {
        refreshComplete();
        if (CheckUtil.isNotEmpty(banner)) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void refresh(boolean isNeedRefresh) {
        this.isNeedRefresh = isNeedRefresh;
    }

    /**
     * With isAutoRefresh true, the layout's autoRefresh fires the refresh listener, which calls
     * back here with false. The false path clears every footer and child view first, so the show
     * calls that follow rebuild the page from scratch instead of adding sections again on top of
     * the old ones. It then asks the presenter for data.
     */
    private void doRefresh(boolean isAutoRefresh) {
        if (isAutoRefresh) {
            swipeToLoadLayout.autoRefresh();
        } else {
            baseAdapter.removeAllFooterView();
            mCourseList.removeAllViews();
            mHomePresenter.getOnlineData();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void refreshComplete() {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.finishRefresh();
        }
    }

    @Override
    protected void prepare() {
    }


    @Override
    protected void showTable(SysConfigService data) {
        List<MenuBarBean> allMenu = mDaoSession.getMenuBarBeanDao().queryBuilder()
                .where(MenuBarBeanDao.Properties.PageType.eq("appHead"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence)
                .list();

        List<MenuBarBean> list = CheckUtil.isEmpty(allMenu) ? new ArrayList<>() : allMenu;
        List<HomeTopTabBean> homeTopTabBeans = mHomePresenter.convertTabList(list, data, ThemeModeEnum.MODE_ONE);
        if (CheckUtil.isNotEmpty(homeTopTabBeans)) { //判断是否为空
            table_page.setVisibility(View.VISIBLE);
            //判断如果是多行,需要对rv进行设置
            initPageRecyclerView(homeTopTabBeans);
        } else {
            table_page.setVisibility(View.GONE);
        }

    }


    @Override
    protected void showTypeCourseView(String name, MainPageBean mainPageBean, SysConfigService data, String courseType) {
        RecyclerView view = new RecyclerView(getActivity());

        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setLayoutManager(new GridLayoutManager(getContext(), 2));


        List<CourseBeanSection> sectionListByType = mHomePresenter.getSectionListByType(mainPageBean, data, courseType, name);

        if (CheckUtil.isNotEmpty(sectionListByType)) {

            // Only the vipCourse type turns on the limit-free flag passed to the adapter.
            boolean isLimitFree = false;
            if (courseType.equals("vipCourse")) {
                isLimitFree = true;
            }


            baseAdapter.addFooterView(view);
            HomeCourseMode1Adapter mHomeCourseAdapter = new HomeCourseMode1Adapter(getActivity(), isLimitFree, sectionListByType);
            view.setAdapter(mHomeCourseAdapter);
            // A row click opens the detail of the clicked section. A click on the more view inside
            // a row opens the list for that row's section.
            mHomeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseBeanSection courseBeanSection = (CourseBeanSection) adapter.getItem(position);
                    jumpToCourseDetail(courseBeanSection);
                }
            });
            mHomeCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.item_home_title_more) {
                        CourseBeanSection courseBeanSection = mHomeCourseAdapter.getItem(position);
                        jumpToCourseMore(courseBeanSection);
                    }
                }
            });
        }
    }


    /**
     * Applies the same show or hide rule as the end of showTable, for a tab list the caller has
     * already built.
     */
    public void checkTabShow(List<HomeTopTabBean> data) {
        if (CheckUtil.isNotEmpty(data)) {
            table_page.setVisibility(View.VISIBLE);
            initPageRecyclerView(data);
        } else {
            table_page.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showCoursePackageSection(String name, ArrayList<CoursePackageBean> data) {
        if (CheckUtil.isNotEmpty(data)) {
            rv_pkg_foot.setVisibility(View.VISIBLE);

            List<CoursePackageBeanSection> list = new ArrayList<>();
            list.add(new CoursePackageBeanSection(true, name));
            for (CoursePackageBean coursePackageBean : data) {
                list.add(new CoursePackageBeanSection(coursePackageBean));
            }

            // The same footer view object is added on every non-empty call; doRefresh removes it
            // before each reload.
            baseAdapter.addFooterView(footerCoursePkgView);


            if (footPkgAdapter == null) {
                footPkgAdapter = new HomeCoursePkgMode1Adapter(getActivity(), list);
                rv_pkg_foot.setAdapter(footPkgAdapter);
            } else {
                footPkgAdapter.setNewData(list);
            }

            // Listeners are set again on every call, replacing those from an earlier refresh; the
            // more view opens the full package list.
            footPkgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.item_home_title_more) {
                        startActivity(new Intent(context, CoursePackageActivity.class));
                    }
                }
            });

            footPkgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CoursePackageBeanSection courseBeanSection = (CoursePackageBeanSection) adapter.getItem(position);
                    jumpToPkgDetail(courseBeanSection);
                }
            });
        } else {
            rv_pkg_foot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showTechnologyFrontierSection(String name, CourseModuleListBean courseModuleListBean) {
        List<CourseModuleListBean.ItemsBean> items = courseModuleListBean.getItems();
        ArrayList<CourseBean> courses = courseModuleListBean.getCourses();

        if (courseModuleListBean.getDisplayClassification() == 0) {
            View view = View.inflate(getActivity(), R.layout.fragment_mode1_technology_course, null);
            baseAdapter.addFooterView(view);
            RecyclerView rv_course = (RecyclerView) view.findViewById(R.id.rv_list);
            TextView item_home_title_name = (TextView) view.findViewById(R.id.item_home_title_name);
            TextView item_home_title_more = (TextView) view.findViewById(R.id.item_home_title_more);
            item_home_title_name.setText(name);
            item_home_title_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a header section from the title so that the same jump used by course
                    // sections opens the list.
                    jumpToCourseMore(new CourseBeanSection(true, name));
                }
            });

            rv_course.setVisibility(View.VISIBLE);
            initTabs(rv_course, courses);
        } else if (courseModuleListBean.getDisplayClassification() == 1 && items.size() <= 0) {
            View view = View.inflate(getActivity(), R.layout.fragment_mode1_technology_course, null);
            baseAdapter.addFooterView(view);
            RecyclerView rv_course = (RecyclerView) view.findViewById(R.id.rv_list);
            TextView item_home_title_name = (TextView) view.findViewById(R.id.item_home_title_name);
            TextView item_home_title_more = (TextView) view.findViewById(R.id.item_home_title_more);
            item_home_title_name.setText(name);
            item_home_title_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // More leads to the subject list for the module's first-level item id.
                    CourseTypeBean courseTypeBean = genCourseTypeBean(courseModuleListBean.getItemOneId());
                    jumpToSubjectMore(courseTypeBean);
                }
            });
            rv_course.setVisibility(View.VISIBLE);
            initTabs(rv_course, courses);
        } else {
            View view = View.inflate(getActivity(), R.layout.fragment_mode1_technology, null);
            baseAdapter.addFooterView(view);
            SlidingTabLayout slidingtablayout = (SlidingTabLayout) view.findViewById(R.id.slidingtablayout);
            LinearLayout ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            // A new pager is made on each call, because several such sections can be on the page
            // at once.
            ContentViewPager contentViewPager = new ContentViewPager(getContext());
            // Pagers that host fragments need a view id; deriving it from the instance's hash code
            // gives each section's pager its own id.
            contentViewPager.setId(contentViewPager.hashCode());
            contentViewPager.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            // Keeps the first child from the layout and puts the pager after it, replacing
            // whatever sits at index 1.
            if (ll_content.getChildCount() > 1) {
                ll_content.removeViewAt(1);
            }
            ll_content.addView(contentViewPager);

            TextView item_home_title_name = (TextView) view.findViewById(R.id.item_home_title_name);
            TextView item_home_title_more = (TextView) view.findViewById(R.id.item_home_title_more);
            item_home_title_name.setText(name);

            // Prepends an all tab with id -1 when there is at least one item, so items A and B
            // give the tabs all, A, B. The insert goes into the list held by courseModuleListBean
            // itself.
            if (items.size() >= 1) {
                CourseModuleListBean.ItemsBean itemsBean = new CourseModuleListBean.ItemsBean();
                itemsBean.setItemName("全部");
                itemsBean.setId(-1);
                items.add(0, itemsBean);
            }

            item_home_title_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CourseTypeBean courseTypeBean = genCourseTypeBean(courseModuleListBean.getItemOneId());
                    jumpToSubjectMore(courseTypeBean);

                }
            });

            // With no items and a classification other than 0 or 1, the list is empty and initTabs
            // leaves the strip and the pager blank.
            initTabs(items, courseModuleListBean.getModuleId(), slidingtablayout, contentViewPager);
        }

    }


    /**
     * Creates one HomeMode1TechFragment per item, each given the module id and its item under the
     * key CourseItemListBean. Pages use the child fragment manager because the pager lives inside
     * this fragment. Tab titles are the item names in the same order, and the first tab is
     * selected. An empty list builds nothing.
     */
    private void initTabs(List<CourseModuleListBean.ItemsBean> list, int moduleId, SlidingTabLayout slidingTabLayout, ContentViewPager contentViewPager) {

        if (CheckUtil.isNotEmpty(list)) {

            ArrayList<Fragment> fragments = new ArrayList<>();
            ArrayList<String> strings = new ArrayList<>();
            for (int position = 0; position < list.size(); position++) {
                strings.add(list.get(position).getItemName());
                HomeMode1TechFragment homeMode1TechFragment = new HomeMode1TechFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("moduleId", moduleId);
                bundle.putSerializable("CourseItemListBean", list.get(position));
                homeMode1TechFragment.setArguments(bundle);
                fragments.add(homeMode1TechFragment);

            }
            String[] titles = strings.toArray(new String[0]);
            contentViewPager.setAdapter(new BasePagerAdapter(getChildFragmentManager(), fragments));
            slidingTabLayout.setViewPager(contentViewPager, titles);
            slidingTabLayout.setCurrentTab(0);
        }
    }

    /**
     * Shows courses in a two-column grid; a tap opens the course detail screen with the course's
     * class type id as COURSE_ID.
     */
    private void initTabs(RecyclerView rv_course, ArrayList<CourseBean> list) {
        HomeMode1TechAdapter mHomeCourseAdapter = new HomeMode1TechAdapter(getContext(), list);

        rv_course.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_course.setAdapter(mHomeCourseAdapter);
        mHomeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean courseBean = (CourseBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), MeetCourseDetailActivity.class);
                intent.putExtra("COURSE_ID", courseBean.getClassTypeId());
                startActivity(intent);

            }
        });
    }


    /**
     * Fills the paged teacher section, numbering teachers from 1 in list order. Empty input only
     * hides footerTeacherView.
     */
    private void showTeachersSection(ArrayList<TeacherBean> datas) {


        if (CheckUtil.isNotEmpty(datas)) {
            footerTeacherView.setVisibility(View.VISIBLE);


            PageRecyclerView pageRecyclerView = (PageRecyclerView) footerTeacherPage.findViewById(R.id.rv_top_tab);
            PageIndicatorView pageIndicatorView = (PageIndicatorView) footerTeacherPage.findViewById(R.id.piv_top_indicator);
            item_teacher_title.setText("名师");
            item_teacher_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, TeacherListActivity.class));
                }
            });

            baseAdapter.addFooterView(footerTeacherPage);

            List<HomeTeacherBeanSection> list = new ArrayList<>();
            int num = 1;
            for (TeacherBean teacherBean : datas) {
                list.add(new HomeTeacherBeanSection(teacherBean, num));
                num++;
            }
            pageIndicatorView.setDotSize(15);
            pageRecyclerView.setIndicator(pageIndicatorView, 2);
            pageRecyclerView.setPageSize(1, 3);
            pageRecyclerView.setPageMargin(30);

            // The callback captures the numbered list, so adapter positions index it directly.
            pageRecyclerView.setAdapter(pageRecyclerView.new PageAdapter(list, new PageRecyclerView.CallBack() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = View.inflate(context, R.layout.item_home_mode1_footer_teacher, null);
                    return new TeacherHolder(view);
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    TeacherBean s = list.get(position).t; //获取item
                    TeacherHolder viewHolder = (TeacherHolder) holder;
                    viewHolder.item_teacher_name.setText(s.getName());

                    // Every teacher shows the bundled head image and a rating of 3; the bean
                    // supplies only the name.
                    GlideApp.with(context).load(R.mipmap.head_big).error(R.mipmap.head_big).placeholder(R.mipmap.head_big).into(viewHolder.img_icon);

                    viewHolder.ratingBar5.setRating(3);

                }

                // Tap and long press do nothing.
                @Override
                public void onItemClickListener(View v, int position) {
                }

                @Override
                public void onItemLongClickListener(View v, int position) {
                }
            }));
        } else {
            footerTeacherView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showNewsSection(String title, ArrayList<NewsListBean> data) {
        if (CheckUtil.isNotEmpty(data)) {
            item_news_title.setText(title);
            item_news_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, NewsActivity.class));
                }
            });

            footerNewsView.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(footerNewsView);

            if (footNewsAdapter == null) {
                footNewsAdapter = new HomeMode1NewsAdapter(getActivity(), data);
                rv_news.setAdapter(footNewsAdapter);
            } else {
                footNewsAdapter.setNewData(data);
            }
            // Child clicks take the item from the adapter, so they follow whatever list setNewData
            // last supplied.
            footNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    NewsListBean newsListBean = (NewsListBean) adapter.getItem(position);
                    jumpToNewsDetail(newsListBean);
                }
            });

        } else {
            footerNewsView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showQaSection(String title, ArrayList<QuestionsBean> data) {
        if (CheckUtil.isNotEmpty(data)) {

            item_qa_title.setText(title);
            item_qa_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QaListActivity.class);
                    startActivity(intent);
                }
            });

            footerQaView.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(footerQaView);
            if (footQaAdapter == null) {
                footQaAdapter = new HomeMode1QaAdapter(getActivity(), data);
                rv_qa.setAdapter(footQaAdapter);
            } else {
                footQaAdapter.setNewData(data);
            }

            if (CheckUtil.isNotEmpty(footQaAdapter)) {
                footQaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item comes from the list passed to this call, which the listener
                        // captures.
                        QuestionsBean bean = data.get(position);
                        if (bean.getCourseFlag() == 1) {
                            jumpToQaDetail(2, bean);
                        } else {
                            jumpToQaDetail(3, bean);
                        }
                    }
                });
            }
        } else {
            footerQaView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void showTiKuSection(String title, ArrayList<TikuListBean> data) {
        if (CheckUtil.isNotEmpty(data)) {
            tv_lib_title.setVisibility(View.VISIBLE);
            tv_lib_title.setText(title);
            item_lib_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToTikuListMore();
                }
            });
            footerLibView.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(footerLibView);

            if (footQuestionAdapter == null) {
                footQuestionAdapter = new HomeMode1QuestionLibAdapter(getActivity(), data);
                rv_lib.setAdapter(footQuestionAdapter);
            } else {
                footQuestionAdapter.setNewData(data);
            }
        } else {
            footerLibView.setVisibility(View.GONE);
        }
        // Bound after the branch, so the listener is attached whenever an adapter exists, whether
        // it was created now or on an earlier call.
        if (CheckUtil.isNotEmpty(footQuestionAdapter)) {
            footQuestionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    jumpToTikuList(data.get(position));
                }
            });
        }
    }

    @Override
    protected void showOpenCourseSection(String title, ArrayList<OpenCourseBean> data) {

        if (CheckUtil.isNotEmpty(data)) {
            if (data.size() > 0) {
                tv_open_title.setVisibility(View.VISIBLE);
                tv_open_title.setText(title);
                tv_open_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OpenCourseListActivity.class);
                        intent.putExtra("homeTabTitle", title);
                        startActivity(intent);
                    }
                });
                openCourseView.setPadding(0, 0, 0, 50);
                openCourseView.setVisibility(View.VISIBLE);
                baseAdapter.addFooterView(openCourseView);
                if (footOpenAdapter == null) {
                    footOpenAdapter = new HomeMode1OpenCourseAdapter(getActivity(), data);
                    rv_open.setAdapter(footOpenAdapter);
                } else {
                    footOpenAdapter.setNewData(data);
                }
            } else {
                openCourseView.setVisibility(View.GONE);
            }
        } else {
            openCourseView.setVisibility(View.GONE);
        }


        if (CheckUtil.isNotEmpty(footOpenAdapter)) {
            footOpenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    jumpToOpenCourse(data.get(position));
                }
            });
        }

    }

    @Override
    protected void showSubjectSection(String title, ArrayList<CourseItemListBean> data) {

        if (CheckUtil.isNotEmpty(data)) {
            tv_subject_title.setVisibility(View.VISIBLE);
            tv_subject_title.setText(title);
            tv_subject_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToSubjectMore(null);
                }
            });

            List<String> list = new ArrayList<>();
            for (CourseItemListBean courseItemListBean : data) {
                list.add(courseItemListBean.getItemName());
            }
            subjectView.setVisibility(View.VISIBLE);
            baseAdapter.addFooterView(subjectView);

            TagAdapter tagAdapter = new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    LinearLayout tagView = (LinearLayout) View.inflate(context, R.layout.item_subject_mode1_tag, null);
                    TextView tv_tag = (TextView) tagView.findViewById(R.id.tv_tag);
                    // Names longer than 35 characters are cut to 32 plus three dots, 35 characters
                    // in all. A 40-character name keeps its first 32; a 35-character name is shown
                    // whole.
                    tv_tag.setText(s.length() > 35 ? s.substring(0, 32) + "..." : s);
                    return tagView;
                }
            };
            flow_layout.setAdapter(tagAdapter);
            flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    jumpToSubject(data.get(position));
                    // Returning true marks the tap as handled.
                    return true;
                }
            });
        } else {
            subjectView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setTopDatas(ArrayList<CycleBean> data) {
        if (CheckUtil.isEmpty(data)) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        baseAdapter.addFooterView(mBannerView);
        // Clicks read this copy, so later changes to the objects in data do not change what a tap
        // opens.
        saveUrls = deepCopyList(data);
        // Sets the banner height from the screen width before images load.
        setLayoutParams(banner);
        // banner style 1: circle indicator
        banner.setImages(data).setBannerStyle(1)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideApp.with(context)
                                .load(((CycleBean) path).getPicUrl())
                                .error(R.mipmap.img_default)
                                .placeholder(R.mipmap.img_default)
                                .into(imageView);
                    }
                })
                .start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {//轮播图 点击
                CycleBean cycleBean = saveUrls.get(position);
                mHomePresenter.selectBannerJump(cycleBean);
            }
        });
        banner.start();
    }


    /**
     * Sizes the view to the full screen width times 0.515, rounded: a 1080-pixel-wide screen gives
     * 556 pixels, since 1080 × 0.515 = 556.2. The view must already have layout params, which it
     * gets from its inflated layout.
     */
    private void setLayoutParams(View view) {
        Display d = getActivity().getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        ViewGroup.LayoutParams layout = view.getLayoutParams();
        layout.height = (int) Math.round(width * 0.515);
        view.setLayoutParams(layout);
    }


    /**
     * 深拷贝list
     */
    public static List deepCopyList(List list) {
        // Serializes the list to JSON and parses it back as a list of CycleBean, yielding new
        // objects independent of the input. The element type is fixed to CycleBean whatever the
        // input holds, and any failure returns null.
        List newList = null;
        try {
            String tempJson = JsonUtil.list2Json(list);
            newList = JsonUtil.json2List(tempJson, new TypeToken<List<CycleBean>>() {
            }); //使用gson方法，获取一个深复制对象
        } catch (Exception e) {

        }
        return newList;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }




    /**
     * Holds the avatar, name and rating views of one teacher card so binding avoids repeated
     * lookups.
     */
    class TeacherHolder extends RecyclerView.ViewHolder {

        RoundedImageView img_icon;
        TextView item_teacher_name;
        SimpleRatingBar ratingBar5;

        public TeacherHolder(View view) {
            super(view);
            img_icon = (RoundedImageView) view.findViewById(R.id.img_icon);
            item_teacher_name = (TextView) view.findViewById(R.id.item_teacher_name);
            ratingBar5 = (SimpleRatingBar) view.findViewById(R.id.ratingBar5);

        }
    }

    /**
     * Lays out and fills the top tab grid. With isWrap it is a vertical grid of moreSpanCount
     * columns, shrunk to its content and centred once there are at least that many tabs. Without
     * isWrap the grid scrolls sideways in oneSpanCount rows, and it is shrunk and centred only
     * when the tab count equals moreSpanCount.
     */
    private void initPageRecyclerView(List<HomeTopTabBean> dataList) {
        RecyclerView rv_table = table_page.findViewById(R.id.rv_table);
        GridLayoutManager gridLayoutManager;
        if (isWrap) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            gridLayoutManager = new GridLayoutManager(getActivity(), moreSpanCount, GridLayoutManager.VERTICAL, false);

            if (dataList.size() >= moreSpanCount) {
                table_page.setGravity(Gravity.CENTER);
                rv_table.setLayoutParams(params);
            }
        } else {
            if (dataList.size() == moreSpanCount) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                table_page.setGravity(Gravity.CENTER);
                rv_table.setLayoutParams(params);
                gridLayoutManager = new GridLayoutManager(getActivity(), oneSpanCount, GridLayoutManager.HORIZONTAL, false);
            } else {
                gridLayoutManager = new GridLayoutManager(getActivity(), oneSpanCount, GridLayoutManager.HORIZONTAL, false);
            }
        }

        rv_table.setLayoutManager(gridLayoutManager);

        baseAdapter.addFooterView(table_page);

        // The single-line flag is set only when the adapter is first made; later calls keep that
        // flag and only swap the data.
        if (footTableAdapter == null) {
            footTableAdapter = new HomeMode1TableAdapter(getActivity(), dataList);
            footTableAdapter.setSingleLine(!isWrap);
            RecyclerView recyclerView = (RecyclerView) table_page.findViewById(R.id.rv_table);
            recyclerView.setAdapter(footTableAdapter);
        } else {
            footTableAdapter.setNewData(dataList);
        }

        // The click reads the tab from this call's list, which matches the data just given to the
        // adapter.
        footTableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mHomePresenter.checkTabItemClick(dataList.get(position));
            }
        });
    }


}
