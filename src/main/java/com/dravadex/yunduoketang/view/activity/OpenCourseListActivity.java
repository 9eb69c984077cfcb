/*
 * Shows a paged list of open courses grouped under pinned section headers, and sends a tapped
 * course to login, an error notice, or a server permission check before live or replay playback.
 * Loading starts in getConfig, which stores a login-requirement flag and then calls refresh to
 * fetch page one. After that, the adapter's load-more callback fetches later pages with parameters
 * built by getNetParams. Both list paths flatten the server's map of course groups through
 * convertData and hand the result to setData, which advances the page counter and sets the
 * adapter's load-more state. A CourseStateChangeEvent arriving over EventBus runs the whole
 * sequence again from getConfig.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.CourseLiveManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.OpenCourseAdapter;
import com.dravadex.yunduoketang.view.bean.PinnedHeaderEntity;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenCourseListActivity extends BaseActivity {
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    @BindView(R.id.my_favorite_empty)
    View emptyView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    /**
     * Page number that getNetParams sends. refresh sets it to 1 and each setData call advances it,
     * so after a successful refresh the next loadMore asks for page 2.
     */
    private int mNextRequestPage = 0;
    /**
     * Increased by refresh(); a load-more reply started before the latest refresh is ignored.
     */
    private int mListVersion = 0;
    /**
     * Sent to the server as pageSize and also used by setData as the threshold: a reply with fewer
     * than 12 flattened entries ends load-more.
     */
    private static final int PAGE_SIZE = 12;
    OpenCourseAdapter adapter;
    /**
     * Group prefix of the last header that convertData emitted. It survives across load-more
     * pages, so a group that continues from the previous page gets no second header; refresh
     * resets it before fetching page one.
     */
    private String preKey = "preyKey";

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_course_list);
        // Views must be bound before initView, because initView uses them directly.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        // Fills the @Inject fields mNetManager and mDaoSession from the application's component
        // after the base setup.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent()
                .inject(this);
    }

    private void initView() {
        // The screen title comes from the 'homeTabTitle' intent extra.
        String s = getIntent().getStringExtra("homeTabTitle");
        mTitle.setText(s);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws nothing for a drawable whose bounds are unset, so the bounds
        // are set to its intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Entries of item type 1, the headers built by convertData, stay pinned at the top while
        // their section scrolls.
        recyclerview.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        // Starts with no data; refresh later supplies the first page through setData.
        adapter = new OpenCourseAdapter(null);
        recyclerview.setAdapter(adapter);
        // Paging comes from the adapter's own load-more callback, so the swipe layout only handles
        // pull-to-refresh.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        setListener();
        getConfig();
    }

    private void setListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerview);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's flattened list, so a tap can land on a header
                // (type 1), which is ignored; only type 2 entries carry an OpenCourseBean.
                PinnedHeaderEntity entity = (PinnedHeaderEntity) adapter.getData().get(position);
                if (entity.getItemType() == 2) {
                    OpenCourseBean openCourseBean = (OpenCourseBean) entity.getData();
                    // When getConfig stored flag 1 and userId is -1 (no signed-in user), the tap
                    // opens LoginActivity instead of checking playback.
                    if(mOpenFlag ==1 && Setting.getInstance(YunApplation.context).getUserId() == -1){
                        startActivity(new Intent(mCtx, LoginActivity.class));
                    }else {
                        toLiveOrReplay(openCourseBean);
                    }
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Holds the 'flag' value from the company function-status reply. It stays 0 until getConfig
     * succeeds, so taps before then never redirect to login.
     */
    private int mOpenFlag;

    // 获取开课管理配置
    private void getConfig() {
        // The dialog opened here stays up through the refresh that follows. refresh's success or
        // error handler closes it; if this request fails, its own error handler closes it and no
        // list is loaded.
        this.getIProgressDialog().show();
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("code", "OPENCLASS_SETTING_NEEDLOGIN");
        // Asks for the status of function code OPENCLASS_SETTING_NEEDLOGIN; the reply's 'flag'
        // later decides whether a tap needs a signed-in user.
        mNetManager.getApiDataFirstNet("company/getStatusByFunctionCode", params).subscribe(new
                                                                                                    BaseSubscriber<Response<String>>(this) {
                                                                                                        @Override
                                                                                                        protected void onHandleSuccess(Response<String>
                                                                                                                                               stringResponse) {
                                                                                                            TypeToken<JsonObject> token = new TypeToken<JsonObject>() {
                                                                                                            };
                                                                                                            JsonObject jsonObject = JsonUtil.json2Bean
                                                                                                                    (stringResponse.body(), token);
                                                                                                            mOpenFlag =jsonObject.get("flag").getAsInt();
                                                                                                            // refresh starts only after the flag is stored, so
                                                                                                            // taps on the loaded list always see the setting
                                                                                                            // fetched with it.
                                                                                                            refresh();
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onError(Throwable e) {
                                                                                                            super.onError(e);
                                                                                                            getIProgressDialog().cancel();
                                                                                                        }
                                                                                                    });
    }

    private void refresh() {
        preKey = "preyKey";
        // Bumping mListVersion makes any load-more reply still in flight discard itself. Load-more
        // is disabled so the adapter cannot request another page until setData reports the state
        // of page one.
        mNextRequestPage = 1;
        mListVersion++;
        adapter.setEnableLoadMore(false);
        JsonObject params = getNetParams();
        mNetManager.getApiDataFirstNet("course/getOpenClass", params).subscribe(new
                                                                                        BaseSubscriber<Response<String>>(this) {
                                                                                            @Override
                                                                                            protected void onHandleSuccess(Response<String>
                                                                                                                                   stringResponse) {
                                                                                                // Closes the dialog opened by getConfig; after a
                                                                                                // pull-to-refresh there is no dialog open to close.
                                                                                                getIProgressDialog().cancel();
                                                                                                TypeToken<YunduoApiResult<LinkedHashMap<String,
                                                                                                        ArrayList<OpenCourseBean>>>>
                                                                                                        typeToken = new TypeToken<YunduoApiResult<LinkedHashMap<String,
                                                                                                        ArrayList<OpenCourseBean>>>>() {
                                                                                                };
                                                                                                YunduoApiResult<LinkedHashMap<String, ArrayList<OpenCourseBean
                                                                                                        >>>
                                                                                                        openCourseResult =
                                                                                                        JsonUtil.json2Bean
                                                                                                                (stringResponse.body(), typeToken);
                                                                                                if (openCourseResult.getFlag() == 0) {
                                                                                                    ArrayList<PinnedHeaderEntity<OpenCourseBean>> items =
                                                                                                            convertData
                                                                                                                    (openCourseResult.getData());
                                                                                                    // Flag 0 marks a successful reply. The empty view
                                                                                                    // replaces the list when the converted page has no
                                                                                                    // entries at all.
                                                                                                    if (CheckUtil.isEmpty(items)) {
                                                                                                        showEmptyHintView();
                                                                                                    } else {
                                                                                                        showCourseView();
                                                                                                    }
                                                                                                    // Replaces the adapter data even when the page is
                                                                                                    // empty, so rows from an earlier load do not stay
                                                                                                    // behind the empty view.
                                                                                                    setData(true, items);
                                                                                                } else {
                                                                                                    noticeError(openCourseResult.getMsg());
                                                                                                    // After a server-side failure load-more stays off,
                                                                                                    // so pulling to refresh is the only way to retry.
                                                                                                    adapter.setEnableLoadMore(false);
                                                                                                }
                                                                                                // Stops the pull-to-refresh spinner on success and
                                                                                                // on a server-side failure; the error handler below
                                                                                                // does the same for transport errors.
                                                                                                swipeToLoadLayout.setRefreshing(false);
                                                                                            }

                                                                                            @Override
                                                                                            public void onError(Throwable e) {
                                                                                                super.onError(e);
                                                                                                getIProgressDialog().cancel();
                                                                                                swipeToLoadLayout.setRefreshing(false);
                                                                                            }
                                                                                        });
    }


    private void loadMore() {
        // The request uses the current mNextRequestPage, which only setData advances. Capturing
        // the version lets a reply that arrives after a newer refresh be dropped instead of
        // appended after page one.
        final int version = mListVersion;
        JsonObject params = getNetParams();
        mNetManager.getApiDataFirstNet("course/getOpenClass", params).subscribe(new
                                                                                        BaseSubscriber<Response<String>>(this) {
                                                                                            @Override
                                                                                            protected void onHandleSuccess(Response<String>
                                                                                                                                   stringResponse) {
                                                                                                // Stale replies are dropped before parsing, so they
                                                                                                // neither add rows nor move the page counter.
                                                                                                if (version != mListVersion) {
                                                                                                    return;
                                                                                                }
                                                                                                TypeToken<YunduoApiResult<LinkedHashMap<String,
                                                                                                        ArrayList<OpenCourseBean>>>>
                                                                                                        typeToken = new TypeToken<YunduoApiResult<LinkedHashMap<String,
                                                                                                        ArrayList<OpenCourseBean>>>>() {
                                                                                                };
                                                                                                YunduoApiResult<LinkedHashMap<String, ArrayList<OpenCourseBean
                                                                                                        >>>
                                                                                                        openCourseResult =
                                                                                                        JsonUtil.json2Bean
                                                                                                                (stringResponse.body(), typeToken);
                                                                                                if (openCourseResult.getFlag() == 0) {
                                                                                                    ArrayList<PinnedHeaderEntity<OpenCourseBean>> items =
                                                                                                            convertData
                                                                                                                    (openCourseResult.getData());
                                                                                                    // Appends to the current list. preKey still holds
                                                                                                    // the last group from the previous page, so no
                                                                                                    // duplicate header is added.
                                                                                                    setData(false, items);
                                                                                                } else {
                                                                                                    noticeError(openCourseResult.getMsg());
                                                                                                    // Marks the load-more footer as failed so the
                                                                                                    // adapter offers a retry. mNextRequestPage is not
                                                                                                    // advanced, so the retry asks for the same page
                                                                                                    // again.
                                                                                                    adapter.loadMoreFail();
                                                                                                }
                                                                                            }

                                                                                            @Override
                                                                                            public void onError(Throwable e) {
                                                                                                super.onError(e);
                                                                                                // A transport error marks the footer failed only
                                                                                                // when no refresh has replaced the list in the
                                                                                                // meantime.
                                                                                                if (version == mListVersion) {
                                                                                                    adapter.loadMoreFail();
                                                                                                }
                                                                                            }
                                                                                        });
    }

    public void showEmptyHintView() {
        // The views are swapped with INVISIBLE rather than GONE, so both keep their layout space.
        emptyView.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.INVISIBLE);
    }

    public void showCourseView() {
        emptyView.setVisibility(View.INVISIBLE);
        recyclerview.setVisibility(View.VISIBLE);
    }

    /**
     * Flattens the grouped reply, in LinkedHashMap order, into one list. A type 1 header is added
     * whenever a key's prefix (the text before its first '_') differs from preKey, and each course
     * becomes a type 2 entry tagged with its full key. For keys "A_1", "A_2", "B_1" holding 2, 1
     * and 3 courses, the result is header A, 3 courses, header B, 3 courses: 8 entries. If the
     * next page starts with "B_2", no header is added because preKey is still B. A null or empty
     * map yields an empty list.
     */
    private ArrayList<PinnedHeaderEntity<OpenCourseBean>> convertData(LinkedHashMap<String, ArrayList<OpenCourseBean>> map) {
        ArrayList<PinnedHeaderEntity<OpenCourseBean>> result = new ArrayList<>();
        if (CheckUtil.isNotEmpty(map)) {
            String k = null;
            for (String key : map.keySet()) {
                if (key.contains("_")) {
                    // A key without '_' keeps the prefix taken from the previous key.
                    k = key.split("_")[0];
                }
                if (!preKey.equals(k)) {
                    preKey = k;
                    PinnedHeaderEntity<OpenCourseBean> headerEntity = new PinnedHeaderEntity<OpenCourseBean>(null, 1, k);
                    result.add(headerEntity);
                }
                for (OpenCourseBean openCourseBean : map.get(key)) {
                    PinnedHeaderEntity<OpenCourseBean> dataEntity = new PinnedHeaderEntity<OpenCourseBean>(openCourseBean, 2, key);
                    result.add(dataEntity);
                }
            }
        }
        return result;
    }

    private JsonObject getNetParams() {
        // Values are copied into the JSON when it is built, so callers must set mNextRequestPage
        // first. userId is sent only when someone is signed in (-1 means nobody is).
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        if (userId != -1) {
            params.addProperty("userId", userId);
        }
        params.addProperty("page", mNextRequestPage);
        params.addProperty("pageSize", PAGE_SIZE);
        return params;
    }


    /**
     * Advances the page counter on every call, even for an empty page. size counts flattened
     * entries, headers included. For example, 11 courses in two groups give 13 entries and keep
     * load-more open, while 10 courses in one group give 11 entries and end it.
     */
    public void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        // After a load-more, loadMoreEnd(false) leaves the no-more footer visible.
        // loadMoreComplete lets the next scroll to the bottom request another page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }


    /**
     * Decides playback before asking the server. Status -1 stops with a not-started notice. With
     * status 0, HT and TKY providers may play, and BJY, BLVS and ZS may play only when hasReplay
     * is 1, otherwise it stops with a no-playback notice. Any other provider or status still goes
     * on to the permission check, with canPlay false. For example, a status-0 ZS course with
     * hasReplay 0 stops here, while a status-1 course proceeds with canPlay false.
     */
    private void toLiveOrReplay(OpenCourseBean openCourseBean) {
        int status = openCourseBean.getStatus();
        //未开课
        if (status == -1) {
            noticeError(getString(R.string.class_no_begin));
            return;
        }
        boolean canPlay = true;
        if (status == 0) {
            // The provider is looked up from the live service provider name, a different field
            // from the live company type that liveCanPlay uses to pick the room id.
            LiveCompanyTypeEnum liveCompanyTypeEnum = LiveCompanyTypeEnum.getTypeEnumByName
                    (openCourseBean.getLiveServiceProvider());
            if (liveCompanyTypeEnum == LiveCompanyTypeEnum.Live_Company_TYPE_BJY || liveCompanyTypeEnum == LiveCompanyTypeEnum
                    .LIVE_COMPANY_TYPE_BLVS || liveCompanyTypeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS) {
                if (openCourseBean.isHasReplay() != 1) {
                    noticeError(getString(R.string.no_playback));
                    return;
                }
            } else if (liveCompanyTypeEnum != LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT && liveCompanyTypeEnum != LiveCompanyTypeEnum
                    .LIVE_COMPANY_TYPE_TKY) {
                canPlay = false;
            }
        } else {
            canPlay = false;

        }
        if (openCourseBean == null) return;
        liveCanPlay(openCourseBean, canPlay);
    }

    // 请求网络判断是否可以进入直播间
    private void liveCanPlay(OpenCourseBean openCourseBean, final boolean canPlay) {
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        if (openCourseBean.getLiveCompanyType().equals("zs")) {
            params.addProperty("url", openCourseBean.getLiveroomNo());
        } else if (openCourseBean.getLiveCompanyType().equals("gh")) {
            params.addProperty("url", openCourseBean.getLiveroomIdGh());
        } else if (openCourseBean.getLiveCompanyType().equals("ht")) {
            params.addProperty("url", openCourseBean.getLiveroomNo());
        } else if (openCourseBean.getLiveCompanyType().equals("bjy")) {
            params.addProperty("url", openCourseBean.getLiveroomNo());
        }
        params.addProperty("lessonId", openCourseBean.getId());
        params.addProperty("status", openCourseBean.getPlayStatus());
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        if (userId != -1) {
            params.addProperty("userId", userId);
        }
        mNetManager.getApiData("course/checkOpenCoursePermission",
                params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        TypeToken<YunduoApiResult<CheckLivePermissionBean>> typeToken = new TypeToken<YunduoApiResult<CheckLivePermissionBean>>() {
                        };
                        YunduoApiResult<CheckLivePermissionBean> canJoinRoomBean = JsonUtil.json2Bean(stringResponse
                                .body(), typeToken);
                        if (canJoinRoomBean.getFlag() == 0) {
                            CheckLivePermissionBean booleanBaseData = canJoinRoomBean.getData();
                            if (booleanBaseData.getFlag() == 0) {
                                CourseLiveManager.newInstance(mCtx, mDaoSession).live
                                        (openCourseBean, canPlay, booleanBaseData);
                            } else {
                                noticeError(booleanBaseData.getReason());
                            }
                        } else {
                            noticeError(canJoinRoomBean.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after each return from the background, and EventBus throws on a
        // second registration, hence the check. Unregistering only in onDestroy means events also
        // arrive while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent event) {
        getConfig();
    }
}
