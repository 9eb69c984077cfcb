/*
 * Keeps process-wide state for the app: a static Context and instance set in onCreate, the lazily
 * built AppComponent, a list of live activities and a local DRM server. onCreate picks the API
 * root URL, starts OkGo and injects the DaoSession. It then registers lifecycle callbacks that add
 * and remove activities, and the static finish helpers walk that list. The static accessors assume
 * onCreate has already run.
 */
package com.dravadex.yunduoketang;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bokecc.sdk.mobile.drm.DRMServer;
import com.lzy.okgo.OkGo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class YunApplation extends Application {

    /**
     * Set to the application context in onCreate and null before that.
     */
    public static Context context;

    /**
     * 题库记录正在同步
     */
    public static boolean isTikuSyning = false;
    /**
     * 本次运行已提示过移动网络下载
     */
    public static boolean downloadHint = false;

    /**
     * Plain static flags with no locking; this class only stores and returns them.
     */
    private static boolean initBlvsConfiged = false;
    private static boolean initCCConfiged = false;

    private static YunApplation instance;

    /**
     * 已创建未销毁的Activity, 按创建顺序
     */
    private static List<Activity> activityList = new ArrayList<>();

    @Inject
    DaoSession mDaoSession;

    private AppComponent mAppComponent;

    private DRMServer drmServer;
    private int drmServerPort;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;
        initRootUrl();
        OkGo.getInstance().init(this);
        // Fills mDaoSession, which opens the writable database on the main thread during startup.
        getAppComponent().inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 开发者设置中选的SDK环境决定接口地址, 未选时用默认地址
     */
    private void initRootUrl() {
        int environment = Setting.getInstance(this).getSDKEnvironment();
        // The stored value is the view id of the chosen switch. For example, sw_org selects the
        // org address, and any other value leaves ROOT_URL at its default.
        if (environment == R.id.sw_cn) {
            UrlList.ROOT_URL = "http://sdk-cn.example/appApi/";
        } else if (environment == R.id.sw_org) {
            UrlList.ROOT_URL = "http://sdk-org.example/appApi/";
        } else if (environment == R.id.sw_com) {
            UrlList.ROOT_URL = "http://sdk-com.example/appApi/";
        }
    }

    public AppComponent getAppComponent() {
        // The first call, made in onCreate, builds the component; later calls return that same
        // instance.
        if (mAppComponent == null) {
            mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        }
        return mAppComponent;
    }

    public static DaoSession getMDaoSession() {
        // Throws a NullPointerException if called before onCreate has set instance.
        return instance.mDaoSession;
    }

    public static boolean isInitBlvsConfiged() {
        return initBlvsConfiged;
    }

    public static void setInitBlvsConfiged(boolean initBlvsConfiged) {
        YunApplation.initBlvsConfiged = initBlvsConfiged;
    }

    public static boolean isInitCCConfiged() {
        return initCCConfiged;
    }

    public static void setInitCCConfiged(boolean initCCConfiged) {
        YunApplation.initCCConfiged = initCCConfiged;
    }

    /**
     * 启动CC加密视频的本地DRM服务
     */
    public void startDRMServer() {
        if (drmServer == null) {
            drmServer = new DRMServer();
        }
        // A failed start is only printed; drmServerPort then keeps its earlier value, which is 0
        // if no start ever succeeded.
        try {
            drmServer.start();
            drmServerPort = drmServer.getPort();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopDRMServer() {
        if (drmServer != null) {
            // drmServer stays set after stopping, so a later start reuses the same server object.
            drmServer.stop();
        }
    }

    public DRMServer getDRMServer() {
        return drmServer;
    }

    public int getDrmServerPort() {
        return drmServerPort;
    }

    /**
     * 启动页打开时关闭之前留下的页面
     */
    public void removePreActivity() {
        finishActivities(null);
    }

    /**
     * 关闭除主页外的所有页面
     */
    public static void popAllActivityExceptMain() {
        // Keeps MainActivity and any subclass of it, because finishActivities tests with
        // isInstance.
        finishActivities(MainActivity.class);
    }

    /**
     * 关闭所有页面并结束进程
     */
    public static void exitAPP() {
        finishActivities(null);
        // Ends the process right after the finish requests, so activities may not get to run
        // onDestroy.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private static void finishActivities(Class<?> keep) {
        // Loops over a copy so that removals made by onActivityDestroyed cannot change the list
        // while it is walked; a null keep finishes every tracked activity.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (keep == null || !keep.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
