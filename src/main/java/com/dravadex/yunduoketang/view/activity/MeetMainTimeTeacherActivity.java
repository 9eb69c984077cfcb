/*
 * Shows a paged list of teachers who can be booked for one date and start time given in the
 * launching intent, and lets the user add or remove that slot through a cart drawer. Pages come
 * from the findTeacherCanMeet endpoint. A refresh replaces the adapter data, a load-more appends
 * to it, and the page counter moves only on a successful response. Tapping a teacher builds a
 * TeacherHourBean, checks remaining class hours against locally stored bookings, and starts a fly
 * animation. The database is written only when that animation ends, and isAnimEnd blocks further
 * taps until then. The cart views are rebuilt on resume and on MeetChangeEvent, and a
 * MeetCommitEvent closes the screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.MeetDataTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.GoodsAnimUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.adapter.MeetTeacherAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetCommitEvent;
import com.dravadex.yunduoketang.view.event.MeetDeleteEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerCloseListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerOpenListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerScrollListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.SlidingDrawer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按时间段预约老师列表
 */

public class MeetMainTimeTeacherActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnDrawerScrollListener, OnDrawerOpenListener, OnDrawerCloseListener{
	/**
	 * Intent extra keys read in initView; the course id is read under the literal key "COURSE_ID"
	 * instead.
	 */
	public static final String KEY_TIMEDATE = "KEY_TIMEDATE";
	public static final String KEY_TIMEBEGIN = "KEY_TIMEBEGIN";
	public static final String KEY_TIMEEND = "KEY_TIMEEND";
	public static final String KEY_TIMELENTH = "KEY_TIMELENTH";
	
	@BindView(R.id.toolbar_back)
	Button mBack;
	@BindView(R.id.title)
	TextView mTitle;
	
	@BindView(R.id.drawer)
	SlidingDrawer drawer;
	@BindView(R.id.view_bg)
	View view_bg;
	@BindView(R.id.handle)
	MeetShopCartHeadView handle;
	@BindView(R.id.content)
	MeetShopCartContentView content;
	
	@BindView(R.id.swipe_target)
	RecyclerView recyclerView;
	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;
	@BindView(R.id.my_course_empty)
	EmptyHintView empty;
	
	/**
	 * Slot parameters copied from the intent once in initView, then reused for the title, every
	 * request and every TeacherHourBean built on a tap.
	 */
	long classTypeId;
	long timeDate;
	String timeBegin;
	String timeEnd;
	int timeLenth;
	
	@Inject 	NetManager mNetManager;
	@Inject  DaoSession mDaoSession;
	
	MeetTeacherAdapter adapter;
	/**
	 * Last page number that loaded successfully. Load-more asks for page+1 and only the success
	 * path writes it back, so a failed load-more asks for the same page again next time.
	 */
	int page = 1;
	
	/**
	 * Tapping the dimmed background closes the drawer; disabling it first ignores repeat taps
	 * until onDrawerClosed enables it again.
	 */
	@OnClick({R.id.toolbar_back,  R.id.view_bg})
	public void viewClick(View view) {
		switch (view.getId()) {
		case R.id.toolbar_back:
			finish();
			break;
		case R.id.view_bg:
			view_bg.setEnabled(false);
			drawer.animateClose();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meet_main_time_teacher);
		ButterKnife.bind(this);
		initView();
	}
	@Override
	protected void createComponent() {
		super.createComponent();
		YunApplation app = (YunApplation)getApplication();
		app.getAppComponent().inject(this);
	}
	
	private void initView() {
		// Registered here and unregistered in onDestroy, so the @Subscribe handlers below stay
		// active for the whole life of the activity, including while it is stopped.
		EventBus.getDefault().register(this);
		
		Bundle mb = getIntent().getExtras();
		classTypeId = BundleUtil.getLongFormBundle(mb, "COURSE_ID");
		timeDate = BundleUtil.getLongFormBundle(mb, KEY_TIMEDATE);
		timeBegin = BundleUtil.getStringFormBundle(mb, KEY_TIMEBEGIN);
		timeEnd = BundleUtil.getStringFormBundle(mb, KEY_TIMEEND);
		timeLenth = BundleUtil.getIntFormBundle(mb, KEY_TIMELENTH);
		
		TextViewUtils.setText(mTitle, DateUtil.getYearMonthDay(timeDate)+" "+timeBegin);
		Drawable mDrawable = this.getResources().getDrawable(R.mipmap.fanhui);
		mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
		mBack.setCompoundDrawables(mDrawable , null, null, null);
		
		// Starts with an empty list; rows arrive later from findTeacherCanMeet.
		adapter = new MeetTeacherAdapter(mCtx,new ArrayList<MeetTeacherBean>(), 1002, classTypeId);
		adapter.initTimeTeacherInfo(mDaoSession, timeDate, timeBegin);
		recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		recyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mCtx)
		                    .color(mCtx.getResources().getColor(
		    		R.color.gray_five))
		                    .margin(
		    		(int)getResources().getDimension(R.dimen.home_space), 
		    		(int)getResources().getDimension(R.dimen.home_space))
		                    .size(1)
		                    .build());
		
		setListener();
		
		// The first load is a refresh of page 1, which replaces the adapter data.
		page = 1;
		findTeacherCanMeet(true, page);
	}
	protected void setListener() {
		adapter.setListener(new MeetTeacherAdapter.OnTimeTeacherMeetListener() {
			
			@Override
			public void onMeetAction(View view, MeetTeacherBean meetTeacher) {
				
				// The hours check runs only when adding, meaning the slot is not yet in the local
				// table, and only when totalClassHour is positive. Example: total 10, planned 6
				// and 4 slots stored locally gives 10-6-4=0, so the toast shows and nothing is
				// added; with 3 stored it gives 1 and the tap goes on.
				MeetNumInfo mni = SqlUtil.getMeetInfo(mDaoSession);
				int totalClassHour = mni.getTotalClassHour();
				int lessonPlan = mni.getLessonPlan();
				
				TeacherHourBean hhb = new TeacherHourBean();
				hhb.setId(meetTeacher.getId());
				hhb.setTeacherId(meetTeacher.getTeacherId());
				hhb.setHeadpicUrl(meetTeacher.getHeadpicUrl());
				hhb.setTeachername(meetTeacher.getName());
				hhb.setTimeDate(timeDate);
				hhb.setTimeBegin(timeBegin);
				hhb.setTimeEnd(timeEnd);
				hhb.setTimeLenth(timeLenth);
				
				//尚未加入时才检查剩余课时
				if (!SqlUtil.isContainInTeacherHourBeans(mDaoSession,hhb)) {
					//判断剩余课时是否足够
					if (totalClassHour>0) {
						long num =SqlUtil.getLocalMeetHourNum(mDaoSession);
						int canBuyNum = (int) (totalClassHour -lessonPlan - num);
						if (canBuyNum<=0) {
							ToastUtil.showToast(mCtx, R.string.meet_hour_out);
							return;
						}
					}
				}
				
				// A tap during a running animation is dropped. Only endAnimListener sets the flag
				// back to true, and it saves or removes copyHhb, so copyHhb must be set before the
				// animation starts.
				if (!isAnimEnd) {
					return;
				}
				isAnimEnd = false;
				copyHhb = hhb;
				
				// 如果存在则可以删除
				if (SqlUtil.isContainInTeacherHourBeans(mDaoSession,hhb)) {
					GoodsAnimUtil.setAnim((Activity) mCtx, view,null);
				}else {
					GoodsAnimUtil.setAnim((Activity) mCtx, view, handle.getBuyView());
				}
			}
		});
		GoodsAnimUtil.setOnEndAnimListener(endAnimListener);
		
		swipeToLoadLayout.setOnRefreshListener(this);
		swipeToLoadLayout.setOnLoadMoreListener(this);
		drawer.setOnDrawerScrollListener(this);
		drawer.setOnDrawerOpenListener(this);
		drawer.setOnDrawerCloseListener(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
	@Override
	protected void onResume() {
		// Rebuilds the cart head and content from the database each time the screen comes back, so
		// bookings changed elsewhere appear.
		resetShoppingCart();
		super.onResume();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMeetChangeEvent(MeetChangeEvent event){
		resetShoppingCart();
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMeetDeleteEvent(MeetDeleteEvent event){
		// Only redraws the existing rows against the database; no request is made.
		adapter.notifyDataSetChanged();
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMeetCommitEvent(MeetCommitEvent event){
		// A commit posted from anywhere in the app closes this screen.
		finish();
	}
	private void resetShoppingCart(){
		handle.initMeetInfo(this,classTypeId,mNetManager,mDaoSession);
		content.initMeetInfo(mDaoSession);
	}
	@Override
	public void onDrawerClosed() {
		// Paired with viewClick: the background is hidden and accepts taps again once the drawer
		// is fully closed.
		view_bg.setVisibility(View.GONE);
		view_bg.setEnabled(true);
	}
	
	@Override
	public void onDrawerOpened() {
		view_bg.setVisibility(View.VISIBLE);
	}
	@Override
	public void onScrollEnded() {
	}
	@Override
	public void onScrollStarted() {
	}

	/**
	 * The request adds token, student id, course, page and slot to the base fields from BasicBean;
	 * the date is sent as a formatted string, not as the raw long. On flag 0, pageno becomes page
	 * and load-more is enabled only while pageNo < totalPage (page 2 of 3 enables it, 3 of 3
	 * disables it). Any other flag shows the server message and leaves the data unchanged. The
	 * empty view is checked again in both cases.
	 */
	protected void findTeacherCanMeet(boolean isRefresh,int pageno) {
		JsonObject jo = BasicBean.newInstance(mCtx);
		jo.addProperty("token",Setting.getInstance(mCtx).getToken());
		jo.addProperty("classTypeId",classTypeId);
		jo.addProperty("queryType",1);
		jo.addProperty("pageNo",pageno);
		jo.addProperty("stuId",Setting.getInstance(mCtx).getStuId());
		jo.addProperty("timeBegin",timeBegin);
		jo.addProperty("timeDateStr",DateUtil.getYearMonthDay(timeDate));
		
        mNetManager.getApiDataFirstNet("course/findTeacherCanMeet", jo).
	    	subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
				@Override
				protected void onHandleSuccess(Response<String> response) {
					YunduoApiResult<MeetDataTeacherBean> yunduoApiResult = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
					});
					
					// Stops whichever spinner started this call before the result is examined.
					hideSwipeLoad(isRefresh);
					if (yunduoApiResult.getFlag() == 0) {
						page = pageno;
						MeetDataTeacherBean data = yunduoApiResult.getData();
						int pageNo = data.getPageNo();
						int totalPage = data.getTotalPage();
						if (pageNo < totalPage) {
							swipeToLoadLayout.setLoadMoreEnabled(true);
						}else {
							swipeToLoadLayout.setLoadMoreEnabled(false);
						}
						List<MeetTeacherBean> teachers = data.getTeachers();
						if (isRefresh) {
							adapter.setNewData(teachers);
						}else {
							adapter.addData(teachers);
						}
					}else {
						noticeError(yunduoApiResult.getMsg());
					}
					
					initEmpty();
				}
				@Override
				protected void onHandleError(Throwable e) {
					super.onHandleError(e);
					hideSwipeLoad(isRefresh);
				}
			});
	}
	/**
	 * The hint is visible exactly when the adapter holds no rows after a response.
	 */
	private void initEmpty() {
		if (adapter.getItemCount()>0) {
			empty.setVisibility(View.GONE);
		}else {
			empty.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onLoadMore() {
		findTeacherCanMeet(false,page+1);
	}
	@Override
	public void onRefresh() {
		page = 1;
		findTeacherCanMeet(true,page);
	}
	/**
	 * isRefresh picks which of the two loading indicators to stop.
	 */
	private void hideSwipeLoad(boolean isRefresh) {
		if (isRefresh) {
			swipeToLoadLayout.setRefreshing(false);
		}else {
			swipeToLoadLayout.setLoadingMore(false);
		}
	}
	
	TeacherHourBean copyHhb;
	/**
	 * Runs after the fly animation and toggles copyHhb in the local table. It then posts
	 * MeetChangeEvent to rebuild the cart and MeetDeleteEvent to redraw the rows, and finally
	 * allows taps again. This activity subscribes to both events, so it handles them itself on the
	 * main thread.
	 */
	GoodsAnimUtil.OnEndAnimListener endAnimListener = new GoodsAnimUtil.OnEndAnimListener() {
		@Override
		public void onEndAnim() {
			SqlUtil.saveOrRemoveTeacherHourBean(mCtx,mDaoSession, copyHhb);
			EventBus.getDefault().post(new MeetChangeEvent());
			EventBus.getDefault().post(new MeetDeleteEvent());
			isAnimEnd = true;
		}
	};
	/**
	 * True means no animation is running; it starts true so the first tap is accepted.
	 */
	boolean isAnimEnd = true;
}
