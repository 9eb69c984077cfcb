/*
 * Hosts a screen with two fragment pages, switched by a two-item segmented control, above a
 * sliding drawer that holds a cart head view and a cart content view. createComponent injects
 * DaoSession and NetManager through the application component. onCreate then binds the views, and
 * initView reads the course id, builds the presenter and pages, and registers with EventBus. Each
 * onResume reloads both cart views from the stored course id. A MeetCommitEvent closes the screen,
 * and onDestroy unregisters from the bus. The drawer callbacks show or hide a background view
 * whose tap closes the drawer.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dld.view.SegmentedControlItem;
import com.dld.view.SegmentedControlView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.MeetMainPresenter;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.event.MeetCommitEvent;
import com.dravadex.yunduoketang.view.fragment.MeetMainTeachersFragment;
import com.dravadex.yunduoketang.view.fragment.MeetMainTimeFragment;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;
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

public class MeetMainActivity extends BaseActivity implements
		OnDrawerScrollListener, OnDrawerOpenListener, OnDrawerCloseListener{

	public static final String KEY_HEADPICURL = "KEY_HEADPICURL";
	public static final String KEY_TEACHER_NAME = "KEY_TEACHER_NAME";
	public static final String KEY_CLASSTYPEID = "KEY_CLASSTYPEID";
	@Inject
	DaoSession mDaoSession;
	public DaoSession getDaoSession(){return mDaoSession;}
	MeetMainPresenter presenter;

	@BindView(R.id.toolbar_back)
	android.widget.Button mBack;
	/**
	 * Read from the "COURSE_ID" extra in initView, and 0 when the extra is absent; onResume passes
	 * it to the cart head view.
	 */
	public long classTypeId;

	public long getClassTypeId(){
		return classTypeId;
	}
	public NetManager getmNetManager() {
		return mNetManager;
	}
	/**
	 * The back button just finishes. A background tap first disables view_bg so further taps do
	 * nothing while the drawer closes; onDrawerClosed enables it again.
	 */
	@OnClick({R.id.toolbar_back,R.id.view_bg})
	public void viewClick(View v){
		switch (v.getId()){
			case R.id.toolbar_back:
				finish();
				break;
			case R.id.view_bg:
				view_bg.setEnabled(false);
				drawer.animateClose();
				break;
		}
	}
	@Inject
	NetManager mNetManager;
	@BindView(R.id.scv2)
	SegmentedControlView scv2;
	@BindView(R.id.view_pager)
	NoScrollViewPager view_pager;
	@BindView(R.id.drawer)
	SlidingDrawer drawer;
	@BindView(R.id.view_bg)
	View view_bg;
	@BindView(R.id.handle)

	MeetShopCartHeadView handle;
	@BindView(R.id.content)
	MeetShopCartContentView content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meet_main);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void createComponent() {
		super.createComponent();
		YunApplation application = (YunApplation) getApplication();
		// Sets the @Inject fields mDaoSession and mNetManager; initView hands both to the
		// presenter and the cart views, so they must be set by then.
		application.getAppComponent().inject(this);
	}

	private void initView(){
		// Paired with the unregister in onDestroy; onEventMeetCommitEvent receives events only
		// after this call.
		EventBus.getDefault().register(this);
		getIntent().getExtras();
		classTypeId= getIntent().getLongExtra("COURSE_ID", 0L);
		presenter = new MeetMainPresenter(mNetManager,mDaoSession,this);
		Drawable drawable= getResources().getDrawable(R.mipmap.fanhui);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// natural size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		mBack.setCompoundDrawables(drawable,null,null,null);
		List<SegmentedControlItem> items = new ArrayList<SegmentedControlItem>();
		items.add(new SegmentedControlItem("约老师"));
		items.add(new SegmentedControlItem("约时间"));
		scv2.addItems(items);
		// The tapped segment's position is used directly as the page index. The item order must
		// therefore match the fragment order: item 0 opens the first fragment, item 1 the second.
		scv2.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
			@Override
			public void onItemClick(SegmentedControlItem item, int pos) {
				view_pager.setCurrentItem(pos);
			}
		});
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		// Both fragments get this activity, through which they can reach the getters for the DAO
		// session, network manager and course id.
		fragments.add(MeetMainTeachersFragment.newInstance(this));
		fragments.add(MeetMainTimeFragment.newInstance(this));
		BasePagerAdapter myFragMentPagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
		view_pager.setAdapter(myFragMentPagerAdapter);

		drawer.setOnDrawerScrollListener(this);
		drawer.setOnDrawerOpenListener(this);
		drawer.setOnDrawerCloseListener(this);


	}


	/**
	 * Runs on the main thread; a posted commit event closes this screen.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMeetCommitEvent(MeetCommitEvent event) {
		finish();
	}

	@Override
	protected void onResume() {
		// The cart views are rebuilt on every resume, including the first one after onCreate, so
		// they show the current stored data.
		resetShoppingCart();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The check avoids unregistering an activity that is not registered.
		if(EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);
		}
	}

	private void resetShoppingCart(){
		// The head view gets the context, course id, network manager and database session; the
		// content view only gets the database session.
		handle.initMeetInfo(this,classTypeId,mNetManager,mDaoSession);
		content.initMeetInfo(mDaoSession);

	}


	/**
	 * Scroll start and end need no handling; only the open and close callbacks change the
	 * background view.
	 */
	@Override
	public void onScrollStarted() {
	}

	@Override
	public void onScrollEnded() {
	}

	@Override
	public void onDrawerOpened() {//抽屉结束打开
		// The dimming background appears only once the drawer has finished opening.
		view_bg.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDrawerClosed() {//抽屉结束关闭
		view_bg.setVisibility(View.GONE);
		// Undoes the disable done in viewClick, so the next background tap can close the drawer
		// again.
		view_bg.setEnabled(true);
	}


}
