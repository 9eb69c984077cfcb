/*
 * Shows a course package's detail screen: it loads the package from the server, fills two tab
 * fragments, and switches the bottom bar between a price-and-buy mode and a progress mode.
 * onCreate binds the views, registers on EventBus and builds the tabs. onResume calls refreshData,
 * which fetches classPackageDetail only when isRefreshData is set, so a fetch runs on the first
 * resume and after any CourseStateChangeEvent. initInfo stores the response in coursePackageBean,
 * and the collect, buy and zero-price join actions read that field. A successful zero-price order
 * fetches the detail again, and a package whose delFlag is 1 shows its description as a toast and
 * closes the screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.ProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.fragment.CoursePackageDetailFragment;
import com.dravadex.yunduoketang.view.fragment.CoursePackageStageFragment;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐详情,(包含没购买套餐详情界面和已经买了套餐界面)
 * 根据是否购买展示不一样的数据
 * 购买过的数据：显示进度
 * 没有购买：显示开始购买按钮
 * 已经删除的：提示并关闭界面
 */
public class CoursePackageDetailActivity extends BaseActivity {
    /**
     * Set through the application component's inject call in createComponent; mNetManager carries
     * every request this screen makes.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    @BindView(R.id.toolbar_left)
    Button mBack;
    //标题
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.vp_content)
    NoScrollViewPager vp_content;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;

    @BindView(R.id.toolbar_right)
    Button mMenu;
    @BindView(R.id.item_course_free)
    TextView free;//价格
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.course_detail_status)
    TextView courseDetailStatus;//阶段
    @BindView(R.id.course_detail_start)
    TextView courseDetailStart;//购买按钮或学习进度

    /**
     * Intent extra key for the package id; when the extra is absent, classPackageId becomes 0.
     */
    public static final String KEY_CLASSPACKAGEID="classPackageId";
    int classPackageId;
    /**
     * Index 0 holds the detail fragment and index 1 the stage fragment; initInfo casts by these
     * positions, so the order in initTab and the tab titles must stay matched.
     */
    ArrayList<Fragment>tabFragments=new ArrayList<Fragment>();
    /**
     * Null until the first successful detail response reaches initInfo; clickMenu and
     * buyCoursePackage check it before acting.
     */
    CoursePackageBean coursePackageBean;
    /**
     * Set by initView and by CourseStateChangeEvent, and cleared by refreshData when it starts a
     * fetch, so repeated onResume calls do not fetch again.
     */
    boolean isRefreshData=false;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    /**
     * Buys one stage of the package. A user id of -1 means not logged in and opens login instead.
     * A zero real price goes through buyZero with this stage's id. Otherwise PayActivity gets
     * comId as a string plus the package and stage ids. Protocol extras are added only when
     * protocolId is above 0 and a protocol config is present. coursePackageBean must already be
     * loaded.
     */
    public void buyStageAndClassTypes(StageAndClassTypesBean bean) {
        if (Setting.getInstance(this).getUserId() == -1) {//未登录
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        if(bean.getRealPrice()==0){
            buyZero(coursePackageBean.getComId(),coursePackageBean.getId(),bean.getId());
        }else{
            Intent intent = new Intent(this,PayActivity.class);
            intent.putExtra("comId", coursePackageBean.getComId()+"");
            intent.putExtra(Common.PAY_KEY_PACKAGEID, coursePackageBean.getId());
            intent.putExtra(Common.PAY_KEY_STAGEID, bean.getId());

            //购物协议包含在协议里面
            ProtocalBean courseProtocolConfig=coursePackageBean.getCourseProtocolConfig();
            if(coursePackageBean.getProtocolId()>0&& CheckUtil.isNotEmpty(courseProtocolConfig)){
                intent.putExtra("key_protocolId", coursePackageBean.getProtocolId());
                intent.putExtra("key_productid", coursePackageBean.getId());
                intent.putExtra("key_producttype", "classPackage");
                intent.putExtra("key_protocol_title", courseProtocolConfig.getTitle());
            }
            startActivity(intent);
        }
    }
    @OnClick({R.id.course_detail_start})
    void viewClick(View view){
        if (view.getId() == R.id.course_detail_start) {
            buyCoursePackage();
        }
    }
    /**
     * Redirects to login when the user id is -1; otherwise buys only when the detail is loaded and
     * hasBuy is 0, so tapping the progress text of an owned package does nothing.
     */
    private void buyCoursePackage() {
        if (Setting.getInstance(this).getUserId() == -1) {//未登录
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (CheckUtil.isNotEmpty(coursePackageBean)&&coursePackageBean.getHasBuy()==0) {
            buy();
        }
    }

    /**
     * Same flow as buyStageAndClassTypes but for the whole package; buyZero gets stageId 0, which
     * leaves stageId out of the request.
     */
    private void buy() {
        if(coursePackageBean.getRealPrice()==0){
            buyZero(coursePackageBean.getComId(),coursePackageBean.getId(),0);
        }else{
            Intent intent = new Intent(this,PayActivity.class);
            intent.putExtra("comId", coursePackageBean.getComId()+"");
            intent.putExtra(Common.PAY_KEY_PACKAGEID, coursePackageBean.getId());

            //购物协议包含在协议里面
            ProtocalBean courseProtocolConfig=coursePackageBean.getCourseProtocolConfig();
            if(coursePackageBean.getProtocolId()>0&& CheckUtil.isNotEmpty(courseProtocolConfig)){
                intent.putExtra("key_protocolId", coursePackageBean.getProtocolId());
                intent.putExtra("key_productid", coursePackageBean.getId());
                intent.putExtra("key_producttype", "classPackage");
                intent.putExtra("key_protocol_title", courseProtocolConfig.getTitle());
            }

            startActivity(intent);
        }

    }
    /**
     * Places a zero-price order. packageId and stageId are added only when positive, so buy(),
     * which passes stageId 0, sends no stageId field. On flag 0 the package is marked bought and
     * the detail is fetched again so initInfo redraws the bar in progress mode; any other flag
     * shows the server's msg.
     */
    public void buyZero(int comId, int packageId, int stageId) {
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());

        object.addProperty("comId", comId);
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        if(packageId>0){
            object.addProperty("packageId", packageId);
        }
        if(stageId>0){
            object.addProperty("stageId", stageId);
        }
        mNetManager.getApiData("payOrder/makeOrderZero", object, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String>stringResponse) {
                JsonObject o = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {});
                // Every response handled on this screen treats flag 0 as success; otherwise msg
                // holds the text to show.
                if (o.get("flag").getAsInt() == 0) {
                    noticeError("加入成功");
                    coursePackageBean.setHasBuy(1);
                    getOnlineData();
                } else {
                    noticeError(o.get("msg").getAsString());
                }
            }
        });
    }

    @OnClick(R.id.toolbar_right)
    void clickMenu() {
        if (Setting.getInstance(this).getUserId() == -1) {//未登录
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        //详情尚未加载成功
        if (coursePackageBean == null) {
            return;
        }
        // Picks removal or addition from the loaded hasColl; each request updates the local flag
        // and icon only on success.
        if(isHasColl()){
            delCollClassPackage();
        }else{
            collClassPackage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package_detail);
        // Views must be bound before initView, which sets a drawable on mBack.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        // Fills the @Inject fields; mNetManager must be set before refreshData issues the first
        // request.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // Registered here and unregistered in onDestroy; events only mark the data stale.
        EventBus.getDefault().register(this);
        classPackageId=getIntent().getIntExtra(KEY_CLASSPACKAGEID,0);
        Drawable drawableBack = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws a drawable only with bounds set, so they come from the icon's
        // minimum size.
        drawableBack.setBounds(0, 0, drawableBack.getMinimumWidth(), drawableBack.getMinimumHeight());
        mBack.setCompoundDrawables(drawableBack, null, null, null);//设置左图标

        // Makes the first onResume fetch the detail.
        isRefreshData = true;
        initTab();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when registered, so onDestroy does not unregister a subscriber that was
        // never added.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void initTab() {
        // Titles follow the order of tabFragments: details first, stage courses second.
        String []mCommTemTile={"详情","阶段课程"};
        // Each fragment is created with this activity passed in; initInfo later pushes the loaded
        // bean into both.
        tabFragments.add(CoursePackageDetailFragment.newInstance(this));
        tabFragments.add(CoursePackageStageFragment.newInstance(this));
        vp_content.setAdapter(new BasePagerAdapter(getSupportFragmentManager(),tabFragments));
        slidingtablayout.setViewPager(vp_content,mCommTemTile);
        // Both callbacks are empty, so tab switches need no work from the activity.
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onResume() {
        // The stale check and possible fetch run before super.onResume.
        refreshData();
        super.onResume();
    }

    public void refreshData(){//跟新数据
        if(isRefreshData){
            // The request is asynchronous and the flag is cleared as soon as it starts, whatever
            // the result.
            getOnlineData();
            isRefreshData=false;
        }
    }
    /**
     * 取消收藏套餐
     */
    private void delCollClassPackage() {
        // The remove endpoint takes cpId as a JSON array, here holding only this package's id,
        // while collClassPackage sends cpId as a single number.
        JsonArray cpIds=new JsonArray();
        cpIds.add(classPackageId);

        JsonObject o = BasicBean.newInstance(this);
        o.addProperty("token", Setting.getInstance(this).getToken());
        o.addProperty("userId", Setting.getInstance(this).getUserId());

        o.add("cpId", cpIds);

        mNetManager.getApiDataFirstNet("coursePackage/delCollClassPackage", o)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject o = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (o.get("flag").getAsInt() == 0) {
                            noticeError("取消收藏成功");
                            // Updates the local flag so the icon redraws without fetching the
                            // detail again.
                            coursePackageBean.setHasColl(0);
                            initCollectView(isHasColl());
                        } else {
                            noticeError(o.get("msg").getAsString());
                        }
                    }
                });
    }
    private void collClassPackage() {
        JsonObject o = BasicBean.newInstance(this);
        o.addProperty("token", Setting.getInstance(this).getToken());
        o.addProperty("userId", Setting.getInstance(this).getUserId());
        o.addProperty("cpId", classPackageId);

        // Adding uses postApiDataNoCache while removing uses getApiDataFirstNet; on success
        // hasColl becomes 1 and the icon redraws.
        mNetManager.postApiDataNoCache("coursePackage/collClassPackage", o)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject o = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (o.get("flag").getAsInt() == 0) {
                            noticeError("收藏成功");
                            coursePackageBean.setHasColl(1);
                            initCollectView(isHasColl());//刷新收藏状态
                        } else {
                            noticeError(o.get("msg").getAsString());
                        }
                    }
                });
    }

    void getOnlineData() {
        // The request carries the package id plus userId, stuId, token and schoolId read from
        // Setting.
        JsonObject o = BasicBean.newInstance(mCtx);
        o.addProperty("classPackageId", classPackageId);
        o.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        o.addProperty("stuId", Setting.getInstance(mCtx).getStuId());
        o.addProperty("token", Setting.getInstance(mCtx).getToken());
        o.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        mNetManager.getApiDataFirstNet("coursePackage/classPackageDetail", o)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<CoursePackageBean> result = JsonUtil.json2Bean(stringResponse.body(),
                                new TypeToken<YunduoApiResult<CoursePackageBean>>() {
                                });
                        if (result.getFlag() == 0) {
                            // This local variable hides the field; the field is set only inside
                            // initInfo.
                            CoursePackageBean coursePackageBean = result.getData();
                            // A package flagged as deleted shows its detailDesc as a toast and
                            // closes the screen before any view is filled.
                            if(CheckUtil.isNotEmpty(coursePackageBean)&&coursePackageBean.getDelFlag()==1){
                                ToastUtil.showStringToast(mCtx, coursePackageBean.getDetailDesc());
                                CoursePackageDetailActivity.this.finish();
                                return;
                            }
                            initInfo(coursePackageBean);
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }
    private void initInfo( CoursePackageBean coursePackageBean) {
        // Stored first, because the collect icon, menu clicks and buy actions all read the field.
        this.coursePackageBean=coursePackageBean;
        CoursePackageDetailFragment coursePackageDetailFragment=(CoursePackageDetailFragment)tabFragments.get(0);
        CoursePackageStageFragment coursePackageStageFragment=(CoursePackageStageFragment)tabFragments.get(1);
        coursePackageStageFragment.initData(coursePackageBean);
        coursePackageDetailFragment.initData(coursePackageBean);

        initCollectView(isHasColl());

        GlideApp.with(this).load(coursePackageBean.getCover())
                .placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(imgCover);

        mTitle.setText(coursePackageBean.getName());
        // Bought mode hides the price and shows counts. For example, stageCount 3 and
        // classTypeCount 12 give "阶段 3 | 课程 12". The start text turns red without a background and
        // shows today's lesson info, or the learn percent when that is empty; 40 gives "学习进度：
        // 40%".
        if(coursePackageBean.getHasBuy()==1){
            free.setVisibility(View.GONE);
            String stageAndClassText = "阶段 " + coursePackageBean.getStageCount() + " | 课程 " + coursePackageBean.getClassTypeCount();
            courseDetailStatus.setText(stageAndClassText);
            courseDetailStart.setTextColor(getResources().getColor(R.color.red));
            courseDetailStart.setBackground(null);
            if(CheckUtil.isEmpty(coursePackageBean.getTodayLessonInfo())){
                courseDetailStart.setText("学习进度： " + coursePackageBean.getClassPackageLearnPercent() + "%");
            }else{
                courseDetailStart.setText(coursePackageBean.getTodayLessonInfo());
            }
        }else{
            free.setVisibility(View.VISIBLE);
            // The label comes from the current VIP price: 0 shows blue "免费" with "加入学习"; any other
            // value shows a red ￥ amount from covertYuanToString with "购买".
            double getcurrentVipPrice = coursePackageBean.getcurrentVipPrice();
            String freeStatus;
            if (getcurrentVipPrice == 0) {
                free.setText("免费");
                free.setTextColor(CommonUtil.getColor(R.color.blue));
                freeStatus = "加入学习";
            } else {
                free.setText("￥" + CommonUtil.covertYuanToString(getcurrentVipPrice));
                free.setTextColor(CommonUtil.getColor(R.color.red));
                freeStatus = "购买";
            }
            String buyNum = StringUtils.getStringByKey(this, R.string.buy_num, coursePackageBean.getTotalCount());
            TextViewUtils.setText(courseDetailStatus, buyNum);
            // Members-only lock applies when onlyVipFlag is 1, the user is not a VIP, and a user
            // is logged in (id above 0). A logged-out user keeps the enabled button, and a tap
            // leads to login.
            if (coursePackageBean.getOnlyVipFlag() == 1 && coursePackageBean.getUserIsVip() == 0 && Setting.getInstance(mCtx).getUserId() > 0) {//仅限会员购买
                courseDetailStart.setEnabled(false);
                courseDetailStart.setBackgroundResource(R.color.gray_four);
                courseDetailStart.setText("仅限会员购买");
            } else {
                TextViewUtils.setText(courseDetailStart, freeStatus);
                courseDetailStart.setEnabled(true);
                courseDetailStart.setBackgroundResource(R.drawable.red_button_style);
            }
            // White text is set after either branch, so both the locked and the enabled button use
            // it.
            courseDetailStart.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void initCollectView(boolean hasColl) {
        // Picks the filled or empty white icon from the collect state.
        Drawable drawableMenu = hasColl?getResources().getDrawable(R.mipmap.pitchon_white):getResources().getDrawable(R.mipmap.unchecked_white);
        // Bounds are 1.5 times the minimum size; a 20 by 20 icon gets bounds of 30 by 30.
        drawableMenu.setBounds(0, 0, (int) (1.5 * drawableMenu.getMinimumWidth()), (int) (1.5 * drawableMenu.getMinimumHeight()));
        mMenu.setCompoundDrawables(null, null, drawableMenu, null);//设置右图标
        // The cast requires mMenu's parent to be a FrameLayout; the right margin is 40 pixels.
        FrameLayout.LayoutParams paramsMenu = (FrameLayout.LayoutParams) mMenu.getLayoutParams();
        paramsMenu.setMargins(0, 0, 40, 0);
    }

    private boolean isHasColl() {
        // Reads the loaded bean, so callers run only after initInfo; hasColl 1 means collected.
        return coursePackageBean.getHasColl() == 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent event) {
        // The event only marks the data stale; the fetch waits for the next onResume through
        // refreshData.
        isRefreshData = true;
    }
}
