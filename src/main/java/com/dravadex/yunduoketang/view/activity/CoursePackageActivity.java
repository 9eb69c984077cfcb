/*
 * Shows a paged list of on-sale course packages, with a filter panel supplied by
 * CoursePackageTypeFragment and a category list fetched separately for that panel. initView picks
 * a themed adapter, builds the first request parameters from the fragment and starts both refresh
 * and getTypeList. Pull to refresh restarts at page 1 and replaces the list, while loading more
 * requests the next page and appends it. The shared state is mParams, which onConfirm replaces
 * with the panel's choices and getNetParams stamps with page and pageSize, and mNextRequestPage,
 * which each successful reply advances.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.CategoryResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CategoryBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapter;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeThree;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeTwo;
import com.dravadex.yunduoketang.view.fragment.BaseCourseTypeFragment;
import com.dravadex.yunduoketang.view.fragment.CoursePackageTypeFragment;
import com.dravadex.yunduoketang.view.typeEnum.PublishStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 课程包页面
 */
public class CoursePackageActivity extends BaseActivity implements BaseCourseTypeFragment.OnParamsListener {

    @BindView(R.id.sort_layout)
    FrameLayout mSortLayout;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_sort)
    CheckBox mSortBox;
    @BindView(R.id.toolbar_left)
    Button mBack;
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    /**
     * Page number the next request will ask for. refresh resets it to 1 and setData advances it
     * after every successful reply, so once the first page arrives it is 2.
     */
    private int mNextRequestPage = 1;
    /**
     * Also the paging threshold: a reply with fewer items than this turns load-more off.
     */
    public static final int PAGE_SIZE = 12;
    private static final int POSITION_DEFAULT = -1;
    public static final int REQUEST_CODE = 1000;
    public static final int RESULT_CODE = 1001;
    BaseQuickAdapter mListAdapter;
    private CoursePackageTypeFragment mFrament;

    String categoryCode;
    /**
     * Intent extra key under which a category code is read into categoryCode.
     */
    public static final String KEY_CATEGORYCODE = "categoryCode";

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    /**
     * Request body shared by refresh and loadMore; it first comes from the fragment and is later
     * replaced by whatever onConfirm receives.
     */
    JsonObject mParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // Shown here and dismissed when a refresh completes.
        getIProgressDialog().show();
        mTitle.setText(R.string.coursepackage);
        categoryCode = BundleUtil.getStringFormBundle(getIntent().getExtras(), KEY_CATEGORYCODE);

        mFrament = CoursePackageTypeFragment.newInstance();
        // The fragment lives in the sort panel, which filter() and sortCancel() show and hide.
        getSupportFragmentManager().beginTransaction().add(R.id.sort_layout, mFrament).commit();
        // The initial parameters come from the fragment, so the first refresh uses its default
        // filters.
        mParams = mFrament.genAddParams();
        mFrament.setOnParamsListener(this);

        // Head-menu entries are ordered by sequence; the first one with page code 7 supplies the
        // title, otherwise the string resource set above stays.
        List<MenuBarBean> menuBarBeans = mDaoSession.getMenuBarBeanDao().queryBuilder()
                .where(MenuBarBeanDao.Properties.PageType.eq("appHead"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence)
                .list();
        if (CheckUtil.isNotEmpty(menuBarBeans)) {
            // page code 7 is the course package entry of the head menu
            for (MenuBarBean menuBarBean : menuBarBeans) {
                if (menuBarBean.getPageCode() == 7) {
                    TextViewUtils.setText(mTitle, menuBarBean.getName());
                    break;
                }
            }
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The theme mode from CommonUtil selects one of three themed adapters; any other mode
        // falls back to the plain CoursePackageAdapter.
        int querryMode = CommonUtil.querryMode();
        if (querryMode == ThemeModeEnum.MODE_ONE.getModeCode()) {
            mListAdapter = new CoursePackageAdapterModeOne();
        } else if (querryMode == ThemeModeEnum.MODE_TWO.getModeCode()) {
            mListAdapter = new CoursePackageAdapterModeTwo();
        } else if (querryMode == ThemeModeEnum.MODE_THREE.getModeCode()) {
            mListAdapter = new CoursePackageAdapterModeThree();
        } else {
            mListAdapter = new CoursePackageAdapter();
        }
        recyclerview.setAdapter(mListAdapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });


        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is cast to CoursePackageNewBean, the type that the refresh and
                // load-more paths put into the adapter.
                CoursePackageNewBean coursePackageNewBean = (CoursePackageNewBean) adapter.getItem(position);
                Intent intent = new Intent(mCtx, CoursePackageDetailActivity.class);
                // The detail screen receives the package id under the key classPackageId.
                intent.putExtra("classPackageId", coursePackageNewBean.getId());
                mCtx.startActivity(intent);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Both requests start here; the category result only fills the filter fragment.
        refresh();
        getTypeList();
    }


    @OnClick(R.id.toolbar_sort)
    void filter() {
        // INVISIBLE rather than GONE keeps the panel's space in the layout while it is hidden.
        if (mSortLayout.getVisibility() == View.VISIBLE) {
            mSortLayout.setVisibility(View.INVISIBLE);
        } else {
            mSortLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.sort_cancel)
    void sortCancel() {
        mSortLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Called by the filter fragment with its chosen parameters. They replace mParams, the list
     * reloads from page 1, the panel closes, and the sort toggle's selected state mirrors the
     * fragment's isSelected.
     */
    @Override
    public void onConfirm(JsonObject params) {
        getIProgressDialog().show();
        mParams = params;
        refresh();
        mSortLayout.setVisibility(View.INVISIBLE);
        mSortBox.setSelected(mFrament.isSelected);
    }

    @OnClick(R.id.toolbar_right)
    void toSearch() {
        Intent intent = new Intent(mCtx, CoursePackageSearchActivity.class);
        // Passes the current title, which may be the menu name set in initView, on to the search
        // screen.
        intent.putExtra("title", mTitle.getText().toString());
        mCtx.startActivity(intent);
    }


    private void refresh() {
        this.mNextRequestPage = 1;
        // Turns off the adapter's own load-more while page 1 is being fetched.
        mListAdapter.setEnableLoadMore(false);
        JsonObject params = getNetParams();
        mNetManager.getApiDataFirstNet("coursePackage/queryClassPackageNew", params)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // The refresh indicator is stopped before parsing, so it stops even when
                        // the flag reports an error.
                        swipeToLoadLayout.finishRefresh();
                        String body = response.body();
                        YunduoApiListResult<CoursePackageNewBean> coursePackageResponse = JsonUtil.json2Bean(body, new TypeToken<YunduoApiListResult<CoursePackageNewBean>>() {
                        });
                        if (0 == coursePackageResponse.getFlag()) {
                            List<CoursePackageNewBean> datas = coursePackageResponse.getData();
                            ArrayList<CoursePackageNewBean> newDatas = removeUnValidData(datas);
                            // Passing true replaces the adapter's list, even with an empty one.
                            setData(true, newDatas);
                            // An empty filtered list swaps the RecyclerView for the empty hint,
                            // and any items swap it back.
                            if (CheckUtil.isNotEmpty(newDatas)) {
                                emptyView.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                            } else {
                                showEmptyHintView();
                                recyclerview.setVisibility(View.GONE);
                            }
                        } else {
                            noticeError(coursePackageResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getIProgressDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed request the refresh indicator is stopped here, since
                        // onHandleSuccess never ran.
                        swipeToLoadLayout.finishRefresh();
                    }
                });
    }

    private void loadMore() {
        JsonObject params = getNetParams();
        // Uses the same endpoint as refresh; only the page number in the shared parameters
        // differs.
        mNetManager.getApiDataFirstNet("coursePackage/queryClassPackageNew", params)
                .subscribe
                        (new BaseSubscriber<Response<String>>() {
                             @Override
                             protected void onHandleSuccess(Response<String> response) {
                                 swipeToLoadLayout.finishLoadMore();
                                 String body = response.body();
                                 YunduoApiListResult<CoursePackageNewBean> coursePackageResponse = JsonUtil.json2Bean(body, new TypeToken<YunduoApiListResult<CoursePackageNewBean>>() {
                                 });
                                 if (0 == coursePackageResponse.getFlag()) {
                                     List<CoursePackageNewBean> datas = coursePackageResponse.getData();
                                     ArrayList<CoursePackageNewBean> newDatas = removeUnValidData(datas);
                                     // false appends the page to the existing items instead of
                                     // replacing them.
                                     setData(false, newDatas);
                                 } else {
                                     noticeError(coursePackageResponse.getMsg());
                                 }
                             }

                             @Override
                             public void onError(Throwable e) {
                                 super.onError(e);
                                 swipeToLoadLayout.finishLoadMore();
                             }
                         }
                        );
    }


    /**
     * The size counts the items left after removeUnValidData, so load-more stays on only when at
     * least PAGE_SIZE items survive. For example, a page of 12 keeps it on, while a page of 12
     * with 3 not on sale gives 9 and turns it off. A null list counts as 0.
     */
    private void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mListAdapter.setNewData(data);
        } else if (size > 0) {
            swipeToLoadLayout.setEnableLoadMore(true);
            mListAdapter.addData(data);
        }

        if (size < PAGE_SIZE) {
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }

    @NonNull
    private JsonObject getNetParams() {
        mFrament.genAddParams();
        if (mParams != null) {
            // page and pageSize overwrite the previous values in the same shared object, so
            // filters chosen in onConfirm carry over between pages. A null mParams is returned
            // unchanged.
            mParams.addProperty("page", mNextRequestPage);
            mParams.addProperty("pageSize", PAGE_SIZE);
        }
        return mParams;
    }

    private ArrayList<CoursePackageNewBean> removeUnValidData(List<CoursePackageNewBean> receivedList) {
        ArrayList<CoursePackageNewBean> tempList = new ArrayList<>();
        if (CheckUtil.isNotEmpty(receivedList)) {
            for (CoursePackageNewBean coursePackageNewBean : receivedList) {
                // Only packages whose publish status maps to CLASS_ON_SALE are kept; null or empty
                // input yields an empty list, never null.
                PublishStatusEnum currentEnum = PublishStatusEnum.getTypeEnumByName(coursePackageNewBean.getPublishStatus());
                if (currentEnum == PublishStatusEnum.CLASS_ON_SALE) {
                    tempList.add(coursePackageNewBean);
                }
            }
        }
        return tempList;
    }

    //显示啥都没有
    private void showEmptyHintView() {
        // Builds the span text for the empty hint, which says that this category has no course
        // packages.
        SimplifySpanBuild hintContent = new SimplifySpanBuild();
        hintContent.append(new SpecialTextUnit("此类别下无课程包."));
        emptyView.setHintContent(hintContent.build());
        emptyView.setVisibility(View.VISIBLE);
    }


    private void getTypeList() {
        JsonObject categoryCode = BasicBean.newInstance(mCtx);
        // Token and school id are read through the application context, not through this activity.
        categoryCode.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        categoryCode.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        mNetManager.getApiDataFirstNet("coursePackage/queryCategory", categoryCode)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        String result = t.body();
                        CategoryResponse categoryResponse = JsonUtil.json2Bean(result, new TypeToken<CategoryResponse>() {
                        });

                        // A null parse result is ignored silently, while a non-zero flag shows the
                        // server's message.
                        if (categoryResponse != null && 0 == categoryResponse.getFlag()) {
                            List<CategoryBean> list = categoryResponse.getData();
                            // An empty category list leaves the fragment's existing data in place.
                            if (CheckUtil.isNotEmpty(list)) {
                                mFrament.setDatas(list);
                            }
                        } else if (categoryResponse != null) {
                            noticeError(categoryResponse.getMsg());
                        }

                    }
                });
    }
}
