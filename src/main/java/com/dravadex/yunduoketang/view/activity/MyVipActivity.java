/*
 * Lists the membership level the user holds and opens VipAreaMoreActivity for a tapped level.
 * Every onResume posts token and userId to vip/myVip; on flag 0 initData picks what to show: a
 * disabled-service hint, the filtered level list, or an empty hint linking to VipAreaActivity. A
 * non-zero flag only shows the server message.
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

import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.VipAreabBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的会员: 已开通的会员等级, 点击查看该等级的会员特权
 */
public class MyVipActivity extends BaseActivity {
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    Button mBack;
    TextView mTitle;
    RecyclerView recyclerview;
    View li_vip_disable_hint;
    View emptyView;
    EmptyHintView myEmptyView;

    /**
     * Rows show the level name and a discount line; each initData call replaces the data
     * wholesale.
     */
    BaseQuickAdapter<VipAreabBean.CompanyMemberLevelAndLevelDetial, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip);
        ButterKnife.bind(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        mTitle.setText(R.string.my_vip);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setLayoutManager(new LinearLayoutManager(mCtx));
        mAdapter = new BaseQuickAdapter<VipAreabBean.CompanyMemberLevelAndLevelDetial, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<VipAreabBean.CompanyMemberLevelAndLevelDetial>()) {
            @Override
            protected void convert(BaseViewHolder helper, VipAreabBean.CompanyMemberLevelAndLevelDetial item) {
                // A discount of 10 or more counts as full price and reads 原价购课; otherwise the
                // value is shown as a zhe figure, e.g. 8 gives 购课8折.
                helper.setText(android.R.id.text1, item.getMemberLevel())
                        .setText(android.R.id.text2, item.getMemberDiscount() >= 10 ? "原价购课" : "购课" + item.getMemberDiscount() + "折");
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mCtx, VipAreaMoreActivity.class);
                // The tapped level's memberId is the only extra passed on.
                intent.putExtra(VipAreaMoreActivity.KEY_MEMBERID, mAdapter.getItem(position).getMemberId());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    void back() {
        finish();
    }

    /**
     * Data is fetched on every resume, first launch included, so onCreate does no load of its own.
     */
    @Override
    protected void onResume() {
        // 开通或续费回来后刷新
        getData();
        super.onResume();
    }

    public void getData() {
        // Base request fields plus the saved token and userId identify the user to vip/myVip.
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        mNetManager.getApiDataFirstNet("vip/myVip", params).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<VipAreabBean> apiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<VipAreabBean>>() {
                });
                if (apiResult.getFlag() == 0) {
                    initData(apiResult.getData());
                } else {
                    // On a non-zero flag the views keep their previous state and only the message
                    // is shown.
                    noticeError(apiResult.getMsg());
                }
            }
        });
    }

    private void initData(VipAreabBean bean) {
        // An empty result returns early and leaves every view as it was.
        if (CheckUtil.isEmpty(bean)) {
            return;
        }
        // 会员服务关闭, 只显示提示
        if (bean.getMemberStatus() == 0) {
            // Member status 0 hides both the list and the empty view, so only the disabled hint
            // remains visible.
            li_vip_disable_hint.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            return;
        }
        li_vip_disable_hint.setVisibility(View.GONE);
        // 只列出自己开通的等级
        List<VipAreabBean.CompanyMemberLevelAndLevelDetial> levels = new ArrayList<>();
        // Levels are collected only when isVip is 1 and the level list is non-empty, keeping just
        // those whose memberId equals userMemberId; e.g. userMemberId 2 with levels 1, 2, 3 lists
        // only level 2, while isVip 0 lists nothing.
        if (bean.getIsVip() == 1 && CheckUtil.isNotEmpty(bean.getCompanyMemberLevelAndLevelDetial())) {
            for (VipAreabBean.CompanyMemberLevelAndLevelDetial level : bean.getCompanyMemberLevelAndLevelDetial()) {
                if (level.getMemberId() == bean.getUserMemberId()) levels.add(level);
            }
        }
        // The adapter is reset even with an empty list, so rows from an earlier resume do not
        // remain.
        mAdapter.setNewData(levels);
        if (CheckUtil.isNotEmpty(levels)) {
            emptyView.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.GONE);
            // With nothing to list, the recycler is hidden and the empty hint takes its place.
            showEmptyHintView();
        }
    }

    /**
     * Builds the hint text with the members-area name in green, makes the hint open
     * VipAreaActivity when tapped, then reveals emptyView.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("您还没有开通会员，不如去"))
                .append(new SpecialTextUnit(getString(R.string.membersarea)).setTextColor(getResources().getColor(R.color.green)))
                .append("看看吧.");
        myEmptyView.setHintContent(spanBuild.build());
        myEmptyView.addClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mCtx, VipAreaActivity.class));
            }
        });
        emptyView.setVisibility(View.VISIBLE);
    }
}
