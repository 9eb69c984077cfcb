/*
 * Settings screen that shows the user header, cache size, three playback and push switches, the
 * app version and a school picker, and handles logout or leaving the school. onCreate binds the
 * views and then runs initView, which loads the switch states, measures the cache, creates the
 * shared confirm dialog and decides whether the change-school row is shown. Switch changes are
 * written straight to the Setting singleton. The clear-cache, logout and leave-school buttons all
 * reuse one ConfirmDialog, each giving it its own text and listener. Logging out clears the user
 * rows, refreshes the header and fetches a new token, while leaving the school clears the school
 * tables and opens ChoseLoginActivity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.Mechanism;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSocketService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.FileUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.ExitSchoolEvent;
import com.dravadex.yunduoketang.view.event.HomeSchoolChangEvent;
import com.dravadex.yunduoketang.view.event.LoginOutEvent;
import com.dravadex.yunduoketang.view.widget.CustomPicker;
import com.dravadex.yunduoketang.view.widget.ImageTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.setting_user_logo)
    ImageView mLogo;
    @BindView(R.id.setting_user_nick)
    TextView mNick;
    @BindView(R.id.setting_user_login)
    TextView mLogin;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.li_change_school)
    View li_change_school;
    @BindView(R.id.tv_schoolname)
    ImageTextView tv_schoolname;
    @BindView(R.id.setting_cache_size)
    TextView mCacheSize;
    @BindView(R.id.setting_unwifi_play_switch)
    SwitchButton mUnWifi;
    @BindView(R.id.setting_auto_play_switch)
    SwitchButton mAutoPlay;
    @BindView(R.id.setting_receive_push_switch)
    SwitchButton mReceivePush;
    @BindView(R.id.setting_logout_btn)
    Button mLogoutBtn;


    @Inject
    NetManager mNetManager;
    /**
     * Total byte size of the cache folder as last measured by initCache; when it is zero,
     * clearCache shows a notice instead of opening the dialog.
     */
    private long mSize = 0;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    @Named("headLogo")
    DisplayImageOptions mOption;
    @Inject
    DaoSession mDaoSession;
    /**
     * One dialog shared by clear-cache, logout and leave-school; each caller sets its text and
     * listener just before show, so the listener set most recently is the one that runs.
     */
    private ConfirmDialog mConfirmDialog;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    /**
     * Opens profile editing when a user id is stored, otherwise the login screen.
     */
    @OnClick(R.id.setting_user_layout)
    void userSetting() {
        if (isLogin()) {
            startActivity(new Intent(this, ModifyUserInfoActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));

        }
    }

    @OnClick(R.id.setting_clear_cache_layout)
    void clearCache() {
        // mSize is only as current as the last initCache call, which runs in initView and after
        // each clear.
        if (mSize == 0) {
            //没有缓存文件
            noticeError("暂无缓存");
        } else {
            mConfirmDialog.setText("确认清除缓存吗?");
            mConfirmDialog.setOnclick(clearListener);
            mConfirmDialog.show();
        }
    }

    /**
     * State for the hidden developer entry: the time of the last counted tap and how many quick
     * taps have followed the first one.
     */
    long firstClickTime = 0;// 第一次点击的时间
    int clickNum = 0; //点中次数
    int MAX_CLICKNUM = 7; //最大点击次数

    /**
     * Works only when Common.IS_DEVELOP is set. The first tap just records the time, and each
     * later tap within 500 ms of the previous one raises clickNum and shows how many taps remain.
     * With MAX_CLICKNUM at 7, the developer screen opens on the eighth tap; for example, after the
     * second tap the toast says 6 remain. A gap of 500 ms or more resets both counters, and that
     * tap is not counted, so the next tap starts a new sequence.
     */
    @OnClick(R.id.tv_version)
    protected void toDevelopSetting() //跳转开发者设置
    {
        if (Common.IS_DEVELOP)
        {
            if (firstClickTime > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - firstClickTime < 500) {
                    clickNum++;
                    if (clickNum >= MAX_CLICKNUM) {  //达到要求时进入
                        startActivity(new Intent(this, DevelopSettingActivity.class));
                        firstClickTime = 0;
                        clickNum = 0;
                    } else {
                        // Moving the start time forward on every counted tap means the 500 ms
                        // limit applies between consecutive taps, not to the whole sequence.
                        firstClickTime = currentTimeMillis;
                        ToastUtil.showStringToast(mCtx, "再点击" + (MAX_CLICKNUM - clickNum) + "次打开发者配置!");
                    }
                } else {    //条件不充分重新计数
                    firstClickTime = 0;
                    clickNum = 0;
                }

            } else {
                firstClickTime = System.currentTimeMillis();
            }
        }
    }


    /**
     * Deletes the whole cache directory, the directory itself included, then measures again so
     * mSize and the size label match what is left.
     */
    private View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            File file = new File(DeviceInfoManager.getInstance(SettingActivity.this).getFilePath());
            if (file.exists()) {
                delete(file);
            }
            initCache();
        }
    };
    /**
     * 某一文件夹或一个文件的长度（单位：Byte）
     * @param dir 某一文件的路径
     * @return 长度（单位：Byte）
     */
    public long getFolderSize(File dir){
        // Recurses into subfolders and adds up plain file lengths. A null listing throws inside
        // the try and is caught, so that entry adds nothing and the sum gathered so far is
        // returned.
        long DirSize = 0;
        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    DirSize += getFolderSize(files[i]);
                } else {
                    DirSize += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DirSize;
    }
    /**
     * Removes entries depth-first, children before their folder, because File.delete does not
     * remove a non-empty directory. The result of each delete is ignored.
     */
    private void delete(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }

            for (File childFile : childFiles) {
                delete(childFile);
            }
            file.delete();
        }
    }

    @OnClick(R.id.setting_logout_btn)
    void logout() {
        // When a user is logged in the button logs out that user; otherwise the same button leaves
        // the current school, matching the label that initUser sets.
        if (isLogin()) {
            mConfirmDialog.setText("确认退出登录吗?");
            mConfirmDialog.setOnclick(logoutListener);
            mConfirmDialog.show();
        } else {
            mConfirmDialog.setText("确定退出网校吗?");
            mConfirmDialog.setOnclick(logoutSchoolListener);
            mConfirmDialog.show();
        }
    }






    /**
     * Empties the company, user, school, course, course list, menu bar, search history and open
     * course tables, ends the socket service and clears the stored school data in Setting.
     */
    protected void clearLoginSchool() {
        // 清除登录网校的信息
        mDaoSession.getCompanyDao().deleteAll();
        mDaoSession.getUserInfoDao().deleteAll();
        mDaoSession.getSchoolDao().deleteAll();
        mDaoSession.getCourseDao().deleteAll();
        mDaoSession.getCourseListDao().deleteAll();
        mDaoSession.getMenuBarBeanDao().deleteAll();
        mDaoSession.getSearchHistoryDao().deleteAll();
        mDaoSession.getOpenCourseDao().deleteAll();
        YunduoSocketService.getInstance().endSocket();


        Setting
                .getInstance(mCtx)
                .clearLoginSchool();
    }


    /**
     * Clears the school data before navigating, posts ExitSchoolEvent so subscribers can react,
     * then closes this screen.
     */
    private View.OnClickListener logoutSchoolListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clearLoginSchool();
            startActivity(new Intent(mCtx, ChoseLoginActivity.class));
            EventBus.getDefault().post(new ExitSchoolEvent());
            finish();

        }
    };

    /**
     * Stopping downloads and stopping the DRM server are each wrapped on their own, so a failure
     * in either one still lets the local user data be cleared.
     */
    private View.OnClickListener logoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                YunduoDownloadService.getInstance();
                YunduoDownloadService.stopAllDownLoadVideo();
            } catch (Exception e) {
            }
            try {
                ((YunApplation) getApplication()).stopDRMServer();
            } catch (Exception e) {
            }
            // Only user and search history rows are removed here; the school and course tables are
            // kept, unlike in clearLoginSchool.
            mDaoSession.getUserInfoDao().deleteAll();
            mDaoSession.getSearchHistoryDao().deleteAll();

            Setting
                    .getInstance(SettingActivity.this)
                    .clearUserInfo();

            // Refreshes the header from the settings that were just cleared.
            initUser();

            getUserToken();
        }
    };

    /**
     * Posts to company/getUserToken with the company id and, when one is stored, the user id. A
     * flag of 0 saves the returned data as the token and posts LoginOutEvent and
     * EventGoneDotEvent(0); any other flag shows the server's message.
     */
    private void getUserToken() {
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("companyId", Setting.getInstance(this).getCompanyId());
        if(Setting.getInstance(mCtx).getUserId()!=-1)
            object.addProperty("userId",Setting.getInstance(mCtx).getUserId());
        mNetManager.getApiDataFirstNet("company/getUserToken",
                object)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<String> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<String>>() {
                        });
                        if (result.getFlag() == 0) {// 成功
                            Setting.getInstance(SettingActivity.this).setToken(result.getData());
                            //退出登录成功
                            EventBus.getDefault().post(new LoginOutEvent());
                            EventBus.getDefault().post(new EventGoneDotEvent(0));
                        } else {// 失败

                            noticeError(result.getMsg());
                        }
                    }


                });
    }

    /**
     * A stored user id of -1 means no user is logged in.
     */
    protected boolean isLogin() {
        return Setting.getInstance(getContext()).getUserId() != -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Runs each time the screen returns to the front, so changes made in profile editing or login
     * show up in the header.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initUser();
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);

    }

    /**
     * Each switch is set from Setting before its listener is attached, so restoring the saved
     * state does not write it back again.
     */
    private void initView() {
        mTitle.setText(R.string.setting);
        if (Setting.getInstance(this).isUnWifiPlay()) {
            mUnWifi.setChecked(true);
        }
        if (Setting.getInstance(this).isAutoPlay()) {
            mAutoPlay.setChecked(true);
        }
        if (Setting.getInstance(this).isReceivePush()) {
            mReceivePush.setChecked(true);
        }
        mUnWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Setting.getInstance(SettingActivity.this).setUnWifiPlay(isChecked);

            }
        });
        mAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Setting.getInstance(SettingActivity.this).setAutoPlay(isChecked);

            }
        });
        mReceivePush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Setting.getInstance(SettingActivity.this).setReceivePush(isChecked);
            }
        });
        initCache();

        // Created here so it exists before any click can reach clearCache or logout.
        mConfirmDialog = new ConfirmDialog(this);
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            TextViewUtils.setText(tv_version, "V " + pinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        initChangeSchool();
    }

    @OnClick({R.id.li_change_school})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.li_change_school:
                if(isEnableChangeSchool())
                    showChangeSchoolDialog();
                break;
        }
    }

    private void showChangeSchoolDialog() {
        final List<String> list = new ArrayList<>();
        final List<School> shownSchools = new ArrayList<>();
        final List<School> schoolList = mDaoSession.getSchoolDao().loadAll();
        int seleced = 0;
        if (CheckUtil.isNotEmpty(schoolList)) {
            Mechanism mechanism = new Mechanism();
            mechanism.setSchool(schoolList);

            // The stored school id is cast to int because Mechanism.getSchool takes an int.
            int schoolId = (int) Setting.getInstance(YunApplation.context).getSchoolId();
            School select = mechanism.getSchool(schoolId);
            // Only schools with a name are listed, and shownSchools is filled in step with list,
            // so a picker index maps back to the same School.
            for (int i = 0; i < schoolList.size(); i++) {
                School school = schoolList.get(i);
                if (CheckUtil.isNotEmpty(school) && CheckUtil.isNotEmpty(school.getSchoolName())) {
                    list.add(school.getSchoolName());
                    shownSchools.add(school);
                    Long selectId = select.getId();
                    // Long ids are compared by reference and then by equals, since == on boxed
                    // values matches only the same instance. seleced ends as the current school's
                    // index in list, or stays 0 when none matches; for example, if the third named
                    // school matches, seleced is 2.
                    if (school.getId() == selectId || (school.getId() != null && school.getId().equals(selectId)))
                        seleced = list.size() - 1;
                }
            }
        }
        //显示picker
        CustomPicker picker = new CustomPicker(this, list, seleced);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String text) {
                // index refers to list, which lines up with shownSchools and not with schoolList,
                // because unnamed schools are skipped.
                School selectedSchool = shownSchools.get(index);
                // Picking the school already in use does nothing; a different one is stored,
                // announced with HomeSchoolChangEvent and shown in the row.
                if (selectedSchool.getId().intValue() != Setting.getInstance(mCtx).getSchoolId()) {
                    // 切换学校
                    Setting.getInstance(mCtx).setSchoolId(selectedSchool.getId().intValue());
                    EventBus.getDefault().post(new HomeSchoolChangEvent(Common.SCHOOL_CHANGED));
                    tv_schoolname.setText(selectedSchool.getSchoolName());

                }
            }
        });
        picker.show();
    }

    /**
     * Hides the change-school row when no school id is stored (-1) or switching is not allowed;
     * otherwise it shows the row with the current school's name, if Mechanism finds that school.
     */
    private void initChangeSchool() {
        List<School> schoolList = mDaoSession.getSchoolDao().loadAll();
        Mechanism mechanism = new Mechanism();
        mechanism.setSchool(schoolList);
        if (Setting.getInstance(mCtx).getSchoolId() == -1)
            li_change_school.setVisibility(View.GONE);
        else if(!isEnableChangeSchool())
            li_change_school.setVisibility(View.GONE);
        else {
            li_change_school.setVisibility(View.VISIBLE);
            School school = mechanism.getSchool((int) Setting.getInstance(YunApplation.context).getSchoolId());
            if (CheckUtil.isNotEmpty(school))
                tv_schoolname.setText(school.getSchoolName());

        }
    }

    /**
     * Switching is allowed only when at least two schools are stored and the first
     * SysConfigService row has serviceSchoolIndependence equal to 1. A null value, any other
     * value, or no config rows leave it off; for example, three schools with a flag of 0 give
     * false.
     */
    private boolean isEnableChangeSchool() {
        boolean enable = false;

        boolean IsSchoolIndependence = false;//机构独立，服务是否独立，默认否
        List<School> schoolList = mDaoSession.getSchoolDao().loadAll();
        List<SysConfigService> configServices = mDaoSession.getSysConfigServiceDao().loadAll();
        if (CheckUtil.isNotEmpty(configServices)){

            Integer serviceSchoolIndependence = configServices.get(0).getServiceSchoolIndependence();
            if(serviceSchoolIndependence!=null&&serviceSchoolIndependence==1)
                IsSchoolIndependence = true;
        }
        if (!CheckUtil.isEmpty(schoolList) && schoolList.size() >= 2&&IsSchoolIndependence)
            enable = true;
        return enable;
    }

    /**
     * Measures the folder given by DeviceInfoManager, stores the result in mSize and shows it
     * formatted; a missing folder counts as 0.
     */
    private void initCache() {

        File file = new File(DeviceInfoManager.getInstance(this).getFilePath());
        if (file.exists()) {
            mSize = getFolderSize(file);
        } else {
            mSize = 0;
        }
        mCacheSize.setText(FileUtils.getFileSizeBySize(mSize));
    }

    /**
     * Logged in: fills the header from the first stored UserInfo and labels the button as user
     * logout. Otherwise: shows placeholder text and image, and the button either leaves the school
     * or is hidden when Common.IS_PRIVATE is set.
     */
    private void initUser() {
        if (isLogin()) {

            List<UserInfo> userInfos = mDaoSession.getUserInfoDao().loadAll();
            UserInfo user = userInfos.get(0);
            mNick.setText(user.getNickName());
            mLogin.setText("");
            // Loads the avatar with the options injected under the name headLogo.
            mImageLoader.displayImage(user.getHeadPicMax(), mLogo, mOption);
            mLogoutBtn.setText(R.string.logout_user);
            mLogoutBtn.setVisibility(View.VISIBLE);
        } else {
            mNick.setText(R.string.nick);
            mLogin.setText(R.string.click_login);
            mLogo.setImageResource(R.mipmap.head_big2);
            if (Common.IS_PRIVATE)
                mLogoutBtn.setVisibility(View.GONE);
            else {
                mLogoutBtn.setVisibility(View.VISIBLE);
                mLogoutBtn.setText(R.string.logoutSchool);
            }
        }
    }
}
