/*
 * Shows news in tabs, one for each news type the server reports, plus a leading "全部" tab. onCreate
 * sets the title from the homeTabTitle extra, puts the back icon on the toolbar button, then
 * requests the type list. When the reply's flag is zero, initTabs builds one NewsFragment per type
 * and hands the titles and fragments to the sliding tab layout over the view pager. mFragments is
 * the list that initTabs rebuilds each time it runs.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.NewsTypeBean;
import com.dravadex.yunduoketang.view.fragment.NewsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description:新闻资讯
 */
public class NewsActivity extends BaseActivity {
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.space)
    View mSpace;
    /**
     * Cleared and refilled by initTabs; its order matches the tab titles index by index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @Inject
    public NetManager mNetManager;

    @Inject
    DaoSession mDaoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        // A missing extra leaves the title empty; the same title text is later passed to every
        // fragment.
        String homeTabTitle = getIntent().getStringExtra("homeTabTitle");
        mTitle.setText(homeTabTitle);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its own
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        getTitleTypes();
    }


    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @OnClick(R.id.toolbar_left)
    public void back() {
        finish();
    }

    private void getTitleTypes() {
        JsonObject jsonObject = BasicBean.newInstanceIncludeMore(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        // Needs mNetManager injected through createComponent before onCreate reaches this call;
        // the request carries the basic fields plus the stored token.
        mNetManager.getApiDataFirstNet("news/queryNewsType", jsonObject).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> t) {
                YunduoApiListResult<NewsTypeBean> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<NewsTypeBean>>() {
                });
                // Flag 0 means success; any other flag shows the server's message through
                // noticeError instead of building tabs.
                if (result.getFlag() == 0) {
                    List<NewsTypeBean> data = result.getData();
                    initTabs(data);
                } else {
                    noticeError(result.getMsg());
                }
            }
        });

    }

    private void initTabs(List<NewsTypeBean> data) {
        mFragments.clear();
        ArrayList<String> list = new ArrayList<>();
        // Inserts the "全部" entry with id 0 at the front of the server's own list, so the passed
        // list grows by one. For example, server types A with id 3 and B with id 5 give the tabs
        // 全部, A, B and fragments for ids 0, 3 and 5.
        data.add(0, new NewsTypeBean(0, "全部"));
        for (NewsTypeBean item : data) {
            list.add(item.getName());
            // Each fragment receives its type id and the page title currently shown.
            NewsFragment mProlivestreamF_plantime = NewsFragment.newsInstance(item.getId(), mTitle.getText().toString());
            mFragments.add(mProlivestreamF_plantime);
        }
        String[] titles = list.toArray(new String[]{});
        slidingtablayout.setViewPager(mViewpager, titles, this, mFragments);
        // Selects the first tab explicitly, so the 全部 tab is marked as the current page from the
        // start.
        slidingtablayout.onPageSelected(0);
        // An empty server list leaves only 全部, a size of 1, so the tab strip and the spacer are
        // both hidden; two or more tabs show both.
        slidingtablayout.setVisibility(mFragments.size() > 1 ? View.VISIBLE : View.GONE);
        mSpace.setVisibility(mFragments.size() > 1 ? View.VISIBLE : View.GONE);
    }

}
