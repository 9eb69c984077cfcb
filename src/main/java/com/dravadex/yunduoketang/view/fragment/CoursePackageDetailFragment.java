/*
 * Shows one course package: its description as a name line, an HTML introduction in an X5 web
 * view, and a teacher list. newInstance keeps the hosting activity in a plain field, which the
 * teacher adapter later receives. initView inflates, binds and configures the web view. initData
 * then fills the sections from a CoursePackageBean and touches bound views, so it needs the view
 * to exist. onDestroyView releases the bindings through the unbinder stored in initView.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.adapter.CoursePackageTeacherAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

/**
 * 课程包详情
 */
public class CoursePackageDetailFragment extends BaseFragment {
    /**
     * The activity is not put in the arguments Bundle, so it exists only on this instance.
     */
    public static CoursePackageDetailFragment newInstance(CoursePackageDetailActivity activity) {

        CoursePackageDetailFragment coursePackageDetailFragment = new CoursePackageDetailFragment();
        coursePackageDetailFragment.activity = activity;
        return coursePackageDetailFragment;
    }

    CoursePackageDetailActivity activity;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.course_detail_describe)
    X5WebView mDescribe;//课程描述信息

    @BindView(R.id.tv_name)
    TextView tvName;//课程名字

    @BindView(R.id.li_desc)
    LinearLayout liDesc;//详情

    @BindView(R.id.li_teacher)
    LinearLayout liTeacher;//老师

    CoursePackageTeacherAdapter teacherAdapter;

    CoursePackageBean cb;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_course_package_detail);
        unbinder = ButterKnife.bind(this, mContentView);


        mDescribe.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL keeps link navigation inside this web view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // 在当前WebView中加载url
                webView.loadUrl(s);
                return true;
            }
        });

        mDescribe.setOverScrollMode(View.OVER_SCROLL_NEVER);


        // Zoom is off, and the page is laid out at the view port width in a single column, so the
        // HTML fits the screen width.
        mDescribe.getSettings().setSupportZoom(false);  //禁止缩放
        mDescribe.getSettings().setDisplayZoomControls(false);
        mDescribe.getSettings().setUseWideViewPort(true); //适应屏幕
        mDescribe.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        mDescribe.getSettings().setLoadWithOverviewMode(true);

    }


    public void initData(CoursePackageBean cb) {
        // A null or empty bean leaves every section as it was.
        if (CheckUtil.isEmpty(cb))
            return;
        this.cb = cb;
        String description = cb.getDescription();//课程包名字

        // The name line shows the description, or a placeholder text when the description is
        // empty.
        if (TextUtils.isEmpty(description)) {
            TextViewUtils.setText(tvName, "暂无课程包详情");
        } else {
            TextViewUtils.setText(tvName, description);
        }

        String introduce = "";

        // The introduction prefers getIntroduce and falls back to the description. The section is
        // hidden only when both are empty.
        if (CheckUtil.isNotEmpty(cb.getIntroduce())) {
            introduce = cb.getIntroduce();
        }
        if (CheckUtil.isEmpty(introduce) && CheckUtil.isNotEmpty(cb.getDescription()))
        introduce = cb.getDescription();

        if (CheckUtil.isEmpty(introduce)) {
            liDesc.setVisibility(View.GONE);
        } else {
            liDesc.setVisibility(View.VISIBLE);

            try {

                mDescribe.getSettings().setDefaultFontSize(25);

                // HTML is loaded as data with a fixed base URL, so relative links and resources
                // resolve against it. A NullPointerException from the web view is caught and
                // printed, so the teacher section still loads.
                mDescribe.loadDataWithBaseURL("http://www.baidu.com", introduce, "text/html", "utf-8", null);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // The teacher section is hidden when the list is empty. Otherwise each call creates a new
        // adapter and gives it the list through setNewData.
        if (CheckUtil.isEmpty(cb.getTeachers())) {
            liTeacher.setVisibility(View.GONE);
        } else {
            liTeacher.setVisibility(View.VISIBLE);
            teacherAdapter = new CoursePackageTeacherAdapter(activity, R.layout.item_course_package_teacher);

            recyclerview.setLayoutManager(new LinearLayoutManager(context));
            recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(context.getResources().getColor(R.color.gray_five)).size(1).build());
            recyclerview.setAdapter(teacherAdapter);
            teacherAdapter.setNewData(cb.getTeachers());

        }
    }


    Unbinder unbinder;

    @Override
    public void onFirstUserVisible(boolean isFirstUserVisible) {
        getActivity();
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initView.
        unbinder.unbind();
    }

    @Override
    protected void setListener() {

    }
}
