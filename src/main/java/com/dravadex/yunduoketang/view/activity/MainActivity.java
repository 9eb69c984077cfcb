/*
 * Runs the app's main tabbed screen. It builds the bottom tabs and their fragments from menu-bar
 * rows in the local database, styled by the stored template theme. It reacts to EventBus events
 * that switch tabs, leave the school, force a re-login, or show and hide the "my" tab dot. On
 * start it refreshes the stored course categories and checks the server for a newer build, which
 * it can download and install once the signature matches. onCreate must set the theme modes and
 * run injection before initTab, because that method reads homeMode, userMode and mDaoSession.
 * tabMap, versionCode, mUpdateUrl and changeLog are filled by one method and read by others.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ApkInstallManage;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.SubjectResponse;
import com.dravadex.yunduoketang.net.response.beanextra.BasicResult;
import com.dravadex.yunduoketang.net.response.beanextra.IsCheckInfoBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.TabEntity;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.event.ExitSchoolEvent;
import com.dravadex.yunduoketang.view.event.OtherLoginEvent;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.TimeTableFragment;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.tab_bottom)
    CommonTabLayout tab;
    @BindView(R.id.vp_content)
    NoScrollViewPager viewPager;
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    /**
     * Built by createComponent from the application component plus a MainActivityModule for this
     * activity; getComponent creates it on demand when it is still null.
     */
    MainActivityComponent mMainActivityComponent;

    public DaoSession getMDaoSession() {
        return mDaoSession;
    }

    /**
     * Exposes the injected NetManager so getUserToken can reach it through the activity reference
     * it is passed.
     */
    public NetManager getMNetManager() {
        return mNetManager;
    }

    /**
     * Starts true so the first onResume asks the server once whether the user must complete their
     * info, then drops to false; CheckInfoBroadcastReceiver can set it again for the next resume.
     */
    private boolean isNeedCheckInfo = true;

    private final String TAG = this.getClass().getSimpleName();

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private ThemeModeEnum homeMode, userMode;
    String changeLog = "";
    int versionCode;


    /**
     * Static, so any class can see whether an instance sits between onCreate and onDestroy.
     */
    public static boolean isAlive = false;

    /**
     * Time of the last back press that showed the exit hint. At 0 the first press always shows the
     * hint, because the current time minus 0 is far above 2500.
     */
    private long backtime = 0;

    /**
     * 存放rId与tab的顺序号
     */
    Map<Integer, Integer> tabMap = new HashMap<>();

    /**
     * Callers resolve tab positions through this map or getTabPosition; positions exist only after
     * initTab has run.
     */
    public Map<Integer, Integer> getTabMap() {
        return tabMap;
    }

    ConfirmDialog exitDialog;

    /**
     * The push alias removal, the dot-hiding event (handled by onEventGoneDotEvent here) and the
     * popping of other activities run on every call. The early return below only prevents a second
     * dialog, and stops stored user data from being wiped again while one is showing.
     */
    public void showExitDialog() {
        JPushInterface.deleteAlias(this, 0);
        EventBus.getDefault().post(new EventGoneDotEvent(0));
        YunApplation.popAllActivityExceptMain();

        if (CheckUtil.isNotEmpty(exitDialog)) {
            if (exitDialog.isShowing()) {
                return;
            }
        }
        // Local user rows, search history and stored user settings are cleared before the prompt
        // appears, so the session is gone even if the dialog is never tapped.
        YunApplation.getMDaoSession().getUserInfoDao().deleteAll();
        YunApplation.getMDaoSession().getSearchHistoryDao().deleteAll();
        Setting.getInstance(this).clearUserInfo();
        exitDialog = new ConfirmDialog(this);
        exitDialog.setContentText("您的账号已在其他位置登录，请重新登录");
        exitDialog.setOnlyOnclick(exitListener);
        exitDialog.show();

    }

    /**
     * Clears the stored token, then dismisses the dialog and nulls it so the next showExitDialog
     * builds a fresh one. It then requests a new company-level token, and getUserToken opens the
     * login screen.
     */
    private View.OnClickListener exitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Setting.getInstance(MainActivity.this).setToken("");
            if (CheckUtil.isNotEmpty(exitDialog)) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                exitDialog = null;
            }
            getUserToken(MainActivity.this);

        }
    };

    /**
     * 重新获取Token，进入登录页面
     */
    private void getUserToken(MainActivity activity) {
        // The body holds the basic request fields plus companyId; userId is added only when the
        // stored id is not -1. A flag of 0 stores the returned string as the new token and starts
        // LoginActivity; any other flag only shows the server message.
        JsonObject obj = BasicBean.newInstance(activity);
        obj.addProperty("companyId", Setting.getInstance(activity).getCompanyId());
        if (Setting.getInstance(activity).getUserId() != -1) {
            obj.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        activity.getMNetManager().getApiDataFirstNet("company/getUserToken", obj).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<String> resultRespons = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<String>>() {
                });
                if (resultRespons.getFlag() == 0) {

                    Setting.getInstance(activity).setToken(resultRespons.getData());
                    activity.startActivity(new Intent(activity, LoginActivity.class));

                } else {
                    activity.noticeError(resultRespons.getMsg());
                }

            }
        });

    }

    /**
     * Downloads from mUpdateUrl, which checkVersion fills from the server response.
     */
    private View.OnClickListener updateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            downLoadApk(mUpdateUrl);
        }
    };

    /**
     * 根据rId获取位置
     */
    public int getTabPosition(int rId) {
        // Returns -1 for an id that initTab never registered. For example, if there is no menu row
        // with pageCode 4, R.string.my is absent and both dot methods return early.
        if (tabMap.containsKey(rId)) {
            return tabMap.get(rId);
        } else {
            return -1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is read before the layout and tabs are built, because initTab and
        // initStatusBarMode depend on homeMode and userMode.
        initThemeMode();
        setContentView(R.layout.activity_main);
        isAlive = true;
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Injection must come before initView, getCourseData and checkVersion, because all of them
        // use mDaoSession or mNetManager.
        mMainActivityComponent.inject(this);
        IntentFilter checkInfoBroadcastFilter = new IntentFilter();
        checkInfoBroadcastFilter.addAction("need_check_info_broadcast");
        // This receiver is unregistered in onDestroy; it only changes isNeedCheckInfo.
        registerReceiver(checkInfoBroadcastReceiver, checkInfoBroadcastFilter);

        initView();
        getCourseData();
        checkVersion();

    }

    /**
     * Uses the first stored TemplateStyle row. With an empty table, get(0) throws, the exception
     * is caught and both modes fall back to MODE_TWO with wrapping off. Unknown style codes also
     * fall back to MODE_TWO, and a wrapFlag of 1 turns wrapping on. setWrap is called on the enum
     * constant itself, so the flag is shared by every holder of that constant.
     */
    private void initThemeMode() {
        TemplateStyle mode = null;
        try {
            mode = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mode != null) {
            homeMode = ThemeModeEnum.getTypeEnumByCodeWithDeafultType(mode.indexTemplateStyle, ThemeModeEnum.MODE_TWO);
            userMode = ThemeModeEnum.getTypeEnumByCodeWithDeafultType(mode.personalCenterTemplateStyle, ThemeModeEnum.MODE_TWO);
            homeMode.setWrap(mode.wrapFlag == 1 ? true : false);
        } else {
            homeMode = ThemeModeEnum.MODE_TWO;
            userMode = ThemeModeEnum.MODE_TWO;
            homeMode.setWrap(false);
        }
    }

    /**
     * Set by initTab when a menu row has pageCode 1; it stays null otherwise.
     */
    HomeBaseFragment homeFragment;

    /**
     * Resets the immersion bar, then picks the status-bar font colour from the tab's fragment type
     * and theme. The user tab gets a dark font unless userMode is MODE_ONE. The home tab gets a
     * dark font only for MODE_TWO. Other tabs only get the navigation-bar colour.
     */
    private void initStatusBarMode(int position) {
        Fragment fragment = fragments.get(position);
        mImmersionBar.reset();
        if (fragment instanceof UserBaseFragment) {
            switch (userMode) {
                case MODE_ONE:
                    mImmersionBar.statusBarDarkFont(false).navigationBarColor(R.color.blue).init();
                    break;
                default:
                    mImmersionBar.statusBarDarkFont(true).navigationBarColor(R.color.blue).init();
                    break;
            }
        } else if (fragment instanceof HomeBaseFragment) {
            switch (homeMode) {
                case MODE_TWO:
                    mImmersionBar.statusBarDarkFont(true).navigationBarColor(R.color.blue).init();
                    break;
                default:
                    mImmersionBar.statusBarDarkFont(false).navigationBarColor(R.color.blue).init();
                    break;
            }
        } else {
            mImmersionBar.navigationBarColor(R.color.blue).init();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CheckUtil.isNotEmpty(homeFragment);
    }

    /**
     * 初始化课程类别
     */

    public void getCourseData() {
        // Posts the token and schoolId to system/queryConfigItem without caching. Only a flag of 0
        // replaces the stored course list; other flags and errors leave the old rows in place.
        JsonObject obj = BasicBean.newInstance(this);
        obj.addProperty("token", Setting.getInstance(this).getToken());
        obj.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        mNetManager.getApiData("system/queryConfigItem", obj, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> response) {

                SubjectResponse resultRespons = JsonUtil.json2Bean(response.body(), new TypeToken<SubjectResponse>() {
                });
                if (resultRespons.getFlag() == 0) {

                    writeData(resultRespons);

                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                super.onHandleError(e);
            }

            @Override
            protected void onHandleComplete() {
                super.onHandleComplete();
            }
        });

    }

    private void writeData(final SubjectResponse subjectResponse) {
        // The database work runs off the main thread. It deletes every course row first and then
        // inserts each returned item, so the table ends up holding only the latest list; an empty
        // list leaves it empty.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                mDaoSession.getCourseListDao().deleteAll();
                for (int i = 0; i < subjectResponse.getData().size(); i++) {
                    mDaoSession.getCourseListDao().insertOrReplace(subjectResponse.getData().get(i));
                }
                return null;
            }
        }.execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToCourseListEvent(ToCourseListEvent event) {
        if (tabMap.containsKey(R.string.course)) {
            selectTab(getTabPosition(R.string.course));
        } else {
            Intent intent = new Intent(MainActivity.this, CourseActivity.class);
            intent.putExtra("homeTabTitle", getString(R.string.course));
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToCourseListEvent(ExitSchoolEvent event) {
        CourseFragment.mCourseTypeBean = null;
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOtherLoginEvent(OtherLoginEvent event) {
        showExitDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowDotEvent(EventShowDotEvent event) {
        showMineTabDot(event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoneDotEvent(EventGoneDotEvent event) {
        goneMineTabDot();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unregisterReceiver(checkInfoBroadcastReceiver);
        super.onDestroy();
        isAlive = false;
    }

    public MainActivityComponent getComponent() {
        if (mMainActivityComponent == null) {
            createComponent();
        }
        return mMainActivityComponent;
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - backtime > 2500) {
            noticeError("再按一次退出" + getString(R.string.app_name));
            backtime = System.currentTimeMillis();
        } else {
            /*关闭视频缓存下载*/
            YunduoDownloadService.getInstance();
            YunduoDownloadService.stopAllDownLoadVideo();
            super.onBackPressed();
            finish();
        }
    }

    private ConfirmDialog mUpdateDialog;

    /**
     * initTab runs first and may call finish when no tabs are stored; the update dialog is still
     * created afterwards, because checkUpdate always needs it.
     */
    private void initView() {
        initTab();
        mUpdateDialog = new ConfirmDialog(this);
    }

    /**
     * 一键换肤适配
     */
    private void setItem(List<CustomTabEntity> items, MenuBarBean item, String skinDirSplash) {
        // Icon resource names are the prefix plus "select" or "normal", resolved against homeMode.
        // For example, "home_bottom_" looks up "home_bottom_select" and "home_bottom_normal".
        // Every tab, the user tab included, uses homeMode here.
        items.add(new TabEntity(item.getName(), CommonUtil.getResId(getContext(), skinDirSplash + "select", homeMode), CommonUtil.getResId(getContext(), skinDirSplash + "normal", homeMode)));

    }

    private void initTab() {
        ArrayList<CustomTabEntity> items = new ArrayList<>();
        List<MenuBarBean> array = null;
        // Loads only the "appFoot" rows, in ascending Sequence order, which sets the tab order.
        array = mDaoSession.getMenuBarBeanDao().queryBuilder().where(MenuBarBeanDao.Properties.PageType.eq("appFoot")).orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        // With no rows there is nothing to show, so the screen closes right away.
        if (!CheckUtil.isNotEmpty(array)) {
            ToastUtil.showToast(mCtx, R.string.home_tabs_is_empty);
            finish();
            return;
        }
        // A tab entry is added only together with a fragment, so tab positions always match
        // fragment indices. Each recognised pageCode maps its string id to the new index. For
        // example, codes 1, 3, 2 give fragments [home, course], indexPage→0 and course→1; code 3
        // gets no tab.
        for (int i = 0; i < array.size(); i++) {
            MenuBarBean item = array.get(i);
            if (item.getPageCode() == 1) {
                setItem(items, item, "home_bottom_");
                homeFragment = HomeBaseFragment.newInstance(item.getName(), homeMode);
                fragments.add(homeFragment);
                tabMap.put(R.string.indexPage, fragments.size() - 1);
            } else if (item.getPageCode() == 2) {
                setItem(items, item, "course_bottom_");
                fragments.add(CourseFragment.newInstance(item.getName()));
                tabMap.put(R.string.course, fragments.size() - 1);
            } else if (item.getPageCode() == 4) {
                setItem(items, item, "personal_bottom_");
                fragments.add(UserBaseFragment.newInstance("Me", userMode));
                tabMap.put(R.string.my, fragments.size() - 1);
            } else if (10 == item.getPageCode()) {
                setItem(items, item, "syllabus_bottom_");
                fragments.add(TimeTableFragment.newInstance(this, mDaoSession, mNetManager, item.getName()));
                tabMap.put(R.string.my_timetable, fragments.size() - 1);
            }

            // Styles the status bar for position 0 once the first fragment exists, since no
            // tab-select callback fires for the initial page.
            if (fragments.size() == 1) {
                initStatusBarMode(0);
            }
        }
        // A limit of 3 keeps up to three pages on each side alive, so with at most four tab kinds
        // none is destroyed on switching.
        viewPager.setOffscreenPageLimit(3);
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tab.setTabData(items);

        tab.setTextSelectColor(CommonUtil.getColorByName(getContext(), "home_bottom_fill_color", homeMode));
        tab.setTextUnselectColor(CommonUtil.getColorByName(getContext(), "home_bottom_text_color", homeMode));
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moves the pager and restyles the status bar for the fragment the user picked.
                viewPager.setCurrentPostion(position);
                initStatusBarMode(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public void selectTab(int position) {
        // Sets both the strip and the pager directly; the status bar is not restyled here.
        tab.setCurrentTab(position);
        viewPager.setCurrentPostion(position);
    }


    /**
     * 在“我的”标签上显示小红点
     */
    public void showMineTabDot(int unreadCount) {
        // Returns when there is no "my" tab; otherwise it shows a plain dot on that tab.
        int position = getTabPosition(R.string.my);
        if (position < 0) {
            return;
        }
        tab.showDot(position);

    }

    public void goneMineTabDot() {
        int position = getTabPosition(R.string.my);
        if (position < 0) {
            return;
        }
        tab.hideMsg(position);
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        // Extends the application's component with a module bound to this activity; getComponent
        // relies on this to fill mMainActivityComponent.
        mMainActivityComponent = ((YunApplation) getApplication()).getAppComponent().plus(new MainActivityModule(this));
    }

    private String mUpdateUrl;

    private void checkVersion() {
        // Reads "version", "install_url" and "changelog". A missing field or a version that is not
        // an integer throws, and the catch leaves the earlier values in place and skips the
        // prompt. checkUpdate(true) then compares versions whatever the force setting is; request
        // errors are ignored.
        mNetManager.getAppUpdateData(getPackageName(), "API_TOKEN_PLACEHOLDER").subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {

                JsonObject obj = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {
                });
                try {
                    String tmp = obj.get("version").getAsString();
                    versionCode = Integer.parseInt(tmp);
                    mUpdateUrl = obj.get("install_url").getAsString();


                    changeLog = obj.get("changelog").getAsString();
                    checkUpdate(true);
                } catch (Exception e) {
                }


            }

            @Override
            protected void onHandleError(Throwable e) {

            }
        });

    }

    /**
     * Needs a positive stored user id. A CheckInfoDialog appears only when status is "ok", data is
     * present and checkinfo equals 1; request errors are shown as a notice.
     */
    private void checkIsAppendInfo() {
        JsonObject obj = BasicBean.newInstance(this);
        long userId = Setting.getInstance(this).getUserId();
        if (userId <= 0) {
            return;
        }
        obj.addProperty("id", userId);
        mNetManager.getExtraApiData("app/checkinfo", obj, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> response) {
                //若判断失败 不做提醒
                BasicResult result = JsonUtil.json2Bean(response.body(), new TypeToken<BasicResult<IsCheckInfoBean>>() {
                });
                if (result.getStatus().equals("ok")) {
                    if (result.getData() != null) {
                        int checkinfo = ((IsCheckInfoBean) result.getData()).getCheckinfo();
                        if (checkinfo == 1) {
                            new CheckInfoDialog(MainActivity.this).show();
                        }
                    }
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                noticeError(e.getMessage());
            }


        });
    }

    @Override
    protected void onResume() {
        //检查更新
        checkUpdate(false);
        if (isNeedCheckInfo) {
            checkIsAppendInfo();
            isNeedCheckInfo = false;
        }
        super.onResume();
    }

    protected void checkUpdate(boolean tag) {

        // Returns unless the update is forced or the call comes from a fresh server response. For
        // example, server version 12 against installed 11 shows the prompt; 11 against 11 does
        // nothing. No prompt appears while an APK download is running. A forced update binds the
        // listener with setOnlyOnclick; otherwise setOnclick is used.
        boolean isForce = Setting.getInstance(mCtx).getForceUpdate();
        if (!isForce && !tag)
            return;
        int localCode = getInstalledVersionCode();
        if (versionCode > localCode) {
            if (ApkInstallManage.isApkLoading) return;
            mUpdateDialog.show();
            mUpdateDialog.setText("发现新版本,是否更新？", changeLog);
            if (isForce) mUpdateDialog.setOnlyOnclick(updateListener);
            else mUpdateDialog.setOnclick(updateListener);


        }
    }

    /**
     * Falls back to 0 when the lookup fails, so any positive server version then counts as newer.
     */
    private int getInstalledVersionCode() {
        try {
            PackageInfo packages = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return packages.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    private void downLoadApk(String str) {
        // The file is named by the current time in milliseconds plus ".apk", inside the device
        // file path.
        NetManager.downLoadFile(str, new FileCallback(DeviceInfoManager.getInstance(mCtx).getFilePath(), System.currentTimeMillis() + ".apk") {
            @Override
            public void onSuccess(Response<File> response) {

                File apk = response.body();
                Intent i = new Intent(Intent.ACTION_VIEW);
                ApkInstallManage.newInstance().cancelNotify();
                // A file whose signature or package does not match the installed app is deleted
                // and never opened.
                if (!hasSameSignature(apk)) {
                    if (apk != null) {
                        apk.delete();
                    }
                    return;
                }
                // From Android N, file Uris cannot be shared with other apps, so the file goes
                // through FileProvider with the package name as authority, and a read grant is
                // added.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    //申请临时访问权限
                    Uri uri = FileProvider.getUriForFile(mCtx,
                            mCtx.getPackageName(), apk);//通过FileProvider创建一个content类型的Uri
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    i.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                }

                mCtx.startActivity(i);
            }

            @Override
            public void downloadProgress(Progress progress) {
                // Marks a download as running, which makes checkUpdate skip the prompt. The
                // fraction is scaled to a whole percent, so 0.456 becomes 45.
                ApkInstallManage.isApkLoading = true;
                int tmp = (int) (progress.fraction * 100);
                ApkInstallManage.newInstance().notifyProgress(tmp);

                Logger.t(TAG).d(progress.currentSize + "---->" + progress.totalSize + ";" + progress.filePath);
            }

        });

    }

    /**
     * Returns false for a null file, an unreadable archive, missing signatures on either side, a
     * different package name or any exception. Signatures are compared as sets, so their order and
     * any duplicates do not matter.
     */
    private boolean hasSameSignature(File apk) {
        if (apk == null) {
            return false;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            if (!getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private CheckInfoBroadcastReceiver checkInfoBroadcastReceiver = new CheckInfoBroadcastReceiver();

    private class CheckInfoBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Runs only when the intent carries extras; a missing "need_check_info_broadcast"
                // key gives false. The new value takes effect on the next onResume.
                isNeedCheckInfo = intent.getBooleanExtra("need_check_info_broadcast", false);
            }
        }
    }
}
