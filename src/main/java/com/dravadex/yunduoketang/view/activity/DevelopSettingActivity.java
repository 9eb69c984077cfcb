/*
 * Developer screen that picks one of three server environments using switches that exclude each
 * other. On open it marks the switch for the current environment. On confirmation it stores the
 * choice, stops downloads and the DRM server, ends the socket, wipes user, school and cached
 * course data, and exits the app. Views come from ButterKnife in onCreate, and the DaoSession
 * comes from Dagger through createComponent. checkswid links the switch handler to the confirm
 * listener, because it holds the view id of the switch most recently turned on.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSocketService;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;

import java.util.List;

import javax.inject.Inject;

public class DevelopSettingActivity extends BaseActivity {

	@Inject
	DaoSession mDaoSession;
	@Inject
	ImageLoader mImageLoader;

	@BindView(R.id.title)
	TextView mTitle;

	/**
	 * The order is cn, org, com, and initSDKDevelop relies on indexes 0, 1 and 2 following that
	 * order.
	 */
	@BindViews({R.id.sw_cn,R.id.sw_org,R.id.sw_com})
	List<SwitchButton> swList;


	private ConfirmDialog mConfirmDialog;

	@OnClick(R.id.toolbar_back)
	void back(){
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_develop_setting);
		// Binding has to happen before initView, which reads mTitle and swList.
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void createComponent() {
		((YunApplation) getApplication()).getAppComponent().inject(this);
	}

	private void initView() {

		mTitle.setText("开发者设置");

		mConfirmDialog = new ConfirmDialog(this);
		initSDKDevelop();
	}

	@OnClick({
			R.id.btn_save
	})
	protected void viewClick(View view) {
		switch (view.getId()) {
			//修改SDK环境
			case R.id.btn_save:
				// Only the dialog's confirm action runs logoutListener, so nothing is stored or
				// cleared before the user confirms.
				mConfirmDialog.setText("确认要更改配置信息\n并关闭应用吗?");
				mConfirmDialog.setOnclick(logoutListener);
				mConfirmDialog.show();
				break;
			default:
				break;
		}
	}

	private void initSDKDevelop() {
		// The comparison ignores case; if ROOT_URL matches none of the three, every switch keeps
		// the state the layout gives it.
		if(UrlList.ROOT_URL.equalsIgnoreCase("http://sdk-cn.example/appApi/")){
			swList.get(0).setChecked(true);
			swList.get(1).setChecked(false);
			swList.get(2).setChecked(false);
		} else if (UrlList.ROOT_URL.equalsIgnoreCase("http://sdk-org.example/appApi/")) {
			swList.get(0).setChecked(false);
			swList.get(1).setChecked(true);
			swList.get(2).setChecked(false);
		} else if(UrlList.ROOT_URL.equalsIgnoreCase("http://sdk-com.example/appApi/")){
			swList.get(0).setChecked(false);
			swList.get(1).setChecked(false);
			swList.get(2).setChecked(true);
		}
	}

	private View.OnClickListener logoutListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			//切换SDK环境
			Setting.getInstance(mCtx).setSDKEnvironment(checkswid);
			clearAPPInfo();
			restartApplication();
		}
	};

	/**
	 * Holds a view id such as R.id.sw_org, not a list index, and stays 0 until a switch is turned
	 * on.
	 */
	int checkswid=0;

	@OnCheckedChanged({R.id.sw_cn,R.id.sw_com,R.id.sw_org})
	protected void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
		// Uncheck events are ignored, including those raised when this loop turns the other
		// switches off, so each user action is handled once.
		if(isChecked){
			for (SwitchButton sw : swList) {
				if(sw.getId()==buttonView.getId()){
					sw.setChecked(isChecked);
					checkswid=sw.getId();
				}else{
					sw.setChecked(!isChecked);
				}
			}
		}
	}

	/**
	 * 重启应用
	 */
	private void restartApplication() {
		YunApplation.exitAPP();
	}

    /**
     * 清除应用相关信息
     */
    private void clearAPPInfo() {
        //结束下载
        try {
            // Each stop is wrapped so that a failure there does not keep the database and settings
            // from being cleared.
            YunduoDownloadService.getInstance().stopAllDownLoadVideo();
        } catch (Exception e) {}
        //结束DRM服务
        try {
            ((YunApplation) getApplication()).stopDRMServer();
        } catch (Exception e) {}

        //Dao
		mDaoSession.getUserInfoDao().deleteAll();               //删除数据表UserInfo中数据
		mDaoSession.getSearchHistoryDao().deleteAll();          //删除数据表SearchHistory中数据

        //Setting
		Setting.getInstance(mCtx).clearUserInfo();              //删除配置文件中关于用户信息的数据
        // Also deletes the company, school, course, menu and open-course tables, ends the socket,
        // and clears the school settings.
        clearLoginSchool();                                     //删除配置文件中关于学校的数据
    }

	/**
	 * 清空关于登录学校的SP和数据库
	 */
	private void clearLoginSchool() {
		//Dao
		mDaoSession.getCompanyDao().deleteAll();
		mDaoSession.getUserInfoDao().deleteAll();
		mDaoSession.getSchoolDao().deleteAll();
		mDaoSession.getCourseDao().deleteAll();
		mDaoSession.getCourseListDao().deleteAll();
		mDaoSession.getMenuBarBeanDao().deleteAll();
		mDaoSession.getSearchHistoryDao().deleteAll();
		mDaoSession.getOpenCourseDao().deleteAll();

		//Socket
		YunduoSocketService.getInstance().endSocket();

		//Setting
		Setting.getInstance(mCtx).clearLoginSchool();
	}

}
