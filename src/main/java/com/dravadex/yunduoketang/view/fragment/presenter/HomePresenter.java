/*
 * Runs the home page. It fetches the index layout from the server and hands it to the fragment,
 * and it turns server menu and course data into tab and list items. It also routes taps on banners
 * and top tabs to activities, to bottom tabs of MainActivity, or to the course list. Course-list
 * jumps share state through the static CourseFragment.mCourseTypeBean, which callers set or clear
 * just before jumpCourseListPart. The host activity and context are captured once in the
 * constructor, and destroy() makes late network callbacks do nothing.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.bean.Course;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.dao.CourseDao;
import com.dravadex.yunduoketang.database.dao.CourseListDao;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.MainPageResponse;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CycleBean;
import com.dravadex.yunduoketang.net.response.bean.MainPageBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.SubjectActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.YunduoBrowerActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.event.CourseListChangedEvent;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class HomePresenter {
    private final String TAG = this.getClass().getSimpleName();

    private HomeBaseFragment mHomeFragment;
    private CourseManager mCourseManager;
    private DaoSession mDaoSession;
    private HomePageManager mHomePageManager;
    /**
     * The host activity, captured in the constructor. All tab lookups and tab switches go through
     * it, so the fragment's activity must be a MainActivity or the cast fails.
     */
    private MainActivity mainActivity;
    private Context context;
    /**
     * Cleared by destroy(). Network callbacks check it so they leave the fragment alone after the
     * owner is torn down.
     */
    private boolean islive = true;

    @Inject
    public HomePresenter(HomeBaseFragment homeFragment, CourseManager mCourseManager, DaoSession mDaoSession,HomePageManager mHomePageManager) {
        mHomeFragment = homeFragment;
        this.mCourseManager = mCourseManager;
        this.mDaoSession = mDaoSession;
        this.mHomePageManager = mHomePageManager;
        // Read once, here. If the fragment is not attached yet, getActivity() and getContext()
        // give null, and later navigation calls then fail on these fields.
        mainActivity = (MainActivity) mHomeFragment.getActivity();
        context = mHomeFragment.getContext();
    }

    /**
     * Requests the home layout with the stored token, user id and school id.
     * REQUEST_FAILED_READ_CACHE makes a failed network request fall back to cached data. A
     * response with flag 0 passes its data to the fragment; any other flag shows the server's
     * message as a toast.
     */
    public void getOnlineData(){
        JsonObject bean = BasicBean.newInstanceIncludeMore(mHomeFragment.getContext());
        bean.addProperty("token",Setting.getInstance(mHomeFragment.getContext()).getToken());
        bean.addProperty("userId", Setting.getInstance(mHomeFragment.getContext()).getUserId());
        bean.addProperty("schoolId", Setting.getInstance(mHomeFragment.getContext()).getSchoolId());
        bean.addProperty("templateType","index");
        mCourseManager.mNetManager.getApiData("company/indexNew", bean, CacheMode.REQUEST_FAILED_READ_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mHomeFragment,false) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        MainPageResponse pageResponse = JsonUtil.json2Bean(response.body(),new TypeToken<MainPageResponse>(){});
                        // Skips all UI work if destroy() ran while the request was in flight.
                        if(islive){
                            if (pageResponse.getFlag() == 0){
                            mHomeFragment.setData(pageResponse.getData());
                        }else {
                            Toast.makeText(mHomeFragment.getContext(),pageResponse.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        if(islive){
                            // Ends the refresh on errors as well, so a failed load does not leave
                            // the refresh indicator running.
                            mHomeFragment.refreshComplete();
                            Toast.makeText(mHomeFragment.getContext(),"数据错误",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onHandleComplete() {
                        if(islive){
                            mHomeFragment.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Cannot be undone: after this call, every later response from getOnlineData is ignored.
     */
    public void destroy(){
        islive = false;
    }

    /**
     * Routes a banner tap by its cycleType string. "1" means a parent category id, "2" a
     * sub-category id, "3" a single course, "4" a course package, "5" a package category and "6"
     * an external URL. An empty type, or any other value, does nothing.
     */
    public void selectBannerJump(CycleBean bean) {
        if (CheckUtil.isNotEmpty(bean.getCycleType())){
            switch (bean.getCycleType()){
                case "1":
                    // Jumps only when the id has child rows in the local course-list table. A
                    // banner that points at an unknown or childless parent is ignored.
                    List<CourseList> list = mDaoSession.getCourseListDao().queryBuilder().where(CourseListDao.Properties.ParentId.eq(bean.getId())).list();
                    if (list != null && list.size() != 0){
                        // An item id of -1 with the label 全部 selects the whole parent category. It
                        // is stored before jumpCourseListPart so the jump carries it.
                        CourseFragment.mCourseTypeBean = new CourseTypeBean(-1,"全部", bean.getId());
                        jumpCourseListPart();
                    }
                    break;
                case "2":
                    // Treats the banner id as a sub-category primary key. If no such row exists
                    // locally, nothing happens.
                    CourseList courseList = mDaoSession.getCourseListDao().load((long)bean.getId());
                    if (courseList != null){
                        CourseFragment.mCourseTypeBean = new CourseTypeBean(courseList.getId(), courseList.getItemName(), courseList.getParentId());
                        jumpCourseListPart();
                    }
                    break;
                case "3":
                    Intent intent = new Intent(mHomeFragment.getActivity(), MeetCourseDetailActivity.class);
                    intent.putExtra("COURSE_ID", (long)bean.getId());
                    context.startActivity(intent);
                    break;
                case "4":
                    Intent intentPackage = new Intent(context, CoursePackageDetailActivity.class);
                    intentPackage.putExtra("classPackageId", bean.getId());
                    context.startActivity(intentPackage);
                    break;
                case "5":
                    Intent intentPackageType = new Intent(context, CoursePackageActivity.class);
                    intentPackageType.putExtra("categoryCode", bean.getCategoryCode());
                    context.startActivity(intentPackageType);
                    break;
                case "6":
                    Intent outIntent = new Intent();
                    // Uses the system VIEW action, so an outside app handles the link, not the
                    // in-app browser that custom tab links use.
                    outIntent.setAction("android.intent.action.VIEW");
                    Uri url = bean.getClickUrl().contains("http") ? Uri.parse(bean.getClickUrl()) : Uri.parse("http://" + bean.getClickUrl());
                    outIntent.setData(url);
                    context.startActivity(outIntent);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Builds one list section: a header item carrying title, then the courses of the chosen list
     * numbered from 1. classType chooses the list and must be "recommod", "hot", "vipCourse" or
     * "course". Any other value, or an empty chosen list, gives an empty result. Example: "hot"
     * with three courses gives [header, c1 #1, c2 #2, c3 #3]. classType must not be null.
     */
    public List<CourseBeanSection> getSectionListByType(MainPageBean bean, SysConfigService sysConfigService,String classType, String title) {
        ArrayList<CourseBean> recomList = bean.getRecomCourse();
        ArrayList<CourseBean> hotList = bean.getHotCourse();
        ArrayList<CourseBean> vipList = bean.getVipCourse();
        ArrayList<CourseBean> commonList = bean.getCourse();

        // When membership is off (serviceMember equals 0), the VIP list is replaced by an empty
        // one, so no VIP section appears. Integer.valueOf(0).equals avoids unboxing a null
        // serviceMember.
        if (CheckUtil.isNotEmpty(sysConfigService) && Integer.valueOf(0).equals(sysConfigService.getServiceMember())){
            vipList = new ArrayList<>();
        }

        List<CourseBeanSection> courseBeanSections = new ArrayList<>();
        int index = 1;
        if (classType.equals("recommod")){
            if (!CheckUtil.isEmpty(recomList)) {
                courseBeanSections.add(new CourseBeanSection(true, title));
                index = 1;
                for (CourseBean course : recomList) {
                    courseBeanSections.add(new CourseBeanSection(course, index++));
                }
            }
        }else if (classType.equals("hot")){
            if (!CheckUtil.isEmpty(hotList)) {
                courseBeanSections.add(new CourseBeanSection(true, title));
                index = 1;
                for (CourseBean course : hotList) {
                    courseBeanSections.add(new CourseBeanSection(course, index++));
                }
            }
        }else if (classType.equals("vipCourse")){
            if (!CheckUtil.isEmpty(vipList)) {
                courseBeanSections.add(new CourseBeanSection(true, title));
                index = 1;
                for (CourseBean course : vipList) {
                    // Only entries from the VIP list use the three-argument constructor, with its
                    // extra true flag.
                    courseBeanSections.add(new CourseBeanSection(course, index++,true));
                }
            }
        }else if (classType.equals("course")){
            if (!CheckUtil.isEmpty(commonList)) {
                courseBeanSections.add(new CourseBeanSection(true, title));
                index = 1;
                for (CourseBean course : commonList) {
                    courseBeanSections.add(new CourseBeanSection(course, index++));
                }
            }
        }
        return courseBeanSections;
    }

    //判断该课程是否已经上架或存在
    private CourseBean hasCourse(int classId) {
        // Returns the first locally stored Course whose class type id matches, or null if there is
        // none.
        QueryBuilder<Course> queryBuilder = mDaoSession.getCourseDao().queryBuilder();
        queryBuilder.where(CourseDao.Properties.ClassTypeId.eq(classId));
        List<Course> list = queryBuilder.list();
        CourseBean middleBean = null;
        if (list != null && list.size() > 0) {
            middleBean = (CourseBean) list.get(0);
        }
        return middleBean;
    }

    /**
     * Turns server menu entries into top-tab items, keeping their order. Type 1 (fixed section)
     * entries get their icon, target and tab position from setLocalRes. Other types keep what
     * newInstance gave them. Any entry whose image id ends up -1 is dropped; this is how disabled
     * services and unknown page codes are hidden.
     */
    public List<HomeTopTabBean> convertTabList(List<MenuBarBean> list, SysConfigService sysConfigService, ThemeModeEnum themeModeEnum) {
        List<HomeTopTabBean> resultList = new ArrayList<>();

        if (CheckUtil.isNotEmpty(list)) {
            for (MenuBarBean menuBarBean : list) {
                int type = menuBarBean.getNavBarType();
                HomeTopTabBean homeTopTabBean = HomeTopTabBean.newInstance(menuBarBean);
                if (type == 1){ //固定栏目
                    setLocalRes(homeTopTabBean,sysConfigService,themeModeEnum);
                }

                if (homeTopTabBean.getImgResId() != -1){  //为-1就是不要显示
                    resultList.add(homeTopTabBean);
                }
            }
        }

        return resultList;
    }

    private void setItem(HomeTopTabBean homeTopTabBean,String content,ThemeModeEnum themeModeEnum){
        // The marker "-1" hides the tab. A name that CommonUtil.getResId cannot resolve (it
        // returns 0) falls back to the home icon. Otherwise the resolved id is used.
        if(content.equals("-1")){
            homeTopTabBean.setImgResId(-1);
        }else if (CommonUtil.getResId(mHomeFragment.context,content,themeModeEnum) == 0){
            homeTopTabBean.setImgResId(R.mipmap.my_home);
        }else {
            homeTopTabBean.setImgResId(CommonUtil.getResId(mHomeFragment.context,content,themeModeEnum));
        }
    }

    private void setLocalRes(HomeTopTabBean homeTopTabBean,SysConfigService sysConfigService,ThemeModeEnum themeModeEnum){
        // With no service config, every fixed tab is hidden. In the cases below, service-gated
        // pages (3, 5, 6, 7, 9) show only when their flag equals 1, and a null flag counts as off.
        // Codes without a case, such as 8, are hidden.
        if (CheckUtil.isEmpty(sysConfigService)) {
            homeTopTabBean.setImgResId(-1);
            return;
        }

        switch (homeTopTabBean.getPageCode()){
            case 1 :    //首页
                // Page 1 gets the home icon directly, not through setItem, so no theme lookup
                // applies to it.
                homeTopTabBean.setImgResId(R.mipmap.my_home);
                homeTopTabBean.setTabPosition(mainActivity.getTabPosition(R.string.indexPage));
                break;
            case 2 :    //课程
                setItem(homeTopTabBean,"home_nav_course",themeModeEnum);
                homeTopTabBean.setTabPosition(mainActivity.getTabPosition(R.string.course));
                // The course tag makes checkTabItemClick open the course list instead of switching
                // to a stored tab position.
                homeTopTabBean.setTag(R.string.course);
                break;
            case 4 :    //我的
                setItem(homeTopTabBean,"home_nav_mine",themeModeEnum);
                homeTopTabBean.setTabPosition(mainActivity.getTabPosition(R.string.my));
                break;
            case 3 :    //题库
                Integer serviceTiKu = sysConfigService.getServiceTiKu();
                setItem(homeTopTabBean,(serviceTiKu != null && serviceTiKu == 1) ? "home_nav_lib" : "-1",themeModeEnum);
                // A target activity means a tap launches SubjectActivity instead of switching
                // tabs.
                homeTopTabBean.setClazz(SubjectActivity.class);
                boolean isFreeTry = false;
                // Free trial is granted only if the first stored quiz config has FreeStuTry 1 and
                // NologinTopicFlag 0. An empty table, or any other exception, leaves it false, so
                // login is then required.
                try {
                    TikuTopicConfig config = mDaoSession.getTikuTopicConfigDao().loadAll().get(0);
                    if (config.getFreeStuTry() == 1 && config.getNologinTopicFlag() == 0)
                        isFreeTry = true;
                } catch (Exception e) {

                }
                homeTopTabBean.setRequireLogin(!isFreeTry);  //是否开启免费试做
                break;
            case 5 :    //问答
                Integer serviceQA = sysConfigService.getServiceQA();
                setItem(homeTopTabBean,(serviceQA != null && serviceQA == 1) ? "home_nav_qa" : "-1",themeModeEnum);
                homeTopTabBean.setClazz(QaListActivity.class);
                break;
            case 6 :    //公开课
                Integer serviceOpenClass = sysConfigService.getServiceOpenClass();
                setItem(homeTopTabBean,(serviceOpenClass != null && serviceOpenClass == 1) ? "home_nav_open" : "-1",themeModeEnum);
                homeTopTabBean.setClazz(OpenCourseListActivity.class);
                break;
            case 7 :    //课程包
                Integer serviceClassPackage = sysConfigService.getServiceClassPackage();
                setItem(homeTopTabBean,(serviceClassPackage != null && serviceClassPackage == 1) ? "home_nav_pkg" : "-1",themeModeEnum);
                homeTopTabBean.setClazz(CoursePackageActivity.class);
                break;
            case 9:    //会员专区
                Integer serviceMember = sysConfigService.getServiceMember();
                Integer serviceMemberPage = sysConfigService.getServiceMemberPage();
                boolean memberFlag = false;
                // Both serviceMember and serviceMemberPage must equal 1. If either is null or
                // holds another value, the tab is hidden.
                if (serviceMember != null && serviceMember == 1 && (serviceMemberPage != null && serviceMemberPage == 1)){
                    memberFlag = true;
                }
                setItem(homeTopTabBean,memberFlag ? "home_nav_vip" : "-1",themeModeEnum);
                homeTopTabBean.setClazz(VipAreaActivity.class);
                break;
            case 10 :    //职位查询
                setItem(homeTopTabBean,"home_nav_jobs",themeModeEnum);
                // Tag -1 marks the section as not open, so checkTabItemClick only shows the
                // bar_no_open toast for it when no target activity is set.
                homeTopTabBean.setTag(-1);
                break;
            case 11:   //新闻资讯
                setItem(homeTopTabBean,"home_nav_news",themeModeEnum);
                homeTopTabBean.setClazz(NewsActivity.class);
                break;
            case 12:   //我的课表
                setItem(homeTopTabBean,"home_nav_syllabus",themeModeEnum);
                // This tag sends a tap to jumpCourseTimePart. No tab position is stored for pages
                // 10, 11 or 12.
                homeTopTabBean.setTag(R.string.my_timetable);
                break;
            default:
                homeTopTabBean.setImgResId(-1);
                break;
        }
    }

    /**
     * Maps a category tab's two ids to a course filter. A first id of 0 gives null, meaning no
     * filter. A second id of 0 gives "全部" under the first-level category. Otherwise the
     * second-level row is loaded locally, and a missing row also gives null. Example: (5, 0) gives
     * (-1, 全部, 5); (5, 12) gives row 12's id, name and parent id.
     */
    public CourseTypeBean genCourseTypeBean(int firstPosId, int secondPosId){
        if (firstPosId != 0){
            if (secondPosId == 0){
                return new CourseTypeBean(-1,"全部", firstPosId);
            }else {
                CourseList courseList = mDaoSession.getCourseListDao().load((long)secondPosId);
                if (courseList != null){
                    return new CourseTypeBean(courseList.getId(), courseList.getItemName(), courseList.getParentId());
                }
            }
        }
        return null;
    }
    //跳转逻辑上分为跳到其他Activity和跳到首页底部tab，其中要跳到首页底部tab要区分是否有对应的tab
    public void checkTabItemClick(HomeTopTabBean bean) {
        // Dispatches on navBarType: 1 is a fixed section, 2 a course category, 3 a package
        // category and 4 a custom link. Other types are ignored.
        switch (bean.getNavBarType()){
            case 1 : //固定栏目
                // A fixed tab whose icon is still zhiwei_home is treated as not open and only
                // shows a toast.
                if (R.mipmap.zhiwei_home == bean.getImgResId()){
                    ToastUtil.showToast(context,R.string.bar_no_open);
                    return;
                }
                if (CheckUtil.isNotEmpty(bean.getClazz())){   //跳Activity
                    // Login is checked only for activity targets. A stored user id of -1 opens
                    // LoginActivity in place of the target.
                    if (bean.isRequireLogin()){
                        if (Setting.getInstance(context).getUserId() == -1){ //未登录
                            context.startActivity(new Intent(mHomeFragment.context, LoginActivity.class));
                            return;
                        }
                    }
                    Intent intent = new Intent(context, bean.getClazz());
                    // QaListActivity also receives TYPE 3. Every activity target receives the tab
                    // name as homeTabTitle.
                    if (bean.getClazz() == QaListActivity.class){
                        intent.putExtra("TYPE",3);
                    }
                    intent.putExtra("homeTabTitle",bean.getName());
                    context.startActivity(intent);
                }else if (bean.getTag() == R.string.course){   //课程列表页
                    // Clears any category left by an earlier banner or category tap, so this jump
                    // carries no filter.
                    CourseFragment.mCourseTypeBean = null;
                    jumpCourseListPart();
                }else if (bean.getTag() == R.string.my_timetable){
                    jumpCourseTimePart();
                }else {
                    if (bean.getTag() == -1){  //未开放
                        ToastUtil.showToast(context,R.string.bar_no_open);
                        return;
                    }
                    // The remaining fixed tabs switch MainActivity to the bottom-tab position that
                    // setLocalRes stored.
                    mainActivity.selectTab(bean.getTabPosition());  //底部Tab的子Fragment
                }
                break;
            case 2 :    //课程分类
                // A null result from genCourseTypeBean also clears any earlier filter.
                CourseFragment.mCourseTypeBean = genCourseTypeBean(bean.getItemOneId(), bean.getItemSecondId());
                jumpCourseListPart();
                break;
            case 3 :    //课程包分类
                Intent intent = new Intent(context, CoursePackageActivity.class);
                intent.putExtra("categoryCode", bean.getCategoryCode());
                context.startActivity(intent);
                break;
            case 4 :    //自定义链接
                String url = bean.getUrl();
                if (CheckUtil.isNotEmpty(url)){
                    // Uses the same prefix rule as banner links, but the link opens in
                    // YunduoBrowerActivity with is_show_title false, and only when url is not
                    // empty.
                    if (!url.contains("http")){
                        url = "http://" + url;
                    }
                    Intent intent1 = new Intent(context, YunduoBrowerActivity.class);
                    intent1.putExtra("web_load_url",url);
                    intent1.putExtra("is_show_title",false);
                    context.startActivity(intent1);
                }
                break;
            default:
                break;
        }

    }

    public boolean hasBottomTab(int string){
        // The argument is a string resource id used as the tab map key, not text.
        return mainActivity.getTabMap().containsKey(string);
    }

    public void jumpCourseListPart(){
        // With a course bottom tab, posts CourseListChangedEvent and then switches to that tab.
        // Without one, it starts CourseActivity titled with the course string. Callers set
        // CourseFragment.mCourseTypeBean first.
        if (hasBottomTab(R.string.course)) {
            EventBus.getDefault().post(new CourseListChangedEvent());
            mainActivity.selectTab(mainActivity.getTabPosition(R.string.course));
        } else {
            Intent intent = new Intent(mainActivity, CourseActivity.class);
            intent.putExtra("homeTabTitle", mainActivity.getResources().getString(R.string.course));
            mainActivity.startActivity(intent);
        }
    }
    public void jumpCourseTimePart(){
        // Same choice for the timetable: switch to its bottom tab if there is one, else start
        // MyTimeTableActivity.
        if (hasBottomTab(R.string.my_timetable)){
            mainActivity.selectTab(mainActivity.getTabPosition(R.string.my_timetable));
        }else {
            mainActivity.startActivity(new Intent(mainActivity,MyTimeTableActivity.class));
        }
    }

    //分校是否独立
    private boolean isLoginBranchSchool() {
        // True only when the first stored service config has serviceSchoolIndependence equal to 1.
        // An empty table or a null flag gives false.
        boolean loginBranchSchool = false;
        List<SysConfigService> sysConfigServiceList = mDaoSession.getSysConfigServiceDao().loadAll();
        if (CheckUtil.isNotEmpty(sysConfigServiceList)) {
            Integer loginFlag = sysConfigServiceList.get(0).getServiceSchoolIndependence();
            if (loginFlag != null && loginFlag == 1) {
                loginBranchSchool = true;
            }
        }
        return loginBranchSchool;
    }
}
