/*
 * Builds the home screen from one MainPageBean and routes taps from it to other screens.
 * newInstance picks one of three layout subclasses, and setData runs prepare, then the carousel,
 * then each server-ordered section, sending each section code to an abstract show hook that the
 * subclass renders. The presenter, DaoSession and NetManager are injected in onCreateComponent
 * from the MainActivity component, so the other methods depend on that step having run. initView
 * binds views, registers on EventBus and loads the unread-message count; onDestroy undoes all
 * three. Login, logout and school-change events trigger refresh(true), and login or logout also
 * updates the push alias.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.CourseLiveManager;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CourseItemListBean;
import com.dravadex.yunduoketang.net.response.bean.CourseModuleListBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CycleBean;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.response.bean.MsgCountBean;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.SubjectActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.event.HomeSchoolChangEvent;
import com.dravadex.yunduoketang.view.event.LoginOutEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Layout subclasses supply refresh and the show hooks; this class owns data dispatch, login
 * gating, push alias setup and the network calls behind open classes and course modules.
 */
public abstract class HomeBaseFragment extends BaseFragment {

    /**
     * Used to build course sections and to switch to the course list part; released in onDestroy.
     */
    @Inject
    HomePresenter mHomePresenter; // 首页presenter

    /**
     * Kept so onDestroy unregisters the same bus instance that initView registered on.
     */
    private EventBus mEventBus;
    /**
     * Local database used to read system config, course types and question-bank config, and to
     * store subjects from the question-bank section.
     */
    @Inject
    DaoSession mDaoSession;

    /**
     * Called with true on school change, login and logout events.
     */
    protected abstract void refresh(boolean isPullRefresh);

    /**
     * Empty here; onUserInvisible calls it each time the fragment stops being visible.
     */
    public void refreshComplete() {

    }

    //专门给首页用的Component
    HomeComponent mHomeComponent;

    /**
     * Sends the unread-count, open-class login check, open-class permission and course-module
     * requests.
     */
    @Inject
    NetManager mNetManager;

    private Unbinder unBinder;

    /**
     * The argument bundle carries the course string and the mode's isWrap flag. Callers must pass
     * one of the three modes handled by the switch.
     */
    public static HomeBaseFragment newInstance(String course, ThemeModeEnum modeOne) {
        HomeBaseFragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putString("course", course);
        bundle.putBoolean("isWrap", modeOne.isWrap());
        switch (modeOne) {
            case MODE_ONE:
                fragment = new HomeModeOneFragment();
                break;
            case MODE_TWO:
                fragment = new HomeModeTwoFragment();
                break;
            case MODE_THREE:
                fragment = new HomeModeThreeFragment();
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needs mContentView to exist; the Unbinder is kept so onDestroy can release the bindings.
        unBinder = ButterKnife.bind(this, mContentView);
        mEventBus = EventBus.getDefault();  // 注册eventBus
        // Without this registration none of the @Subscribe methods below receive events; onDestroy
        // pairs it with unregister.
        mEventBus.register(this);
        // Returns at once for a guest, so only logged-in users trigger a request here.
        getMessageCount();
    }

    @Override
    public void onFirstUserVisible(boolean isWrap) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onFirstUserInvisible() {
        // The first time the fragment goes invisible, it also takes the normal invisible path, so
        // refreshComplete runs in both cases.
        super.onFirstUserInvisible();
        onUserInvisible();
    }

    @Override
    public void onUserInvisible() {
        refreshComplete();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroy() {
        // Each release is null-checked, so a fragment whose injection or initView never ran can
        // still be destroyed.
        super.onDestroy();

        if (mHomePresenter != null) {
            mHomePresenter.destroy();
        }

        if (unBinder != null)
            unBinder.unbind();

        if (mEventBus != null)
            mEventBus.unregister(this); // 取消注册
    }

    @Override
    protected void onCreateComponent() {
        super.onCreateComponent();

        // The cast only works when the host activity is MainActivity. HomeModule receives this
        // fragment, and inject then fills every @Inject field.
        mHomeComponent = ((MainActivity) getActivity()).getComponent().plus(new HomeModule(this));
        mHomeComponent.inject(this);
    }

    /**
     * Hook that setData runs before any section is shown.
     */
    protected void prepare() {

    }

    /**
     * Receives the carousel list from setData; empty here.
     */
    protected void setTopDatas(ArrayList<CycleBean> cycleList) {

    }


    /**
     * Lays out every section after the carousel. It uses the first SysConfigService row when the
     * table has one, otherwise null. Each sequences entry maps a position string to a section
     * code, and alias maps that code to a title that defaults to 课程. For example, sequences
     * {"3":"NEWS"} with alias {"NEWS":"资讯"} calls showViewBySort("3","NEWS","资讯",...). Sections
     * appear in the order the sequences map iterates.
     */
    private void setFooterDatas(MainPageBean mainPageBean) {

        if (CheckUtil.isEmpty(mainPageBean))
            return;

        List<SysConfigService> all = mDaoSession.getSysConfigServiceDao().loadAll();
        SysConfigService sysConfigService = null;
        if (CheckUtil.isNotEmpty(all)) {
            sysConfigService = all.get(0);
        }

        Map<String, String> sequences = mainPageBean.getSequences();
        Map<String, String> alias = mainPageBean.getAlias();
        for (String key : sequences.keySet()) {
            String v = sequences.get(key);
            String em = "课程";
            if (alias != null && alias.get(v) != null)
                em = alias.get(v);
            showViewBySort(key, v, em, mainPageBean, sysConfigService);
        }
    }

    /**
     * Chooses the show hook by code; any code not listed here is ignored. sort is only read for
     * COURSE, and sysConfigService only for the recommend, VIP and top-grid sections.
     */
    public void showViewBySort(String sort, String code, String em, MainPageBean mainPageBean, SysConfigService sysConfigService) {
        if (code.equals("RECOMM_COURSE")) { //推荐课程
            showTypeCourseView(em, mainPageBean, sysConfigService, "recommod");
        } else if (code.equals("TOP_NAV")) { //顶部宫格

            showTable(sysConfigService);

        } else if (code.equals("COURSE")) { //专业前沿
            //根据sequence找到模块
            ArrayList<CourseModuleListBean> courseModuleList = mainPageBean.getCourseModuleList();
            // A null or empty module list shows nothing for this entry.
            if (!CheckUtil.isNotEmpty(courseModuleList))
                return;

            CourseModuleListBean bean = null;
            for (CourseModuleListBean courseModuleListBean : courseModuleList) {
                // The position key is parsed as an int and matched to the module's sequence. Key
                // "3" picks the module whose sequence is 3, and its moduleName then becomes the
                // title in place of em. A non-numeric key throws NumberFormatException.
                if (courseModuleListBean.getSequence() == Integer.parseInt(sort)) {
                    bean = courseModuleListBean;
                    break;
                }

            }
            if (CheckUtil.isNotEmpty(bean))
                showTechnologyFrontierSection(bean.getModuleName(), bean);

        } else if (code.equals("NEWS")) { //新闻公告

            showNewsSection(em, mainPageBean.getNewsList());

        } else if (code.equals("VIP_COURSE")) { //会员精选

            showTypeCourseView(em, mainPageBean, sysConfigService, "vipCourse");

        } else if (code.equals("QUESTION_ANSWER")) {  //热门回答


            showQaSection(em, mainPageBean.getQuestions());
        } else if (code.equals("QUESTION_BANK")) { //题库

            //保存题库主题设置
            //主题配置入库
            ArrayList<TikuListBean> tikuList = mainPageBean.getTikuList();
            // Each bank's id is written onto its subjects before SqlUtil.insertSubjectData, so the
            // stored subjects point back to their bank. Banks with no subjects are not stored, but
            // all banks are still shown.
            for (TikuListBean bean : tikuList) {
                ArrayList<Subject> subjectList = bean.getSubject();
                if (CheckUtil.isNotEmpty(subjectList)) {
                    for (Subject subject : subjectList) {
                        subject.setTikuId(bean.getId());
                    }
                    SqlUtil.insertSubjectData(mDaoSession, bean.getId(), subjectList);
                }
            }

            showTiKuSection(em, tikuList);

        } else if (code.equals("OPEN_CLASS")) { //公开课

            showOpenCourseSection(em, mainPageBean.getOpenCourse());

        } else if (code.equals("CLASS_TYPE")) { //课程分类

            showSubjectSection(em, mainPageBean.getItemList());

        } else if (code.equals("RECOMM_CLASSPACKAGE")) { //课程套餐

            showCoursePackageSection(em, mainPageBean.getRecomClassPackage());

        }
    }

    protected abstract void showCoursePackageSection(String em, ArrayList<CoursePackageBean> recomClassPackage);

    protected abstract void showSubjectSection(String em, ArrayList<CourseItemListBean> itemList);

    protected abstract void showOpenCourseSection(String em, ArrayList<OpenCourseBean> openCourse);

    protected abstract void showTiKuSection(String em, ArrayList<TikuListBean> tikuList);

    protected abstract void showQaSection(String em, ArrayList<QuestionsBean> questions);

    protected abstract void showNewsSection(String em, ArrayList<NewsListBean> newsList);

    protected abstract void showTechnologyFrontierSection(String em, CourseModuleListBean bean);

    protected abstract void showTypeCourseView(String em, MainPageBean rootBean, SysConfigService sysConfigService, String type);

    protected abstract void showTable(SysConfigService sysConfigService);

    protected void jumpToPkgDetail(CoursePackageBeanSection item) {
        // Header rows only label a group, so only item rows open the package detail screen.
        if (!item.isHeader) {
            CoursePackageBean coursePackageBean = item.t;
            Intent intent = new Intent(getActivity(), CoursePackageDetailActivity.class);
            intent.putExtra("classPackageId", coursePackageBean.getId());
            startActivity(intent);
        }
    }

    protected void jumpToSubject(CourseItemListBean itemList) {
        //课程模块
        CourseTypeBean courseTypeBean = new CourseTypeBean(itemList.getId(), itemList.getItemName(),itemList.getParentId());
        // The chosen type goes through a static field on CourseFragment, so it must be set before
        // jumpCourseListPart switches parts.
        CourseFragment.mCourseTypeBean = courseTypeBean;
        mHomePresenter.jumpCourseListPart();
    }

    protected void jumpToSubjectMore(CourseTypeBean courseTypeBean) {
        //课程模块更多
        CourseFragment.mCourseTypeBean = courseTypeBean;
        mHomePresenter.jumpCourseListPart();
    }

    /**
     * Looks up the course type by primary key; returns null when no row has that id.
     */
    public CourseTypeBean genCourseTypeBean(int courseId) {
        CourseList courseType = mDaoSession.getCourseListDao().load((long) courseId);
        CourseTypeBean courseTypeBean = null;
        if (courseType != null) {
            courseTypeBean = new CourseTypeBean(courseType.getId(), courseType.getItemName(), courseType.getParentId());
        }
        return courseTypeBean;
    }

    protected void jumpToTikuListMore() {
        boolean canVisit = false;
        try {
            // canVisit turns true only when a config row exists with freeStuTry 1 and
            // nologinTopicFlag 0. An empty table (get(0) throws) or any other exception leaves it
            // false, so guests are then sent to login.
            TikuTopicConfig tikuTopicConfig = mDaoSession.getTikuTopicConfigDao().loadAll().get(0);
            if (tikuTopicConfig.getFreeStuTry().intValue() == 1 && tikuTopicConfig.getNologinTopicFlag() == 0) {
                canVisit = true;
            }
        } catch (Exception e) {

        }
        if (!canVisit) {  //不允许游客访问
            // A userId of -1 is treated as a guest.
            boolean hasLogin = Setting.getInstance(context).getUserId() == -1 ? false : true;
            if (!hasLogin) { //游客跳转至登录界面
                startActivity(new Intent(context, LoginActivity.class));
            } else {  //登陆跳转至列表
                startActivity(new Intent(context, SubjectActivity.class));
            }
        } else {
            startActivity(new Intent(context, SubjectActivity.class));
        }
    }

    /**
     * Uses the same guest gate as jumpToTikuListMore. Users who pass it still go through the
     * bank's own allowUse check instead of going straight to the list.
     */
    protected void jumpToTikuList(TikuListBean tiku) {
        //点击题库条目
        boolean canVisit = false;
        try {
            TikuTopicConfig tikuTopicConfig = mDaoSession.getTikuTopicConfigDao().loadAll().get(0);
            if (tikuTopicConfig.getFreeStuTry().intValue() == 1 && tikuTopicConfig.getNologinTopicFlag() == 0) {
                canVisit = true;
            }
        } catch (Exception e) {

        }
        if (!canVisit) {  //不允许游客访问
            boolean hasLogin = Setting.getInstance(context).getUserId() == -1 ? false : true;
            if (!hasLogin) { //游客跳转至登录界面
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                checkPermission(tiku);
            }
        } else { //允许游客访问
            checkPermission(tiku);
        }
    }

    public void checkPermission(TikuListBean tiku) {
        // allowUse 0 means no practice permission and only a toast is shown; any other value opens
        // the bank.
        if (tiku.getAllowUse() == 0) {
            ToastUtil.showStringToast(context, "您没有做题权限");
        } else {
            turnToTopic(tiku);
        }
    }


    private void turnToTopic(TikuListBean tiku) {
        Intent intent = new Intent(context, SubjectPaperTypeActivity.class);
        // Only the first subject's id and name are passed. With no subjects, the screen gets only
        // tikuId and the isOpenSubject flag.
        if (CheckUtil.isNotEmpty(tiku.getSubject())) {
            Subject subject = tiku.getSubject().get(0);
            if (CheckUtil.isNotEmpty(subject)) {
                intent.putExtra("subjectId", subject.getSubjectId());
                intent.putExtra("subjectName", subject.getSubjectName());
            }
        }
        intent.putExtra("tikuId", tiku.getId());
        intent.putExtra("isOpenSubject", false);  //是否已经开通
        startActivity(intent);
    }

    protected void jumpToQaDetail(int type, QuestionsBean answer) {
        // CanDel is true only when the question's author is the current user.
        boolean visible = answer.getUserId() == Setting.getInstance(context).getUserId() ? true : false;
        Intent intent = new Intent(context, QaDetailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("CanDel", visible);
        intent.putExtra("ID", answer.getId());
        intent.putExtra("IsCorP", "");
        // Type 3 sends the reply privilege as its raw value under ReplyPrivilege; every other type
        // sends it as a string under AnsAuth.
        if (type == 3) {
            intent.putExtra("ReplyPrivilege", answer.getReplyPrivilege());
        } else {
            intent.putExtra("AnsAuth", String.valueOf(answer.getReplyPrivilege()));
        }
        startActivity(intent);
    }

    protected void jumpToNewsDetail(NewsListBean newList) {
        if (newList != null) {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("newsId", newList.getId());
            intent.putExtra("title", "新闻详情");
            // Opened for a result with request code 2001; a null item does nothing.
            startActivityForResult(intent, 2001);
        }
    }

    protected void jumpToCourseDetail(CourseBeanSection item) {
        if (!item.isHeader) {
            CourseBean courseBean = item.t;
            Intent intent = new Intent(getActivity(), MeetCourseDetailActivity.class);
            // VIP rows send the course id as COURSE_ID, and other rows send classTypeId under the
            // same key.
            if (item.isVip()) {
                intent.putExtra("COURSE_ID", courseBean.getId());
            } else {
                intent.putExtra("COURSE_ID", courseBean.getClassTypeId());
            }
            startActivity(intent);
        }
    }

    protected void jumpToCourseMore(CourseBeanSection item) {

        // A header containing 会员 opens the VIP list. Any other header clears the shared course
        // type, so no type is handed to the course list.
        if (item.header.contains("会员")) {  //会员更多
            startActivity(new Intent(context, VipAreaMoreActivity.class));
        } else {  //课程更多
            CourseFragment.mCourseTypeBean = null;
            mHomePresenter.jumpCourseListPart();
        }
    }

    public void setData(MainPageBean data) {
        if (CheckUtil.isEmpty(data))
            return;
        // Order matters: prepare first, then the carousel, then the sections. Empty data does
        // nothing.
        prepare();
        setTopDatas(data.getCycle());
        setFooterDatas(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSchoolEvent(HomeSchoolChangEvent event) {
        // Only the SCHOOL_CHANGED flag triggers a pull refresh; delivered on the main thread.
        if (event.getFlag() == Common.SCHOOL_CHANGED) {
            refresh(true);
        }
    }

    /**
     * Sets the push alias to a prefix plus the user id. The prefix comes from the school URL,
     * tested in the order .cn, .org, .com, and the first match wins. For example, a URL containing
     * ".cn" with user 42 gives ts_42 and turns push debug mode on. When none match, the prefix
     * stays ts with no underscore. The alias is only set for a user id above 0.
     */
    private void initJiGuang() {
        long userId = Setting.getInstance(getActivity()).getUserId();
        JPushInterface.init(getActivity());
        String companyType = "ts";
        String newSchoolUrl = Setting.getInstance(getActivity()).getSchoolUrl();
        if (CheckUtil.isNotEmpty(newSchoolUrl)) {
            if (newSchoolUrl.contains(".cn")) {
                companyType = "ts_";
                JPushInterface.setDebugMode(true);
            } else if (newSchoolUrl.contains(".org")) {
                companyType = "qs_";
                JPushInterface.setDebugMode(false);
            } else if (newSchoolUrl.contains(".com")) {
                companyType = "ps_";
                JPushInterface.setDebugMode(false);
            }
        }
        String alias = companyType + userId;
        if (userId > 0)
            JPushInterface.setAlias(getActivity(), 0, alias);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RegisterLoginEvent event) {
        // After login, reload the home data, bind the push alias to the new user and fetch the
        // unread count.
        refresh(true);
        initJiGuang();
        getMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        refresh(true);
        // Logout reloads the home data and removes the push alias, so the device stops being tied
        // to the old user.
        JPushInterface.deleteAlias(context, 0);
    }

    //获取未读消息数量
    private void getMessageCount() {
        // Guests (id -1) and any non-positive id skip the request.
        if (Setting.getInstance(context).getUserId() <= 0)
            return;

        JsonObject jsonObject = BasicBean.newInstance(context);
        jsonObject.addProperty("token", Setting.getInstance(context).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(context).getUserId());
        mNetManager.getApiData("user/getStudentReadSum", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<MsgCountBean> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<MsgCountBean>>() {
                        });
                        // Flag 0 marks success; any other flag shows the server message instead of
                        // updating the dot.
                        if (result.getFlag() == 0) {
                            //显示未读消息红点
                            MsgCountBean msgCountBean = result.getData();
                            setMsgCount(msgCountBean);
                        } else {
                            noticeError(result.getMsg());
                        }
                    }
                });
    }

    /**
     * A positive count posts a show-dot event carrying the count; zero or less posts a hide-dot
     * event. Both use index 0.
     */
    private void setMsgCount(MsgCountBean msgCountBean) {
        int count = msgCountBean.getUnRead();
        if (count > 0)
            EventBus.getDefault().post(new EventShowDotEvent(0, count));
        else {
            EventBus.getDefault().post(new EventGoneDotEvent(0));
        }
    }

    public void jumpToOpenCourse(OpenCourseBean liveFace) {
        // The progress dialog is shown before the request. The call asks the server, network
        // first, whether open classes require login.
        getIProgressDialog().show();
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("code", "OPENCLASS_SETTING_NEEDLOGIN");
        mNetManager.getApiDataFirstNet("company/getStatusByFunctionCode", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        JsonObject jsonElements = JsonUtil.json2Bean(t.body(), new TypeToken<JsonObject>() {
                        });

                        int flag = jsonElements.get("flag").getAsInt();
                        // Flag 1 means login is required: a guest (-1) is sent to the login
                        // screen, and a logged-in user continues. Any other flag lets guests
                        // continue too.
                        if (flag == 1) { //需要登陆
                            long userId = Setting.getInstance(YunApplation.context).getUserId();
                            if (userId == -1) { //没登陆弹出登陆界面
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else { //已经登陆进行跳转
                                toLiveOrReplay(liveFace);
                            }
                        } else {
                            //开启游客访问
                            toLiveOrReplay(liveFace);
                        }
                    }
                });
    }


    /**
     * Status 1 (not started) stops with an error. Status 0 (ended) allows replay for BJY, BLVS and
     * ZS providers only when hasReplay is 1, and always for HT and TKY. Other providers and other
     * statuses leave canReplay false and still go on to the permission check.
     */
    public void toLiveOrReplay(OpenCourseBean openCourse) {
        boolean canReplay = false;
        {
            if (openCourse.getStatus() == 1) { //如果没开播
                noticeError(getString(R.string.class_no_begin));
                return;
            } else if (openCourse.getStatus() == 0) { //已经结束
                LiveCompanyTypeEnum typeEnumByName = LiveCompanyTypeEnum.getTypeEnumByName(openCourse.getLiveServiceProvider());

                if (typeEnumByName == LiveCompanyTypeEnum.Live_Company_TYPE_BJY || typeEnumByName == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS
                        || typeEnumByName == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS) {
                    if (openCourse.isHasReplay() == 1) { //可以回放
                        canReplay = true;
                    } else {
                        noticeError(getString(R.string.no_playback));
                        return;
                    }

                } else if (typeEnumByName == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT || typeEnumByName == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY) {
                    canReplay = true;
                }

            }
        }

        if (openCourse == null)
            return;

        liveCanPlay(openCourse, canReplay);
    }


    //判断是否可以播放直播
    private void liveCanPlay(OpenCourseBean liveFace, boolean canReplay) {
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        if (liveFace.getLiveCompanyType().equals("zs")) {
            jsonObject.addProperty("url", liveFace.getLiveroomNo());

        } else if (liveFace.getLiveCompanyType().equals("gh")) {
            jsonObject.addProperty("url", liveFace.getLiveroomIdGh());

        } else if (liveFace.getLiveCompanyType().equals("ht")) {
            jsonObject.addProperty("url", liveFace.getLiveroomNo());
        } else if (liveFace.getLiveCompanyType().equals("bjy")) {
            jsonObject.addProperty("url", liveFace.getLiveroomNo());
        }
        jsonObject.addProperty("lessonId", liveFace.getId());
        jsonObject.addProperty("status", liveFace.getPlayStatus());
        long userId = Setting.getInstance(YunApplation.context).getUserId();
        // userId is added only for a logged-in user, so guests are checked without it.
        if (userId != -1) { //登陆
            jsonObject.addProperty("userId", userId);
        }
        // NO_CACHE makes each permission check reach the server.
        mNetManager.getApiData("course/checkOpenCoursePermission", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<CheckLivePermissionBean> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<CheckLivePermissionBean>>() {
                        });
                        // Two flags are checked: the outer one for the request itself, the inner
                        // one for play permission. Only when both are 0 does playback start, with
                        // the canReplay value worked out earlier.
                        if (result.getFlag() == 0) {
                            CheckLivePermissionBean data = result.getData();
                            if (data.getFlag() == 0) { //可以播放
                                CourseLiveManager.newInstance(getActivity(), mDaoSession)
                                        .live(liveFace, canReplay, data);
                            } else {  //直播参数问题
                                noticeError(data.getReason());
                            }
                        } else {  //请求问题
                            noticeError(result.getMsg());
                        }

                    }
                });
    }

    /**
     * Loads the courses of one module and replaces the given adapter's rows. The list is wrapped
     * in a new MainPageBean so the presenter's getSectionListByType can build course sections from
     * it, filtered by containArgs.
     */
    protected void loadCourseMode(String containArgs, int id,  BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> mGoodNewsAdapter) {
        JsonObject jsonObject = getNetParams(id);
        mNetManager.getApiData("company/queryCourseItem", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this,false) {

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the base subscriber.
                        super.onError(t);
                    }

                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiListResult<CourseBean> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {
                        });

                        // A null result or null data returns silently and leaves the adapter
                        // unchanged.
                        if (result == null)
                            return;
                        if (result.getData() == null)
                            return;

                        if (result.getFlag() == 0) {
                            List<CourseBean> courseBeans = result.getData();
                            // Copied into an ArrayList because MainPageBean.setCourse takes that
                            // type.
                            ArrayList<CourseBean> beans = new ArrayList<>();
                            beans.addAll(courseBeans);

                            MainPageBean mainPageBean = new MainPageBean();
                            mainPageBean.setCourse(beans);
                            List<CourseBeanSection> sectionListByType = mHomePresenter.getSectionListByType(mainPageBean, null, "course", containArgs);
                            mGoodNewsAdapter.setNewData(sectionListByType);
                        } else {
                            // A non-zero flag shows the server message as a toast.
                            ToastUtil.showStringToast(YunApplation.context, result.getMsg());
                        }

                    }
                });
    }

    /**
     * Request body for the module course query: token, schoolId, userId (-1 for a guest) and the
     * module id.
     */
    private JsonObject getNetParams(int id) {
        JsonObject bean = BasicBean.newInstanceIncludeMore(YunApplation.context);
        bean.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        bean.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        bean.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        bean.addProperty("moduleId", id);

        return bean;
    }
}
