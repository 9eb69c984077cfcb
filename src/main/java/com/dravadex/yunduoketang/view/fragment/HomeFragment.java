/*
 * Builds the home screen: a two-column course grid whose header holds an image carousel and a
 * paged grid of category tabs, and whose footer can show recommended course packages. The injected
 * presenter does the loading and navigation decisions: initView wires the views and calls
 * initData, while pull-to-refresh, first visibility and school-change events call getOnlineData.
 * Results come back through the public setData, setSchoolData, setNoSchool and refreshComplete
 * methods. Rows read straight from the local DaoSession (company, service config, menu bars,
 * schools) decide the title, the member area, the tab set and whether the school picker opens. The
 * carousel auto-plays only while the fragment is visible.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CycleBean;
import com.dravadex.yunduoketang.net.response.bean.HomeTeacherBeanSection;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Utils;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.adapter.HomeCourseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeCourseFooterAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeTeacherAdapter;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.event.HomeSchoolChangEvent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;
import com.dravadex.yunduoketang.view.typeEnum.PublishStatusEnum;
import com.dravadex.yunduoketang.view.widget.pageRecyclerView.PageIndicatorView;
import com.dravadex.yunduoketang.view.widget.pageRecyclerView.PageRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {


    private static final float TOP_IMAGE_SCALE = 0.5f;

    /**
     * Injected by onCreateComponent; every data load, tab click, banner jump and course-list jump
     * goes through it.
     */
    @Inject
    HomePresenter mHomePresenter;
    /**
     * Local database session, read synchronously from UI callbacks for schools, company, service
     * config and menu bars.
     */
    @Inject
    DaoSession mDaoSession;

    /**
     * Scrolled to the top on every refresh and every setData, so new content always shows from its
     * first row.
     */
    @BindView(R.id.swipe_target)
    RecyclerView mCourseList;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    //顶部轮播banner
    private Banner banner;
    //顶部轮播banner数据
    private List<CycleBean> saveUrls = new ArrayList<>();
    //课程列表头
    private View mHeadView;
    //推荐课程包列表
    private RecyclerView rv_foot;
    //名师列表
    private RecyclerView rv_teacher;
    private Button mCourse;
    private Button mAnswer;
    private Button mDatabase;
    private Button mOpenCourse;
    private Runnable mPalyRunnable;
    /**
     * Subcomponent built from the host activity's component in onCreateComponent.
     */
    HomeComponent mHomeComponent;
    public MainActivity mMainActivity;
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.toolbar_chose_school)
    Button mChoseSchoolBtn;
    //课程列表脚尾
    private View footerView;
    //课程列表Adapter
    private HomeCourseAdapter mHomeCourseAdapter;
    //课程类别页卡布局
    private LinearLayout li_page;
    //选择校区dialog
    private ChoseSchoolDialog dialog;

    /**
     * 选择校区
     */
    @OnClick(R.id.toolbar_chose_school)
    void showSchools() {
        // The picker opens only with at least two schools stored; with zero or one there is
        // nothing to switch to, so the click does nothing.
        if (mDaoSession.getSchoolDao().loadAll() == null
                || mDaoSession.getSchoolDao().loadAll().size() < 2) {
            return;
        }
        // The dialog is created on first use and kept, so a later SCHOOLS_CHANGED event can update
        // it through schoolChange.
        if (dialog == null) {
            // The cast requires the host activity to be MainActivity.
            dialog = new ChoseSchoolDialog((MainActivity) getActivity());
        }
        dialog.show();
    }

    /**
     * Puts the given string into the fragment arguments under the key "course".
     */
    public static HomeFragment newInstance(String course) {
        Bundle args = new Bundle();
        args.putString("course", course);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Butter Knife can bind only after the content view is set, and every bound field used
        // below depends on this order.
        setContentView(R.layout.fragment_homepage);
        ButterKnife.bind(this, mContentView);
        mMainActivity = (MainActivity) getActivity();
        //公司简称
        if (CheckUtil.isNotEmpty(mDaoSession.getCompanyDao().loadAll())) {
            // Uses the short name of the first company row; when the table is empty the title is
            // left unchanged.
            mTitle.setText(mDaoSession.getCompanyDao().loadAll().get(0).getCompanyNameShort());
        }
        //是否显示会员专区
        List<SysConfigService> sysConfigServices = mDaoSession.getSysConfigServiceDao().loadAll();
        // Member courses show by default when there is no config row; otherwise only a value of
        // exactly 1 enables them. Comparing through Integer.valueOf(1).equals makes a null value
        // count as false instead of failing to unbox.
        boolean serviceMember = true;
        if (CheckUtil.isNotEmpty(sysConfigServices)) {
            serviceMember = Integer.valueOf(1).equals(sysConfigServices.get(0).getServiceMember());
        }
        //课程列表 (滑动模式为没有边界效果)
        mCourseList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mCourseList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //课程列表头 ：轮播+类别页卡
        mHeadView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_header, null);
        banner = mHeadView.findViewById(R.id.banner);
        //先给空的二维列表数据
        mHomeCourseAdapter = new HomeCourseAdapter(getActivity(), serviceMember, R.layout.item_home_course,
                R.layout.item_home_title, new ArrayList<CourseBeanSection>());
        mHomeCourseAdapter.addHeaderView(mHeadView);
        mCourseList.setAdapter(mHomeCourseAdapter);
        li_page = mHeadView.findViewById(R.id.li_page);
        // 脚尾推荐课程包、名师 (脚尾的布局+内部的列表)
        footerView = View.inflate(getActivity(), R.layout.view_home_footer, null);
        //名师
        rv_teacher = footerView.findViewById(R.id.rv_teacher);
        rv_teacher.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rv_teacher.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //课程包
        rv_foot = footerView.findViewById(R.id.rv_foot);
        rv_foot.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rv_foot.setLayoutManager(new LinearLayoutManager(getContext()));
        //上拉加载禁用
        swipeToLoadLayout.setLoadMoreEnabled(false);
        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared only through refreshComplete, which
                // onUserInvisible also calls.
                mHomePresenter.getOnlineData();
            }
        });
        initData();
        // Paired with the unregister in onDestroy, so the subscription lasts across view
        // recreation until the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    public void initData() {
        mHomePresenter.initData();
    }

    /**
     * 校区变化消息通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeSchoolChangEvent event) {
        //切换校区
        if (event.getFlag() == Common.SCHOOL_CHANGED.intValue()) {
            // A switched school reloads the page content from the top, then reloads the school
            // name on the toolbar button.
            refresh();
            //刷新学校名
            mHomePresenter.initSchool();
            //校区列表变化
        } else if (event.getFlag() == Common.SCHOOLS_CHANGED.intValue()) {
            // When the school list changes, a dialog that already exists is told to update; one
            // not yet created needs no update here.
            if (dialog != null)
                dialog.schoolChange();
            mHomePresenter.initSchool();
        }
    }

    @Override
    protected void setListener() {
        //课程列表点击
        mHomeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // Section title rows are ignored; only course rows open the detail screen, keyed
                // by the course's class type id.
                CourseBeanSection courseBeanSection = (CourseBeanSection) adapter.getItem(position);
                if (!courseBeanSection.isHeader) {
                    final CourseBean courseBean = courseBeanSection.t;
                    Intent intent = new Intent(getActivity(), MeetCourseDetailActivity.class);
                    intent.putExtra("COURSE_ID", courseBean.getClassTypeId());
                    getActivity().startActivity(intent);
                }
            }
        });
        //二维课程列表：更多点击
        mHomeCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_home_title_more:
                        //更多中区分是否会员专区
                        CourseBeanSection beanSection = mHomeCourseAdapter.getItem(position);
                        // A section titled "会员课" opens the member area. Every other section first
                        // clears the static type and search-key filters held in Utils, then lets
                        // the presenter open the course list.
                        if (!beanSection.header.equalsIgnoreCase("会员课") ) {
                            Utils.mCourseTypeBean = null;
                            Utils.mCoursesearchKey = null;
                            mHomePresenter.jumpCourseListPart();
                        }else{
                            Intent intent = new Intent(context, VipAreaMoreActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean firstUserVisible) {
        // Content loads on the first time the fragment becomes visible rather than at creation;
        // later visibility only restarts the carousel.
        if (firstUserVisible) {
            refresh();
        }
    }

    //打开时，重新启动轮播
    @Override
    public void onUserVisible() {
        if (CheckUtil.isNotEmpty(banner)) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // The first hide is handled the same way as every later one.
        onUserInvisible();
    }

    //不可见时 停止轮播 停止刷新
    @Override
    public void onUserInvisible() {
        // Stops the spinner so a refresh still running when the page is hidden does not stay
        // visible, and pauses the carousel.
        refreshComplete();
        if (CheckUtil.isNotEmpty(banner)) {
            banner.stopAutoPlay();
        }
    }

    //销毁 presenter 还有注销 eventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter before unregistering from EventBus.
        mHomePresenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新,滚动到最上端
     */
    private void refresh() {
        // Scrolling first makes the reloaded data appear from the top of the list.
        mCourseList.scrollToPosition(0);
        mHomePresenter.getOnlineData();
    }

    /**
     * 刷新结束，RV不处于刷新状态
     */
    public void refreshComplete() {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 创建Component并注入
     */
    @Override
    protected void onCreateComponent() {
        super.onCreateComponent();
        // Extends the activity's component with a module for this fragment, so the host must be
        // MainActivity and its component must already exist. mHomePresenter and mDaoSession stay
        // null until inject runs.
        mHomeComponent = ((MainActivity) getActivity()).getComponent().plus(new HomeModule(this));
        mHomeComponent.inject(this);
    }

    /**
     * 首页推荐课程包，仅显示在售的课程包
     */
    private ArrayList<CoursePackageBean> removeUnValidData(List<CoursePackageBean> temp) {
        // Keeps only packages whose publish status maps to CLASS_ON_SALE; null or empty input
        // gives an empty list, never null. For example, statuses on-sale, other, on-sale give a
        // list of two.
        ArrayList<CoursePackageBean> list = new ArrayList<CoursePackageBean>();
        if (CheckUtil.isNotEmpty(temp)) {
            for (CoursePackageBean bean : temp) {
                PublishStatusEnum statusEnum = PublishStatusEnum.getTypeEnumByName(bean.getPublishStatus());
                if (statusEnum == PublishStatusEnum.CLASS_ON_SALE) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * 根据数据设置显示内容
     *
     * @param mainPageBean
     */
    private void setCourseDatas(MainPageBean mainPageBean) {

        // Tabs come from menu bars whose page type is "head", sorted by ascending Sequence. The
        // presenter merges them with the first service config row, or null when there is none.
        List<MenuBarBean> bars = mDaoSession.getMenuBarBeanDao().queryBuilder()
                .where(MenuBarBeanDao.Properties.PageType.eq("head"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        List<SysConfigService> sysConfigServices = mDaoSession.getSysConfigServiceDao().loadAll();
        SysConfigService sysConfigService = null;
        if (CheckUtil.isNotEmpty(sysConfigServices))
            sysConfigService = sysConfigServices.get(0);
        checkTabShow(mHomePresenter.convertTabList(bars, sysConfigService));

        //设置课程类别列表（脚尾删掉再添加）
        List<CourseBeanSection> courseBeanSectionList = mHomePresenter.getSectionList(mainPageBean, sysConfigService);
        // The footer is removed right after new data arrives, so it is added back only when
        // packages exist and is never attached twice.
        mHomeCourseAdapter.setNewData(courseBeanSectionList);
        mHomeCourseAdapter.removeAllFooterView();

        //设置推荐课程包
        ArrayList<CoursePackageBean> coursePackageBeans = mainPageBean.getRecomClassPackage();
        //名师数据不显示
        mainPageBean.getTeachers();
        // With no packages the footer stays detached and the package list is hidden.
        if (CheckUtil.isNotEmpty(coursePackageBeans)) {
            rv_foot.setVisibility(View.VISIBLE);
            showCoursePackageSection(coursePackageBeans);
        } else {
            rv_foot.setVisibility(View.GONE);
        }
    }

    /**
     * 判断服务显示
     *
     * @param bars 课程类别（页卡）
     */
    public void checkTabShow(List<HomeTopTabBean> bars) {
        // A null or empty tab list hides the whole tab area; otherwise the tab grid is rebuilt
        // from scratch.
        if (CheckUtil.isNotEmpty(bars)) {
            li_page.setVisibility(View.VISIBLE);
            initPageRecyclerView(bars);
        } else {
            li_page.setVisibility(View.GONE);
        }
    }


    /**
     * 展示首页底部推荐课程包
     *
     * @param list
     */
    private void showCoursePackageSection(ArrayList<CoursePackageBean> list) {
        // Needs a footer that is not attached, which setCourseDatas ensures by removing all
        // footers first.
        mHomeCourseAdapter.addFooterView(footerView);
        List<CoursePackageBeanSection> data = new ArrayList<>();
        // The first row is a title section and each later row wraps one package, so position 0 is
        // the header.
        data.add(new CoursePackageBeanSection(true, "推荐课程包"));
        for (CoursePackageBean bean : list) {
            data.add(new CoursePackageBeanSection(bean));
        }
        // A new adapter and new listeners are created on every load, replacing the ones from the
        // previous load.
        final HomeCourseFooterAdapter adapter = new HomeCourseFooterAdapter(getActivity(), R.layout.item_home_footer_course,
                R.layout.item_home_title, data);
        rv_foot.setAdapter(adapter);
        //课程包更多点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_home_title_more:
                        // The title row's "more" button opens the full package list.
                        startActivity(new Intent(context, CoursePackageActivity.class));
                        break;
                }
            }
        });
        //课程包项点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                CoursePackageBeanSection courseBeanSection = (CoursePackageBeanSection) adapter.getItem(position);
                // Header rows are skipped; a package row opens its detail screen under the extra
                // "classPackageId".
                if (!courseBeanSection.isHeader) {
                    final CoursePackageBean coursePackageBean = courseBeanSection.t;
                    Intent intent = new Intent(getActivity(), CoursePackageDetailActivity.class);
                    intent.putExtra("classPackageId", coursePackageBean.getId());
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    private void showTeachersSection(ArrayList<TeacherBean> list) {
        // Uses the same footer view as the package list, so it shares the footer's attach and
        // detach rules.
        mHomeCourseAdapter.addFooterView(footerView);
        List<HomeTeacherBeanSection> data = new ArrayList<>();
        data.add(new HomeTeacherBeanSection(true, "名师"));
        int i = 1;
        for (TeacherBean bean : list) {
            // Teachers are numbered from 1 in list order, so three teachers get 1, 2 and 3, while
            // the title row has no number.
            data.add(new HomeTeacherBeanSection(bean, i));
            i++;
        }
        HomeTeacherAdapter adapter = new HomeTeacherAdapter(getActivity(), data);
        rv_teacher.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_home_title_more:
                        startActivity(new Intent(context, TeacherListActivity.class));
                        break;
                }
            }
        });
    }

    private void setTopDatas(ArrayList<CycleBean> beans) {
        // With no carousel items the banner is hidden and this returns early, so the previous
        // images and click listener stay set.
        if (CheckUtil.isEmpty(beans)) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        // Click positions are looked up in this JSON-based copy, which keeps the order of the
        // beans passed to the banner.
        saveUrls = deepCopyList(beans);
        //动态设置顶部轮播图的高度
        setLayoutParams(banner);
        // The banner receives the CycleBean objects themselves, so each path passed to
        // displayImage is a CycleBean.
        banner.setImages(beans)
                .setBannerStyle(1)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(final Context context, final Object path, final ImageView imageView) {
                        // FIT_XY stretches every picture to the banner size set just above; the
                        // default image shows while a picture loads and if loading fails.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        CycleBean cycleBean = (CycleBean) path;
                        String uri = cycleBean.getPicUrl();
                        GlideApp.with(context)
                                .load(uri)
                                .error(R.mipmap.img_default)
                                .placeholder(R.mipmap.img_default)
                                .into(imageView);
                    }
                }).start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes saveUrls, which has the same order as the banner items.
                CycleBean cycleBean = saveUrls.get(position);
                mHomePresenter.selectBannerJump(cycleBean);
            }
        });
    }

    /**
     * 动态设置顶部轮播图高度
     *
     * @param v
     */
    private void setLayoutParams(View v) {
        // The banner height follows screen width at a ratio of 0.515; for example a width of 1080
        // gives round(556.2) = 556 pixels. The view must already have layout params, which it gets
        // from the inflated header.
        Display display = getActivity().getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = (int) Math.round(width * 0.515);
        v.setLayoutParams(layoutParams);
    }

    /**
     * Copies by turning the list into JSON and parsing it back as a list of CycleBean, whatever
     * the source elements are. Any exception is caught and null is returned.
     */
    public static List deepCopyList(List src) {
        List dest = null;
        try {
            String json = JsonUtil.list2Json(src);
            dest = JsonUtil.json2List(json, new TypeToken<List<CycleBean>>() {
            });
        } catch (Exception e) {
        }
        return dest;
    }

    public void setSchoolData(String schoolName) {

        // Shows the current school name on the toolbar button that opens the picker.
        mChoseSchoolBtn.setText(schoolName);
    }

    public void setNoSchool() {
        // Clears the button's drawables and hides it when there is no school to show.
        mChoseSchoolBtn.setCompoundDrawables(null, null, null, null);
        mChoseSchoolBtn.setVisibility(View.GONE);
    }

    /**
     * Renders the course sections, tabs and footer first, then the carousel, then scrolls to the
     * top.
     */
    public void setData(MainPageBean bean) {
        setCourseDatas(bean);
        setTopDatas(bean.getCycle());
        if (CheckUtil.isNotEmpty(mCourseList))
            mCourseList.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    //课程类别页卡列表 数据
    private void initPageRecyclerView(final List<HomeTopTabBean> dataList) {
        // A fresh tab page view is inflated on each call, and any earlier child of li_page is
        // removed first, so only one tab grid exists at a time.
        View view = View.inflate(context, R.layout.view_home_header_page, null);
        //RecyclerView 类别页卡列表
        final PageRecyclerView rv_top_tab = (PageRecyclerView) view.findViewById(R.id.rv_top_tab);
        //分页指示圆点
        PageIndicatorView piv_top_indicator = (PageIndicatorView) view.findViewById(R.id.piv_top_indicator);
        if (li_page.getChildCount() > 0) {
            li_page.removeAllViews();
        }
        li_page.addView(view);
        //分页指示圆点关联到页卡列表
        rv_top_tab.setIndicator(piv_top_indicator);
        // Each page has 4 columns; more than 4 tabs give 2 rows, otherwise 1 row. For example, 6
        // tabs give 2 rows of 4 and 3 tabs give 1 row.
        int row, column = 4;
        if (dataList.size() > 4) {
            row = 2;
        } else {
            row = 1;
        }
        rv_top_tab.setPageSize(row, column);
        rv_top_tab.setPageMargin(30);
        //页卡列表 加上监听回调（自定义CallBack）
        rv_top_tab.setAdapter(rv_top_tab.new PageAdapter(dataList, new PageRecyclerView.CallBack() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_top_tab, parent, false);
                MyHolder holder = new MyHolder(view);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Adapter positions index dataList directly, so the list must not change while the
                // adapter uses it.
                final HomeTopTabBean homeTopTabBean = dataList.get(position);
                MyHolder myHolder = (MyHolder) holder;
                myHolder.item_name.setText(homeTopTabBean.getName());
                selectTabImage(myHolder,homeTopTabBean);
            }

            @Override
            public void onItemClickListener(View v, int itemPosition) {
                HomeTopTabBean homeTopTabBean = dataList.get(itemPosition);
                //判断是否为固有页卡或是课程会筛选页卡
                mHomePresenter.checkTabItemClick(homeTopTabBean);
            }

            @Override
            public void onItemLongClickListener(View v, int itemPosition) {
            }
        }));
    }

    //根据导航类型选择页卡图标
    private void selectTabImage(MyHolder myHolder, HomeTopTabBean homeTopTabBean) {
        //1是固有页卡，使用本地图片
        if(homeTopTabBean.getNavBarType() == 1){
            // Navigation type 1 uses the local image resource stored on the tab; any other type
            // loads the icon URL, with my_home shown if loading fails.
            myHolder.item_image.setImageResource(homeTopTabBean.getImgResId());
        }else{
            GlideApp.with(context)
                    .load(homeTopTabBean.getIco())
                    .error(R.mipmap.my_home)
                    .into(myHolder.item_image);
        }
    }

    //课程类别页卡Holder
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView item_image;
        TextView item_name;
        LinearLayout item_root;

        public MyHolder(View itemView) {
            super(itemView);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            item_name = (TextView) itemView.findViewById(R.id.item_name);
            item_root = (LinearLayout) itemView.findViewById(R.id.item_root);
        }
    }
}
