/*
 * Shows a course's detail tab: an HTML introduction in an X5 web view, the course name, a line
 * with buyer and lesson counts, the price, the validity text and an optional collapsible list of
 * member discounts. setData caches the CourseBean and fillData renders it. initView also calls
 * fillData, so whichever comes second, view binding or data, does the rendering. onResume renders
 * the cached bean again. The fold state of the discount list lives in the host activity: a tap on
 * the "more" text flips it there and redraws through initFold.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.adapter.MeetMemberAdapter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;
import com.zrq.spanbuilder.Spans;

public class MeetDetailFragment extends ScrollBaseFragment {
    @BindView(R.id.course_detail_describe)
    X5WebView mDescribe;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.li_member)
    LinearLayout li_member;
    @BindView(R.id.tv_desc_buy_info)
    TextView tv_desc_buy_info;
    @BindView(R.id.tv_more_member)
    TextView tv_more_member;
    @BindView(R.id.sb_valid_time)
    SuperButton sb_valid_time;
    @BindView(R.id.tv_desc_price)
    TextView tv_desc_price;
    MeetCourseDetailActivity activity;
    @BindView(R.id.empty_view)
    EmptyHintView emptyHintView;

    CourseBean courseDetail;
    MeetMemberAdapter memberAdapter;


    /**
     * The host activity is kept in a field, not in arguments. fillData uses it for resources, the
     * layout manager and the fold flag.
     */
    public static MeetDetailFragment newInstance(MeetCourseDetailActivity activity) {
        MeetDetailFragment meetDetailFragment = new MeetDetailFragment();
        meetDetailFragment.activity = activity;
        return meetDetailFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_course_detail);
        ButterKnife.bind(this, mContentView);
        // Links tapped inside the introduction load in the same web view. Returning true tells the
        // view the URL was handled here.
        mDescribe.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
        //取消越界滚动效果
        mDescribe.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //禁止X5浏览器放大缩小
        mDescribe.getSettings().setSupportZoom(false);
        mDescribe.getSettings().setDisplayZoomControls(false);
        //设置加载简介网页图片适配
        mDescribe.getSettings().setUseWideViewPort(true);
        mDescribe.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mDescribe.getSettings().setLoadWithOverviewMode(true);
        mDescribe.getSettings().setDefaultFontSize(25);
        mDescribe.getSettings().setLoadsImagesAutomatically(true);
        mDescribe.getSettings().setJavaScriptEnabled(true);
        fillData();
    }

    public MeetDetailFragment() {
    }

    /**
     * Scrolls the inner ScrollView by the leftover fling distance y. Nothing happens before the
     * views are bound.
     */
    @Override
    public void onFlingOver(int y, long duration) {
        if (mScrollView != null) {
            mScrollView.smoothScrollBy(0, y);
        }
    }


    @Override
    public boolean canScrollVertically(int direction) {
        // Returns false before binding, so an outer container treats the page as unable to scroll.
        return mScrollView != null && mScrollView.canScrollVertically(direction);
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onFirstUserVisible(boolean isSSOLogged) {
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }


    /**
     * Renders the cached course again each time the fragment resumes. Nothing happens until
     * setData has supplied a bean.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CheckUtil.isNotEmpty(courseDetail)) {
            setData(courseDetail);
        }
    }

    /**
     * Empty beans are ignored, so the earlier course stays on screen. If this runs before
     * initView, mDescribe is still null and fillData returns early. The bean then waits for
     * initView to render it.
     */
    public void setData(CourseBean bean) {
        if (CheckUtil.isEmpty(bean)) return;
        courseDetail = bean;
        fillData();
    }


    private void fillData() {
        if (CheckUtil.isEmpty(mDescribe) || CheckUtil.isEmpty(courseDetail)) return;
        if (TextUtils.isEmpty(courseDetail.getDetailDesc())) {
            emptyHintView.setVisibility(View.VISIBLE);
            emptyHintView.setHintContent("此课程暂时没有课程介绍");
        } else {
            emptyHintView.setVisibility(View.GONE);
            try {
                // Loads the description as UTF-8 HTML text. A NullPointerException here is only
                // printed, and the rest of the page still fills.
                mDescribe.loadDataWithBaseURL("www.baidu.com", courseDetail.getDetailDesc(), "text/html", "utf-8", null);

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
        TextViewUtils.setText(tvName, courseDetail.getName());
        // The shown count adds a base number to real purchases. For example, base 100 and 23 buys
        // give "购买人数：123".
        int buyCount = courseDetail.getBaseNum() + courseDetail.getBuyNum();
        StringBuffer yxqStringBuffer = new StringBuffer();
        yxqStringBuffer.append("购买人数：" + buyCount);
        // For meet courses, a total class hour of 0 means no limit. A buyer (buyFlag 1) sees the
        // remaining hours, total minus lessonPlan, e.g. 20 - 5 = 15. Anyone else sees the total.
        if (courseDetail.isMeet()) {
            if (courseDetail.getBuyFlag() == 1) {
                yxqStringBuffer.append("     剩余课时数：");
                if (courseDetail.getMeet_totalClassHour() == 0) {
                    yxqStringBuffer.append("不限数量");
                } else {
                    int leftHour = courseDetail.getMeet_totalClassHour() - courseDetail.getMeet_lessonPlan();
                    yxqStringBuffer.append(leftHour + "");
                }
            } else {

                yxqStringBuffer.append("     课时数：");
                if (courseDetail.getMeet_totalClassHour() == 0) {
                    yxqStringBuffer.append("不限数量");
                } else {
                    yxqStringBuffer.append(courseDetail.getMeet_totalClassHour());
                }
            }
        } else {
            // For other courses, the hour count is appended only when it is positive, the course
            // is not mixed and videoFlag is 1. Otherwise the line holds just the buyer count.
            if (courseDetail.getMeet_totalClassHour() > 0 && !courseDetail.isMix() && courseDetail.getVideoFlag() == 1)
                yxqStringBuffer.append("     课时数：" + courseDetail.getMeet_totalClassHour());
        }
        tv_desc_buy_info.setText(yxqStringBuffer.toString());

        courseDetail.getcurrentVipPrice();
        Spans.Builder spanBuilder = Spans.builder();
        // The real price shows in red at size 20, followed by the original price struck through in
        // gray at size 16. With no real price the span is empty, and buyers (buyFlag 1) never see
        // this view.
        if (CheckUtil.isNotEmpty(courseDetail.getRealPrice())) {
            spanBuilder.text("￥" + CommonUtil.covertYuanToString(courseDetail.getRealPrice()), 20, activity.getResources().getColor(R.color.red));
            spanBuilder.text("   ");
            if (CheckUtil.isNotEmpty(courseDetail.getOriginalPrice())) {
                spanBuilder.text("￥" + CommonUtil.covertYuanToString(courseDetail.getOriginalPrice()), 16, activity.getResources().getColor(R.color.gray_four)).deleteLine();
            }
        }
        Spans spans = spanBuilder.build();
        tv_desc_price.setText(spans);
        tv_desc_price.setVisibility(courseDetail.getBuyFlag() == 1 ? View.GONE : View.VISIBLE);

        // When is_vali_day is 1, getYxq is shown as a day count. Otherwise it is shown as an end
        // date, and the value "无限期" becomes an unlimited text. Buyers and non-buyers get the same
        // text.
        String validTime = "";
        if (courseDetail.getBuyFlag() == 1) {
            if (courseDetail.getIs_vali_day() == 1) {
                validTime = "课程有效天数：" + courseDetail.getYxq();
            } else {
                if ("无限期".equals(courseDetail.getYxq())) {
                    validTime = "课程有效期至：不限天数";
                } else {
                    validTime = "课程有效期至：" + courseDetail.getYxq();
                }
            }
        } else {
            if (courseDetail.getIs_vali_day() == 1) {
                validTime = "课程有效天数：" + courseDetail.getYxq();
            } else {
                if ("无限期".equals(courseDetail.getYxq())) {
                    validTime = "课程有效期至：不限天数";
                } else {
                    validTime = "课程有效期至：" + courseDetail.getYxq();
                }
            }
        }
        sb_valid_time.setText(validTime);
        // A new adapter is built on every render, so initFold sets its fold state from the
        // activity before it is attached.
        if (CheckUtil.isNotEmpty(courseDetail.getClassTypeMemberDiscounts())) {
            li_member.setVisibility(View.VISIBLE);
            recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            memberAdapter = new MeetMemberAdapter(activity, courseDetail);
            initFold();
            recyclerview.setAdapter(memberAdapter);
        } else {
            li_member.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the activity's show-one-item flag to the adapter and labels the toggle: "查看更多" (see
     * more) while folded, "收起更多" (collapse) while expanded.
     */
    private void initFold() {
        memberAdapter.initUnCollapsed(activity.isOnlyShowOneItem());
        if (activity.isOnlyShowOneItem()) {
            tv_more_member.setText("查看更多");
        } else {
            tv_more_member.setText("收起更多");
        }
    }

    /**
     * The activity's flag is toggled first, so initFold reads the new value.
     */
    @OnClick({R.id.tv_more_member})
    protected void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more_member:
                activity.changeOnlyShowOneItem();
                initFold();
                break;
            default:
        }
    }
}
