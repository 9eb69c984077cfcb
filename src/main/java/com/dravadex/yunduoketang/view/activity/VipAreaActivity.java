/*
 * Shows the member area. The screen title comes from the locally stored header menu, or from a
 * string resource if the menu has no such entry. Each time the screen resumes it asks the server
 * for the user's membership data and redraws. The response decides the layout: a hint when
 * membership is off, a list of member levels with a banner header and a footer button when levels
 * exist, or an empty hint when none do. The list adapter is created on the first response that has
 * levels and only refreshed after that. The latest response is also kept so that the footer button
 * can pass the member id to VipAreaMoreActivity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.VipAreabBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.adapter.VipAreaAdpater;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

import javax.inject.Inject;

public class VipAreaActivity extends BaseActivity {

    /**
     * mNetManager and mDaoSession are filled by createComponent(); initView() reads mDaoSession,
     * so injection must happen before onCreate reaches initView().
     */
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.li_empty)
    View emptyView;

    @BindView(R.id.my_favorite_empty)
    EmptyHintView myEmptyView;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_left)
    Button mBack;

    @BindView(R.id.li_vip_disable_hint)
    View li_vip_disable_hint;

    /**
     * header and footer are inflated once in initView() and attached to the adapter only when it
     * is created, so they are never added twice.
     */
    View header;
    View footer;
    View li_section;

    /**
     * Created lazily in initData(); its non-null state is what switches later responses to
     * setNewData.
     */
    VipAreaAdpater vipAreaAdpater;

    @BindView(R.id.tv_vip_disable_hint)
    TextView tv_vip_disable_hint;

    ImageView img_vip;
    /**
     * The last non-empty response; the footer click reads it, so the member extra is added only
     * after data has loaded.
     */
    VipAreabBean vipAreabBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must follow setContentView, because it looks up views in that content, and
        // initView() must follow the binding, because it uses the bound views.
        setContentView(R.layout.activity_vip_area);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    private void initView(){
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws a drawable only within the bounds already set on it, so the
        // bounds are fixed here to the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        String text = getResources().getString(R.string.membersarea);
        // Reads the stored header menu ordered by Sequence ascending, so the lowest-sequence entry
        // with page code 9 supplies the title; if there is no such entry, the membersarea string
        // is used.
        List<MenuBarBean> menuBarBeans = mDaoSession.getMenuBarBeanDao().queryBuilder()
                .where(MenuBarBeanDao.Properties.PageType.eq("appHead"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        if(CheckUtil.isNotEmpty(menuBarBeans)){
            // Page code 9 is the member area entry in the header menu
            for (MenuBarBean menuBarBean: menuBarBeans){
                if(menuBarBean.getPageCode() == 9){
                    text = menuBarBean.getName();
                    break;
                }
            }
        }

        mTitle.setText(text);
        // The disabled hint is built from the same resolved title, so it names the area the same
        // way the toolbar does.
        String disbale = StringUtils.getStringByKey(this,
                R.string.vip_area_disable_hint, text);
        tv_vip_disable_hint.setText(disbale);

        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mCtx);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Both layouts are inflated without a parent; img_vip and li_section are looked up now so
        // that initData() can update them in the header later.
        header = View.inflate(mCtx, R.layout.activity_vip_area_header,null);
        img_vip = (ImageView) header.findViewById(R.id.img_vip);
        li_section = header.findViewById(R.id.li_section);
        footer = View.inflate(mCtx, R.layout.activity_vip_area_footer,null);
        footer.findViewById(R.id.bt_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mCtx, VipAreaMoreActivity.class);
                if(CheckUtil.isNotEmpty(vipAreabBean)){
                    intent.putExtra(VipAreaMoreActivity.KEY_MEMBERID, vipAreabBean.getUserMemberId());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        getData();
        super.onResume();
    }

    public void getData() {
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("token",Setting.getInstance(mCtx).getToken());
        params.addProperty("userId", Long.valueOf(Setting.getInstance(mCtx).getUserId()));
        // Posts the token and user id to vip/vipArea; the subscriber is given this activity.
        mNetManager.getApiDataFirstNet("vip/vipArea",params).subscribe(new YunduoProgressSubscriber<Response<String>>(this){

            @Override
            protected void onHandleSuccess(Response<String> response) {
                // The anonymous TypeToken subclass keeps the generic type
                // YunduoApiResult<VipAreabBean> so that the body parses into that type.
                YunduoApiResult<VipAreabBean> apiResult =JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<VipAreabBean>>(){});
                // A flag of 0 means success; any other value shows the server's message and leaves
                // the screen unchanged.
                if(apiResult.getFlag() == 0){
                    VipAreabBean vipAreabBean = apiResult.getData();
                    initData(vipAreabBean);
                }else{
                    noticeError(apiResult.getMsg());
                }
            }

        });
    }


    private void initData(VipAreabBean vipAreabBean) {
        // Returns before storing anything, so an empty response leaves the previous data and views
        // as they were.
        if(CheckUtil.isEmpty(vipAreabBean)){
            return;
        }
        this.vipAreabBean = vipAreabBean;
        // The bean is stored before this check, so even when membership status is 0 the footer
        // would use the new member id. Status 0 shows only the disabled hint and hides both the
        // list and the empty view.
        if(this.vipAreabBean.getMemberStatus()==0){
            emptyView.setVisibility(View.GONE);
            li_vip_disable_hint.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            return;
        }

        emptyView.setVisibility(View.GONE);
        li_vip_disable_hint.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        // Without a member config, bannerUrl keeps its initial value and the load still runs with
        // it.
        String bannerUrl = "";
        if(CheckUtil.isNotEmpty(this.vipAreabBean.getCompanyMemberConfig())){
            bannerUrl = CommonUtil.getImageUrl(this.vipAreabBean.getCompanyMemberConfig().getMemberPageBanner());
        }
        GlideApp.with(this)
                .load(bannerUrl)
                .into(img_vip);

        List<VipAreabBean.CompanyMemberLevelAndLevelDetial> companyMemberLevelAndLevelDetials = vipAreabBean.getCompanyMemberLevelAndLevelDetial();
        if(CheckUtil.isNotEmpty(companyMemberLevelAndLevelDetials)){
            emptyView.setVisibility(View.GONE);
            li_section.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.VISIBLE);

            // Only the first response with levels passes isVip, the member id and the config into
            // the adapter; later responses replace just the level list through setNewData.
            if(CheckUtil.isEmpty(vipAreaAdpater)){
                vipAreaAdpater = new VipAreaAdpater(this,vipAreabBean.getIsVip(),vipAreabBean.getUserMemberId(),vipAreabBean.getCompanyMemberConfig(),companyMemberLevelAndLevelDetials);
                vipAreaAdpater.addHeaderView(header);
                vipAreaAdpater.addFooterView(footer);
                recyclerview.setAdapter(vipAreaAdpater);
            }else{
                vipAreaAdpater.setNewData(companyMemberLevelAndLevelDetials);
            }

        }else{
            // An empty level list shows the empty hint and hides both the header section and the
            // list.
            showEmptyHintView();
            li_section.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
        }
    }

    private void showEmptyHintView(){
        // Builds the empty hint as a span and shows the empty container that holds myEmptyView.
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        SpecialTextUnit specialTextUnit = new SpecialTextUnit("\u6682\u65e0\u4f1a\u5458\u7b49\u7ea7\u4fe1\u606f.");
        spanBuild.append(specialTextUnit);
        myEmptyView.setHintContent(spanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }
}
