/*
 * Lists the courses returned by the vip/vipPrivilege request and opens a course's detail page when
 * a row is tapped. onCreate reads the optional member level, wires the back button, title and
 * RecyclerView, then calls getData once. getData builds the request from BasicBean plus the stored
 * token and user id. On success it either fills the adapter and shows the list or shows the empty
 * hint with its text.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import javax.inject.Inject;

/**
 * 会员特权: 会员可学的课程 (KEY_MEMBERID 指定会员等级, 不传则为全部会员课程)
 */
public class VipAreaMoreActivity extends BaseActivity {
    public static final String KEY_MEMBERID = "KEY_MEMBERID";

    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    RecyclerView recyclerview;
    View emptyView;
    EmptyHintView myEmptyView;
    CourseListAdapter mAdapter;
    /**
     * Member level from the intent, or -1 when the extra is absent; -1 means no memberId is sent.
     */
    int memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip);
        memberId = getIntent().getIntExtra(KEY_MEMBERID, -1);
        Button back = (Button) findViewById(R.id.toolbar_left);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon's bounds
        // are first set to its own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        back.setCompoundDrawables(drawable, null, null, null);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title)).setText(R.string.membersarea);
        // The vip-disabled hint from the shared layout is not used on this page.
        findViewById(R.id.li_vip_disable_hint).setVisibility(View.GONE);
        emptyView = findViewById(R.id.li_empty);
        myEmptyView = (EmptyHintView) findViewById(R.id.my_favorite_empty);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setLayoutManager(new LinearLayoutManager(mCtx));
        mAdapter = new CourseListAdapter(mDaoSession);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 会员课程用id打开详情
                Intent intent = new Intent(mCtx, MeetCourseDetailActivity.class);
                // The course id goes to MeetCourseDetailActivity as a long under COURSE_ID, read
                // from the adapter item at the tapped position.
                intent.putExtra("COURSE_ID", mAdapter.getItem(position).getId().longValue());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(mAdapter);
        getData();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    public void getData() {
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        // For example, an intent with KEY_MEMBERID 3 adds memberId 3. An intent without it leaves
        // memberId out, which the class comment ties to all member courses.
        if (memberId != -1) {
            params.addProperty("memberId", memberId);
        }
        mNetManager.getApiDataFirstNet("vip/vipPrivilege", params).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                // The body is parsed through a TypeToken so Gson keeps CourseBean as the element
                // type of the list result.
                YunduoApiListResult<CourseBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {
                });
                // A non-zero flag is treated as a failure: the server message is shown, and the
                // return leaves the adapter and both views as they were.
                if (result.getFlag() != 0) {
                    noticeError(result.getMsg());
                    return;
                }
                // The adapter gets the data even when it is empty, so an earlier list is cleared
                // before the empty hint is shown.
                mAdapter.setNewData(result.getData());
                if (CheckUtil.isNotEmpty(result.getData())) {
                    emptyView.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                } else {
                    myEmptyView.setHintContent("暂无会员课程.");
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }
        });
    }
}
