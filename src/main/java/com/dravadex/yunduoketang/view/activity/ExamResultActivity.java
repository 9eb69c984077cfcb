/*
 * Shows the result of an exam: the title, an optional score, and one row per answer-card entry.
 * The entries are decoded from the JSON in the key_data extra into a sorted map. The other intent
 * extras are kept so the analysis button can start TopicActivity in mode 1 with them and then
 * close this screen. When Setting reports an unvalidated user, the button instead opens a dialog
 * with a countdown driven by handler. The countdown sends the user to LoginActivity after three
 * ticks, or sooner if the dialog's button is pressed.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.ExamResultAdapter;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * 考试结果
 */
public class ExamResultActivity extends BaseActivity {

	@BindView(R.id.toolbar_left)
	Button mBack;
	@BindView(R.id.toolbar_right)
	Button mMenu;
	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.result_grade_tv)
	TextView mResultGradeTv;
	@BindView(R.id.result_recycler_view)
	RecyclerView mResultView;

	//bundle param
	private int isNet = 0;    //是否Net
	private int mMode = 0;
	private int mChapterMode = 0;
	private int batchid = 0;

	public int mSubjectId;
	public int mTikuId;

	private int exerciseid = 0;  //问题Id

	String title="";

	/**
	 * 登录提示
	 */
	private ConfirmDialog mUpdateDialog;

	public static final String KEY_SCORE = "KEY_SCORE";
	/**
	 * Read from KEY_SCORE and shown only in chapter mode 2.
	 */
	double score=0;


	/**
	 * Seconds left in the login countdown; it is set to 4 so that the first tick, which is sent at
	 * once, shows 3.
	 */
	private int remainTime = 0;

	public static final int MSG_REFRESH_TIME = 100;

	/**
	 * Holds the keys of dataMap in the map's order so the adapter can reach entries by position.
	 */
	List<String> keyList = new ArrayList<String>();
	TreeMap<String, AnswerCardBean> dataMap;

	@OnClick({
			R.id.toolbar_left,
			R.id.result_analysis_btn
	})
	public void viewClick(View view) {
		switch (view.getId()) {
			case R.id.toolbar_left:
				finish();
				break;
			case R.id.result_analysis_btn:
				if (Setting.getInstance(mCtx).isUnValidUser()) {
					// The isShowing check stops a second tap from starting another countdown
					// alongside the first.
					if (!mUpdateDialog.isShowing()) {
						remainTime = 4;
						mUpdateDialog.show();
						handler.sendEmptyMessage(MSG_REFRESH_TIME);
					}
				} else {
					Intent intent = new Intent(this, TopicActivity.class);
					// Opens the topic screen in mode 1 and passes the received values through.
					intent.putExtra("MODE", 1);
					intent.putExtra("CHAPTERMODE", mChapterMode);
					intent.putExtra("BATCHID", batchid);
					intent.putExtra("KEY_EXERCISEID", exerciseid);
					intent.putExtra("BATCHID_ORG", isNet);  //是否Net   0代表否 1代表是
					intent.putExtra("key_title_name", title);

					intent.putExtra("key_subjectId", mSubjectId);
					intent.putExtra("key_tikuId", mTikuId);

					startActivity(intent);
					// This screen is closed, so going back from the analysis does not return here.
					finish();

				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_result);
		ButterKnife.bind(this);

		initToolBar();
		initView();
	}

	@Override
	protected void onDestroy() {
		// Drops any pending tick so it cannot fire after the activity is gone.
		handler.removeMessages(MSG_REFRESH_TIME);
		super.onDestroy();
	}

	public void initToolBar() {
		Drawable backIcon = getResources().getDrawable(R.mipmap.fanhui);
		// setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
		// minimum size first.
		backIcon.setBounds(0, 0, backIcon.getMinimumWidth(), backIcon.getMinimumHeight());

		Drawable menuIcon = getResources().getDrawable(R.mipmap.round_dot);
		menuIcon.setBounds(0, 0, menuIcon.getMinimumWidth(), menuIcon.getMinimumHeight());

		mBack.setCompoundDrawables(backIcon, null, null, null);
		mMenu.setCompoundDrawables(null, null, menuIcon, null);

		// Converts 3 dp to pixels and truncates the result; at a density of 2.0 that is 6 px.
		mTitle.setCompoundDrawablePadding((int) (3 * getResources().getDisplayMetrics().density));
		mMenu.setVisibility(View.GONE);
	}

	@SuppressWarnings("all")
	public void initView() {
		Bundle bundle = getIntent().getExtras();
		title = BundleUtil.getStringFormBundle(bundle, "key_title_name");
		mMode = BundleUtil.getIntFormBundle(bundle, "MODE", 0);
		isNet = BundleUtil.getIntFormBundle(bundle, "BATCHID_ORG", 0);
		batchid = BundleUtil.getIntFormBundle(bundle, "BATCHID");
		exerciseid = BundleUtil.getIntFormBundle(bundle, "KEY_EXERCISEID");
		score = BundleUtil.getDoubleFormBundle(bundle, KEY_SCORE);
		mChapterMode = BundleUtil.getIntFormBundle(bundle, "CHAPTERMODE", 0);

		mSubjectId = BundleUtil.getIntFormBundle(bundle,"key_subjectId");
		mTikuId = BundleUtil.getIntFormBundle(bundle,"key_tikuId");



		mUpdateDialog = new ConfirmDialog(this);
		mUpdateDialog.setOnlyOnclick(updateListener);

		// The extra must hold JSON for a map from string keys to AnswerCardBean. Gson builds a
		// TreeMap, so the keys come out in string order, for example "10" before "2".
		String jsonData = bundle.getString("key_data");
		dataMap = JsonUtil.getGson().fromJson(jsonData, new TypeToken<TreeMap<String, AnswerCardBean>>() {
		}.getType());


		keyList.clear();
		// Copies the keys in sorted order.
		Iterator iter = dataMap.keySet().iterator();
		while (iter.hasNext()) {
			Object key = iter.next();
			keyList.add((String) key);
		}


		mTitle.setText(title);

		if (mChapterMode == 2) {
			mResultGradeTv.setVisibility(View.VISIBLE);
			// score is a double, so a score of 85 shows as "85.0", and Html.fromHtml renders it in
			// red.
			mResultGradeTv.setText(Html.fromHtml("您这次考试的成绩是<font color='red'>" + score + "</font>分"));
		} else {
			mResultGradeTv.setVisibility(View.GONE);
		}

		mResultView.setLayoutManager(new LinearLayoutManager(this));
		mResultView.setAdapter(new ExamResultAdapter(this, keyList, dataMap));
	}

	/**
	 * 刷新计时
	 */
	WeakReferenceHandler<ExamResultActivity> handler = new WeakReferenceHandler<ExamResultActivity>(this) {
		@Override
		protected void handleMessage(Message msg, ExamResultActivity reference) {
			// Starting from remainTime 4, the ticks show 3, 2 and 1, each sent again after 1000
			// ms. The fourth tick reaches 0 and calls toLoginPage, about three seconds after the
			// tap.
			if (msg.what == MSG_REFRESH_TIME) {
				remainTime--;
				if (remainTime >= 1) {
					mUpdateDialog.setText("提示", "注册/登录后可查看解析，" + remainTime + "秒后跳转");
					handler.sendEmptyMessageDelayed(MSG_REFRESH_TIME, 1000);
				} else {
					toLoginPage();
				}
			}
		}
	};

	/**
	 * 前往登录页面
	 */
	private void toLoginPage() {
		// Cancels any pending tick, so tapping the dialog before the countdown ends opens the
		// login page only once.
		handler.removeMessages(MSG_REFRESH_TIME);
		mUpdateDialog.dismiss();

		//跳转到登陆页面
		Intent intent = new Intent(mCtx, LoginActivity.class);
		// Tells the login flow that it was reached from this result screen without a login.
		intent.putExtra(ControlActivity.KEY_LOGIN_TYPE, ControlActivity.LOGIN_TYPE_NOLOGIN_EXAMRESULT);
		startActivity(intent);
	}

	/**
	 * 点击前往登录
	 */
	private View.OnClickListener updateListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			toLoginPage();
		}
	};
}
