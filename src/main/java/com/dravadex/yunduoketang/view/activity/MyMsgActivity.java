/*
 * Shows the user's messages on three pager tabs whose titles carry total, unread and read counts
 * fetched from the server. onCreate binds the views, builds the three MyMsgFragment pages and then
 * asks for the counts. deleteMsg and readMsg send a change to the server and, on success, fetch
 * the counts again, so the titles and the home-screen dot follow the server's numbers. The counts
 * live in three int fields, and notifyTitleAndData reads them each time it rebuilds the titles.
 * Dependencies are injected in createComponent.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.MsgCountBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.fragment.MyMsgFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyMsgActivity extends BaseActivity {

    /**
     * Sends all three server requests: counts, delete and read.
     */
    @Inject
    public NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;
    /**
     * Index of the tab currently shown. The tab listener updates it, and the first count result
     * that reports unread messages forces it to 1.
     */
    int selectTabPosition = 0;
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * These counts start at 0, so the titles show zeros until the first count response arrives.
     */
    private int mAllDataSize;
    private int mUnReadDataSize;
    private int mReadDataSize;
    //首次可以选中
    private boolean canSelect;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        // Binding must come after setContentView and before initView and initTab, because both of
        // those use the bound views.
        ButterKnife.bind(this);
        // Armed here so that only the first count result with unread messages switches the screen
        // to the unread tab.
        canSelect = true;
        initView();
        initTab();
        getMessageCount();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void createComponent() {
        // Calls the base class first, then fills this activity's injected fields from the
        // application component.
        super.createComponent();
        ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    private void initTab() {
        // Page order must match the title order in notifyTitleAndData: page 0 sits under the all
        // title, page 1 under unread and page 2 under read. The values passed for them are 0, 2
        // and 1.
        tabFragments.add(MyMsgFragment.newInstance(this, 0));
        tabFragments.add(MyMsgFragment.newInstance(this, 2));
        tabFragments.add(MyMsgFragment.newInstance(this, 1));
        mVpContent.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), tabFragments));
        // Attaches the tab layout to the pager with zero counts, so titles exist before any server
        // reply.
        notifyTitleAndData();
        // The listener only records the position; it does not move the pager.
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTabPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                selectTabPosition = position;
            }
        });
        // At creation selectTabPosition is still 0, so the first tab is shown.
        slidingtablayout.setCurrentTab(selectTabPosition);
    }

    private void initView() {
        mTitle.setText(R.string.my_msg);
    }

    /**
     * 获取信息总数
     */
    public void getMessageCount() {
        // The request body is BasicBean plus token and userId. No cache mode is passed, unlike
        // deleteMsg and readMsg, which pass NO_CACHE.
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        mNetManager.getApiData("user/getStudentReadSum", object)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> s) {
                        YunduoApiResult<MsgCountBean> result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiResult<MsgCountBean>>() {
                        });
                        // A non-zero flag shows the server message and leaves the stored counts
                        // and titles as they were.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        setMsgCount(result.getData());

                    }
                });
    }

    /**
     * Stores the counts, rebuilds the titles and posts a dot event. Example: total 5, unread 2,
     * read 3 gives titles built from 5, 2 and 3. Because unread is above 0, the first such result
     * switches to tab 1, and EventShowDotEvent(0, 2) is posted. A later result with unread 0 posts
     * EventGoneDotEvent(0) instead.
     */
    private void setMsgCount(MsgCountBean bean) {
        mAllDataSize = bean.getTotal();
        mUnReadDataSize = bean.getUnRead();
        mReadDataSize = bean.getRead();
        notifyTitleAndData();
        //更新主页面的小红点
        if (mUnReadDataSize <= 0) {
            EventBus.getDefault().post(new EventGoneDotEvent(0));
        } else {
            if (canSelect) {
                selectTabPosition = 1;
                slidingtablayout.setCurrentTab(selectTabPosition);
                // Cleared after the first switch, so refreshes after readMsg or deleteMsg do not
                // pull the user back to the unread tab.
                canSelect = false;
            }
            EventBus.getDefault().post(new EventShowDotEvent(0, mUnReadDataSize));
        }
    }

    private void notifyTitleAndData() {
        // Each getString formats the current count into its resource, so the titles always reflect
        // the latest stored fields.
        String[] mTitles = {
                getString(R.string.all, mAllDataSize),
                getString(R.string.unread, mUnReadDataSize),
                getString(R.string.read, mReadDataSize)
        };
        // The pager is attached again with the new titles on every call, then the layout is told
        // to redraw.
        slidingtablayout.setViewPager(mVpContent, mTitles);
        slidingtablayout.notifyDataSetChanged();
    }

    /**
     * 删除信息
     */
    public void deleteMsg(final long msyId) {
        // Sends the message id together with token and userId. On success the counts are refetched
        // rather than changed locally.
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("id", msyId);
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        mNetManager.getApiData("user/delMessage", object, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> s) {
                        YunduoApiResult result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiResult>() {
                        });
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        // The refetch refreshes the titles and the home dot from the server's
                        // numbers.
                        getMessageCount();

                    }
                });
    }

    /**
     * 查看某条信息
     */
    public void readMsg(long msyId) {
        // Same flow as deleteMsg, against the read endpoint. A non-zero flag shows the message and
        // skips the refetch.
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("id", msyId);
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        mNetManager.getApiData("user/readMessage", object, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> s) {
                        YunduoApiResult result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiResult>() {
                        });
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        // The refetch lowers the unread count in the titles and can hide the home
                        // dot once unread reaches 0.
                        getMessageCount();
                    }
                });
    }
}
