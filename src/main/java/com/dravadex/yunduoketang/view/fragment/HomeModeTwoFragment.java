/*
 * Builds a home page as one vertical RecyclerView whose base adapter starts with no data. The
 * banner and every content block are appended to it as footer views, so they appear in the order
 * that the show methods and setTopDatas are called. A pull-to-refresh, or doRefresh(true) on first
 * visibility or after refresh() set the flag, clears all footers and asks mHomePresenter for
 * online data; each show override then appends a fresh footer when called. Each block gets its own
 * nested RecyclerView and adapter, and overridable factories supply the layout, the theme mode and
 * the course, package and open-course adapters.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.adapter.HomeBaseAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeCourseMode2Adapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1QaAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1QuestionLibAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode1TechAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2CoursePkgAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2NewsAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2OpenAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode2TableAdapter;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模式二: 轮播图和各区块依次作为footer加在一个竖直列表上, 区块为列表样式
 */
public class HomeModeTwoFragment extends HomeBaseFragment {

    RecyclerView mCourseList;
    SmartRefreshLayout swipeToLoadLayout;

    /**
     * Created with no data, so everything on the page lives in its footers.
     */
    private HomeBaseAdapter baseAdapter;
    /**
     * Inflated once in initView and kept across refreshes; setTopDatas adds it again after the
     * footers have been cleared.
     */
    private View mBannerView;
    private Banner banner;
    /**
     * Banner items that are looked up by position when the banner is clicked; replaced on each
     * non-empty setTopDatas call.
     */
    private List<CycleBean> saveUrls = new ArrayList<>();
    /**
     * Set by refresh() and consumed by the next onUserVisible, which reloads and then clears it.
     */
    boolean isNeedRefresh;
    /**
     * Read from the "isWrap" argument: true lays the menu tabs out as a multi-row grid, false as
     * one horizontal row.
     */
    private boolean isWrap;

    /**
     * A replacement layout must still contain swipe_target and swipeToLoadLayout, because initView
     * looks both up.
     */
    protected int getLayoutId() {
        return R.layout.fragment_mode1_homepage;
    }

    /**
     * Passed to convertTabList so that tab conversion can depend on the page mode.
     */
    protected ThemeModeEnum getMode() {
        return ThemeModeEnum.MODE_TWO;
    }

    /**
     * The caller attaches click listeners after this returns and casts clicked items to
     * CourseBeanSection, so a replacement adapter must hold those items and keep the
     * item_home_title_more child id for the more link.
     */
    protected BaseQuickAdapter newCourseAdapter(boolean isVip, List<CourseBeanSection> data) {
        return new HomeCourseMode2Adapter(getActivity(), isVip, data);
    }

    protected BaseQuickAdapter newPkgAdapter(List<CoursePackageBeanSection> data) {
        return new HomeMode2CoursePkgAdapter(getActivity(), data);
    }

    protected BaseQuickAdapter newOpenAdapter(ArrayList<OpenCourseBean> data) {
        return new HomeMode2OpenAdapter(getActivity(), data);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The lookups below read mContentView, so the content view is set before anything else.
        setContentView(getLayoutId());
        super.initView(savedInstanceState);
        mCourseList = mContentView.findViewById(R.id.swipe_target);
        swipeToLoadLayout = mContentView.findViewById(R.id.swipeToLoadLayout);
        // Requires an arguments Bundle; a missing key reads as false, which gives the single-row
        // tab layout.
        isWrap = getArguments().getBoolean("isWrap");
        mCourseList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        baseAdapter = new HomeBaseAdapter(getActivity(), null);
        mCourseList.setAdapter(baseAdapter);
        // Inflated with no parent so that it can later be added as a footer.
        mBannerView = View.inflate(getActivity(), R.layout.view_home_mode1_header, null);
        banner = mBannerView.findViewById(R.id.banner); //轮播图
        // Both a pull gesture and autoRefresh from doRefresh(true) end up here, and this is where
        // data is actually loaded.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doRefresh(false);
            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {
        // Only the first visibility triggers a load; later returns to the page are handled by
        // onUserVisible.
        if (isFirstVisible) {
            doRefresh(true);
        }
    }

    @Override
    public void onUserVisible() {
        // Auto-play runs only while the page is visible; banner can still be null if visibility
        // arrives before initView.
        if (CheckUtil.isNotEmpty(banner))
            banner.startAutoPlay();
        // A reload requested through refresh() while the page was hidden runs here once, and
        // clearing the flag keeps later returns from reloading.
        if (isNeedRefresh) {
            doRefresh(true);
            isNeedRefresh = false;
        }
    }

    @Override
    public void onUserInvisible() {
        // Stops any refresh animation still running when the page is hidden.
        refreshComplete();
        // 页面未创建时也会收到不可见
        if (CheckUtil.isNotEmpty(banner))
            banner.stopAutoPlay();
    }

    @Override
    protected void refresh(boolean isNeedRefresh) {
        this.isNeedRefresh = isNeedRefresh;
    }

    // true只启动刷新动画, 由刷新监听以false加载数据
    private void doRefresh(boolean isAutoRefresh) {
        // autoRefresh shows the header animation and ends in the listener calling
        // doRefresh(false), so each refresh loads data only once.
        if (isAutoRefresh) {
            swipeToLoadLayout.autoRefresh();
        } else {
            // Footers are cleared first so that the new sections and banner do not stack under the
            // previous ones.
            baseAdapter.removeAllFooterView();
            mHomePresenter.getOnlineData();
        }
    }

    @Override
    public void refreshComplete() {
        // The null check covers calls that arrive before initView has found the layout.
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.finishRefresh();
        }
    }

    // 新的列表区块
    private RecyclerView addList(RecyclerView.LayoutManager layoutManager) {
        // A bare block with no title bar, used for the tab grid and for the course and package
        // sections, whose adapters carry their own more link inside their rows.
        RecyclerView view = new RecyclerView(getActivity());
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setLayoutManager(layoutManager);
        baseAdapter.addFooterView(view);
        return view;
    }

    // 带标题和更多的区块
    private RecyclerView addSection(String title, View.OnClickListener moreListener, RecyclerView.LayoutManager layoutManager) {
        // Inflated on every call, so each section gets its own title bar, more link and nested
        // list rv_foot.
        View view = View.inflate(getActivity(), R.layout.view_home_mode1_footer, null);
        ((TextView) view.findViewById(R.id.item_home_title_name)).setText(title);
        view.findViewById(R.id.item_home_title_more).setOnClickListener(moreListener);
        RecyclerView rv = view.findViewById(R.id.rv_foot);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv.setLayoutManager(layoutManager);
        baseAdapter.addFooterView(view);
        return rv;
    }

    @Override
    protected void showTable(SysConfigService data) {
        // Reads the locally stored menu entries of page type appHead in ascending Sequence order;
        // a null or empty result is passed on as an empty list.
        List<MenuBarBean> allMenu = mDaoSession.getMenuBarBeanDao().queryBuilder()
                .where(MenuBarBeanDao.Properties.PageType.eq("appHead"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence)
                .list();
        final List<HomeTopTabBean> tabs = mHomePresenter.convertTabList(CheckUtil.isEmpty(allMenu) ? new ArrayList<MenuBarBean>() : allMenu, data, getMode());
        // With no tabs, no tab block is added at all.
        if (CheckUtil.isEmpty(tabs))
            return;
        // 多行时为宫格, 否则为单行横向
        RecyclerView rv = addList(isWrap ? new GridLayoutManager(getActivity(), moreSpanCount)
                : new GridLayoutManager(getActivity(), oneSpanCount, GridLayoutManager.HORIZONTAL, false));
        // With isWrap the grid has moreSpanCount columns; otherwise the horizontal grid uses
        // oneSpanCount as its row count, so the tabs scroll sideways.
        HomeMode2TableAdapter adapter = new HomeMode2TableAdapter(getActivity(), tabs);
        adapter.setSingleLine(!isWrap);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the tab up in the captured list by adapter position, so adapter positions
                // must match tabs one to one.
                mHomePresenter.checkTabItemClick(tabs.get(position));
            }
        });
    }

    @Override
    protected void showTypeCourseView(String name, MainPageBean mainPageBean, SysConfigService data, String courseType) {
        // A null or empty section list skips the block entirely.
        List<CourseBeanSection> list = mHomePresenter.getSectionListByType(mainPageBean, data, courseType, name);
        if (CheckUtil.isEmpty(list))
            return;
        // courseType must not be null; the value "vipCourse" puts the adapter into its VIP mode.
        final BaseQuickAdapter adapter = newCourseAdapter(courseType.equals("vipCourse"), list);
        addList(new LinearLayoutManager(getContext())).setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // A row click opens that row's course detail, and the row must be a
                // CourseBeanSection.
                jumpToCourseDetail((CourseBeanSection) a.getItem(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Only the more link inside a row leads to the course list; other child clicks are
                // ignored.
                if (view.getId() == R.id.item_home_title_more)
                    jumpToCourseMore((CourseBeanSection) a.getItem(position));
            }
        });
    }

    @Override
    protected void showCoursePackageSection(String name, ArrayList<CoursePackageBean> data) {
        if (CheckUtil.isEmpty(data))
            return;
        List<CoursePackageBeanSection> list = new ArrayList<>();
        // A header row comes first, then one row per package: three packages give four rows, with
        // the title at position 0.
        list.add(new CoursePackageBeanSection(true, name));
        for (CoursePackageBean bean : data) {
            list.add(new CoursePackageBeanSection(bean));
        }
        BaseQuickAdapter adapter = newPkgAdapter(list);
        addList(new LinearLayoutManager(getContext())).setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The more link on the header row opens the full package list.
                if (view.getId() == R.id.item_home_title_more)
                    startActivity(new Intent(context, CoursePackageActivity.class));
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The clicked row is one of the CoursePackageBeanSection entries built above.
                jumpToPkgDetail((CoursePackageBeanSection) a.getItem(position));
            }
        });
    }

    @Override
    protected void showTechnologyFrontierSection(final String name, final CourseModuleListBean bean) {
        // 不分类时更多进入全部课程, 否则进入该模块的学科
        RecyclerView rv = addSection(name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getDisplayClassification() == 0)
                    jumpToCourseMore(new CourseBeanSection(true, name));
                else
                    jumpToSubjectMore(genCourseTypeBean(bean.getItemOneId()));
            }
        }, new GridLayoutManager(getContext(), 2));
        // No empty check guards this section, so it is added with whatever getCourses() returns,
        // shown two per row.
        HomeMode1TechAdapter adapter = new HomeMode1TechAdapter(getContext(), bean.getCourses());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Intent intent = new Intent(getActivity(), MeetCourseDetailActivity.class);
                // The detail screen is keyed by the course's class type id under COURSE_ID.
                intent.putExtra("COURSE_ID", ((CourseBean) a.getItem(position)).getClassTypeId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void showNewsSection(String title, ArrayList<NewsListBean> data) {
        if (CheckUtil.isEmpty(data))
            return;
        RecyclerView rv = addSection(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, NewsActivity.class));
            }
        }, new LinearLayoutManager(getContext()));
        HomeMode2NewsAdapter adapter = new HomeMode2NewsAdapter(getActivity(), data);
        rv.setAdapter(adapter);
        // A news item opens on a click on a child view inside the row, not on a whole-row click.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                jumpToNewsDetail((NewsListBean) a.getItem(position));
            }
        });
    }

    @Override
    protected void showQaSection(String title, final ArrayList<QuestionsBean> data) {
        if (CheckUtil.isEmpty(data))
            return;
        RecyclerView rv = addSection(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, QaListActivity.class));
            }
        }, new LinearLayoutManager(getContext()));
        HomeMode1QaAdapter adapter = new HomeMode1QaAdapter(getActivity(), data);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Indexes data directly, which relies on the adapter rows following the list order
                // with no header row.
                QuestionsBean bean = data.get(position);
                // A courseFlag of 1 passes 2 to jumpToQaDetail; any other value passes 3.
                jumpToQaDetail(bean.getCourseFlag() == 1 ? 2 : 3, bean);
            }
        });
    }

    @Override
    protected void showTiKuSection(String title, final ArrayList<TikuListBean> data) {
        if (CheckUtil.isEmpty(data))
            return;
        RecyclerView rv = addSection(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToTikuListMore();
            }
        }, new GridLayoutManager(getActivity(), 4));
        // Question banks are shown four to a row.
        HomeMode1QuestionLibAdapter adapter = new HomeMode1QuestionLibAdapter(getActivity(), data);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                jumpToTikuList(data.get(position));
            }
        });
    }

    @Override
    protected void showOpenCourseSection(final String title, final ArrayList<OpenCourseBean> data) {
        if (CheckUtil.isEmpty(data))
            return;
        RecyclerView rv = addSection(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section title is carried to the full open-course list in the homeTabTitle
                // extra.
                Intent intent = new Intent(context, OpenCourseListActivity.class);
                intent.putExtra("homeTabTitle", title);
                startActivity(intent);
            }
        }, new LinearLayoutManager(getContext()));
        BaseQuickAdapter adapter = newOpenAdapter(data);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                jumpToOpenCourse(data.get(position));
            }
        });
    }

    @Override
    protected void showSubjectSection(String title, final ArrayList<CourseItemListBean> data) {
        if (CheckUtil.isEmpty(data))
            return;
        // Subjects use a tag flow layout instead of a nested list, so this block is built by hand
        // rather than through addSection.
        View subjectView = View.inflate(getActivity(), R.layout.view_home_mode1_folwlayout, null);
        ((TextView) subjectView.findViewById(R.id.item_home_title_name)).setText(title);
        subjectView.findViewById(R.id.item_home_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null, where the technology section passes a course-type bean for its
                // module.
                jumpToSubjectMore(null);
            }
        });
        // Tag labels follow data order, so a tag's position maps straight back to
        // data.get(position).
        List<String> list = new ArrayList<>();
        for (CourseItemListBean bean : data) {
            list.add(bean.getItemName());
        }
        TagFlowLayout flowLayout = subjectView.findViewById(R.id.flow_layout);
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // A name longer than 35 characters is cut to its first 32 plus "...": a
                // 40-character name shows as 35 characters, and a name of 35 or fewer shows whole.
                View tagView = View.inflate(context, R.layout.item_subject_mode1_tag, null);
                ((TextView) tagView.findViewById(R.id.tv_tag)).setText(s.length() > 35 ? s.substring(0, 32) + "..." : s);
                return tagView;
            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                jumpToSubject(data.get(position));
                // Returning true marks the tag click as handled.
                return true;
            }
        });
        // Added as a footer like the other sections, so it appears in call order.
        baseAdapter.addFooterView(subjectView);
    }

    @Override
    public void setTopDatas(ArrayList<CycleBean> data) {
        // An empty banner list leaves the banner out of the page.
        if (CheckUtil.isEmpty(data))
            return;
        // The banner joins the footers at this point, so its place on the page depends on when
        // setTopDatas is called relative to the sections.
        baseAdapter.addFooterView(mBannerView);
        // Banner clicks read items from saveUrls by position, not from data.
        saveUrls = HomeModeOneFragment.deepCopyList(data);
        // 高度为屏幕宽度的0.515
        banner.getLayoutParams().height = (int) Math.round(getResources().getDisplayMetrics().widthPixels * 0.515);
        // Each banner item is a CycleBean; the loader loads its picture URL, stretches it to fill
        // the view, and shows the default image while loading and on error.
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
                });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {//轮播图 点击
                mHomePresenter.selectBannerJump(saveUrls.get(position));
            }
        });
        // Called last, after the images, loader and click listener are in place.
        banner.start();
    }
}
