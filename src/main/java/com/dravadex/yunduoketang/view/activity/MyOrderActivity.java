/*
 * Fetches the user's orders on every resume and shows them on three MyOrderFragment pages: all,
 * paid and unpaid. Each page's tab title includes its count. initList splits the server list by
 * exact match of payStatus. The pages are created on the first load; later loads hand the
 * refreshed lists to the existing pages. The three ArrayList fields are reused: cleared and
 * refilled each time, and the same list objects are passed to the pages.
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
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.fragment.MyOrderFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tl_2)
    SlidingTabLayout tl_2;
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    @Inject
    DaoSession mDaoSession;
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.title)
    TextView mTitle;
    @Inject
    NetManager mNetManager;

    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;
    /**
     * Owned by the activity and handed to the fragments through initData. Each load clears and
     * refills these same instances.
     */
    private ArrayList<OrderBean> mAllData = new ArrayList<>();
    private ArrayList<OrderBean> mFinishedData = new ArrayList<>();
    private ArrayList<OrderBean> mUnFinishedData = new ArrayList<>();

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitle.setText(R.string.my_order);

    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from another screen reloads the orders. The request
        // starts before super.onResume.
        getOnlineData();
        super.onResume();
    }

    /**
     * Rebuilds the three lists from the server list. Example: statuses of paid, pending and paid
     * give counts all 3, finished 2, unfinished 1 for the titles.
     */
    private void initList(List<OrderBean> all) {
        mAllData.clear();
        mFinishedData.clear();
        mUnFinishedData.clear();
        mAllData.addAll(all);
        for (int i = 0; i < all.size(); i++) {
            // Only an exact match of the status string counts as finished; anything else goes to
            // unfinished. getPayStatus must be non-null here.
            if (all.get(i).getPayStatus().equals("支付成功")) {
                mFinishedData.add(all.get(i));
            } else {
                mUnFinishedData.add(all.get(i));
            }
        }
        String[] mTitles = {
                getString(R.string.all, mAllData.size()),
                getString(R.string.finished, mFinishedData.size()),
                getString(R.string.unfinished, mUnFinishedData.size())
        };
        // On the first load the pager has no adapter, so the three pages are created. Later loads
        // take the else branch and refresh the existing pages in tab order 0, 1, 2.
        if (CheckUtil.isEmpty(mVpContent.getAdapter())) {
            tabFragments.clear();
            MyOrderFragment allFragment = MyOrderFragment.newInstance(this);
            allFragment.initData(mAllData);
            tabFragments.add(allFragment);
            MyOrderFragment finishedFragment = MyOrderFragment.newInstance(this);
            finishedFragment.initData(mFinishedData);
            tabFragments.add(finishedFragment);
            MyOrderFragment unFinishedFragment = MyOrderFragment.newInstance(this);
            unFinishedFragment.initData(mUnFinishedData);
            tabFragments.add(unFinishedFragment);

            // The adapter is set only once, which keeps the same fragment instances for the life
            // of the activity.
            mVpContent.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), tabFragments));
        } else {
            ((MyOrderFragment) tabFragments.get(0)).initData(mAllData);
            ((MyOrderFragment) tabFragments.get(1)).initData(mFinishedData);
            ((MyOrderFragment) tabFragments.get(2)).initData(mUnFinishedData);
        }

        // Reapplied on every load so the tab titles show the new counts.
        tl_2.setViewPager(mVpContent, mTitles);
        // Both callbacks are empty; a tap only changes the page through the tab layout.
        tl_2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void createComponent() {
        // Calls the base class first, then fills this activity's injected fields from the
        // application component.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }


    /**
     * 查询我的订单
     */
    private void getOnlineData() {
        // The request body is BasicBean plus token, schoolId and userId. No cache mode is passed.
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        mNetManager.getApiData("order/queryMyOrder", object)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> s) {
                        YunduoApiListResult<OrderBean> result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiListResult<OrderBean>>() {
                        });
                        // A non-zero flag shows the server message; the lists and pages keep
                        // whatever they last held.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        initList(result.getData());


                    }
                });
    }

}
