/*
 * Hosts two tabbed pages, a question list and an answer list, in a NoScrollViewPager whose tab
 * titles include counts. onCreate builds both fragments, hands each this activity, installs them
 * through BasePagerAdapter and draws titles with zero counts. queryMyQaCount fetches the real
 * counts and redraws the titles through notifyTitle, which keeps the selected tab.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.MyAnswerFragment;
import com.dravadex.yunduoketang.view.fragment.MyQuestionFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 我的问答：我的提问 / 我的回答 两个标签, 标题带数量
 */
public class MyQaActivity extends BaseActivity {

    @Inject
    DaoSession mDaoSession;
    @Inject
    public NetManager mNetManager;

    SlidingTabLayout slidingtablayout;
    TextView mTitle;
    NoScrollViewPager mVpContent;

    /**
     * Index 0 is the question page and index 1 the answer page, matching the title order in
     * notifyTitle.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Both counts start at 0, so titles read (0) until a successful count query.
     */
    private int mQuestionCount;
    private int mAnswerCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qa);
        slidingtablayout = findViewById(R.id.slidingtablayout);
        mTitle = findViewById(R.id.title);
        mVpContent = findViewById(R.id.vp_content);
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText(R.string.my_qa);
        // 两个页面在 initView 中就会用到 activity, 所以先 setActivity 再交给 ViewPager
        MyQuestionFragment questionFragment = new MyQuestionFragment();
        questionFragment.setActivity(this);
        MyAnswerFragment answerFragment = new MyAnswerFragment();
        answerFragment.setActivity(this);
        tabFragments.add(questionFragment);
        tabFragments.add(answerFragment);
        mVpContent.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), tabFragments));
        // Binds the tab strip to the pager for the first time; it must follow setAdapter, since
        // the strip is bound to the pager there.
        notifyTitle();
        slidingtablayout.setCurrentTab(0);
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * 获取我的提问、我的回答数量
     */
    public void queryMyQaCount() {
        // Sends the base request fields plus token and userId to qa/queryMyQuestionAnswerCount,
        // bypassing the cache.
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        mNetManager.getApiData("qa/queryMyQuestionAnswerCount", object, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> s) {
                        YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });
                        // A non-zero flag or missing data leaves both counts and the titles
                        // unchanged.
                        if (result.getFlag() != 0 || result.getData() == null) {
                            return;
                        }
                        JsonObject data = result.getData();
                        // A missing field counts as 0; for example data {questionCount: 3} gives
                        // titles 我的提问(3) and 我的回答(0).
                        mQuestionCount = data.has("questionCount") ? data.get("questionCount").getAsInt() : 0;
                        mAnswerCount = data.has("answerCount") ? data.get("answerCount").getAsInt() : 0;
                        notifyTitle();
                    }
                });
    }

    private void notifyTitle() {
        String[] titles = {"我的提问(" + mQuestionCount + ")", "我的回答(" + mAnswerCount + ")"};
        // The selected page is remembered before rebinding and restored afterwards, so updating
        // counts does not move the user to another tab.
        int current = mVpContent.getCurrentItem();
        slidingtablayout.setViewPager(mVpContent, titles);
        slidingtablayout.notifyDataSetChanged();
        slidingtablayout.setCurrentTab(current);
    }
}
