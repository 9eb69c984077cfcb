/*
 * Builds a course's directory: a pager with up to three pages (recorded videos, live lessons and
 * face-to-face lessons), chosen by the course's flags. A tab strip is kept in step with the pager.
 * setData must run after initView, since it fills the bound tab layout and pager. Scroll queries
 * and leftover flings from an outer container go to whichever page is current. Questions about
 * live faces, unfinished videos and study length are passed to the page fragments that setData
 * creates.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talkfun.cloudlive.util.DimensionUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.bean.TabEntity;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetDirectoryFragment extends ScrollBaseFragment {
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.commontablayout)
    CommonTabLayout commontablayout;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    BasePagerAdapter mBasePagerAdapter;
    MeetCourseDetailActivity activity;
    MeetLiveFragment mFaceFragment, mLiveFragment;
    MeetVideoFragment mVideoFragment;

    public MeetDirectoryFragment() {
    }

    public static MeetDirectoryFragment newInstance(MeetCourseDetailActivity activity) {
        MeetDirectoryFragment meetDirectoryFragment = new MeetDirectoryFragment();
        meetDirectoryFragment.activity = activity;
        return meetDirectoryFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_directory);
        ButterKnife.bind(this, mContentView);
        // Each tab takes a third of the screen width, converted from pixels to dip. For example,
        // 1080 px gives 360 px before conversion.
        int width = ScreenUtils.getScreenWidth(getContext()) / 3;
        commontablayout.setTabWidth(DimensionUtils.px2dip(getContext(), width));

    }

    @Override
    protected void setListener() {
        // Selecting a tab moves the pager and posts a TabChangeEvent on the default EventBus.
        // Changing the page moves the tab indicator back, so the two stay in sync.
        commontablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                EventBus.getDefault().post(new TabChangeEvent());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                commontablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean isSSOLogged) {
    }

    @Override
    public void onUserVisible() {
    }

    /**
     * tabTag is a string resource id, as returned by getCurrentTabTag. R.string.live reads the
     * live page and R.string.tutorial the face page. Any other tag, including R.string.video,
     * gives null. The matching page must have been created by setData.
     */
    public CourseLiveFaceHintBean getCurrentLiveFaceByTabTag(int tabTag) {
        switch (tabTag) {
            case R.string.live:
                return mLiveFragment.getCurrentLiveFace();
            case R.string.tutorial:
                return mFaceFragment.getCurrentLiveFace();
            default:
                return null;

        }
    }

    @Override
    public void onUserInvisible() {
    }


    /**
     * Returns false when no video page exists.
     */
    public boolean isShowDownLoadView() {
        if (CheckUtil.isNotEmpty(mVideoFragment)) {
            return mVideoFragment.isShowDownLoadView();
        }
        return false;
    }

    /**
     * Pages, tab entries and tags are added in the same order (video, live, face), so index i of
     * the pager, the tab strip and otherTag all refer to one page. Titles add a count, e.g. three
     * videos give "录播(3)". Live and face counts are left out when their list is empty. Each flag
     * is compared with equals, so each flag getter must return non-null. fragment is passed on to
     * both live pages.
     */
    public void setData(CourseBean bean, List<LiveFace> liveList, List<LiveFace> faceList, List<VideoCourseBean> videoList, String fragment) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        mTabEntities = new ArrayList<>();
        List<Object> otherTag = new ArrayList<>();
        if (bean.getVideoFlag().equals(1)) {
            mVideoFragment = MeetVideoFragment.newInstance(activity);
            fragments.add(mVideoFragment);
            mVideoFragment.setData(videoList);
            String videoTitle = "录播" + "(" + videoList.size() + ")";
            otherTag.add(R.string.video);
            mTabEntities.add(new TabEntity(videoTitle, R.mipmap.lubo_blue, R.mipmap.lubo_gray));
        }
        if (bean.getLiveFlag().equals(1)) {
            mLiveFragment = MeetLiveFragment.newInstance(activity, 1000);
            fragments.add(mLiveFragment);
            mLiveFragment.setData(liveList, fragment);
            String liveTitle;
            StringBuffer liveTitleStringBuffer = new StringBuffer();
            liveTitleStringBuffer.append("直播");
            if (CheckUtil.isNotEmpty(liveList)) {
                liveTitleStringBuffer.append("(").append(liveList.size()).append(")");
            }
            liveTitle = liveTitleStringBuffer.toString();
            otherTag.add(R.string.live);
            mTabEntities.add(new TabEntity(liveTitle, R.mipmap.zhibo_blue, R.mipmap.zhibo_gray));
        }
        if (bean.getFaceFlag().equals(1)) {
            mFaceFragment = MeetLiveFragment.newInstance(activity, 1001);
            fragments.add(mFaceFragment);
            mFaceFragment.setData(faceList, fragment);
            String tutorialTitle;
            StringBuffer tutorialStringBuffer = new StringBuffer();
            tutorialStringBuffer.append("面授课");
            if (CheckUtil.isNotEmpty(faceList)) {
                tutorialStringBuffer.append("(").append(faceList.size()).append(")");
            }
            tutorialTitle = tutorialStringBuffer.toString();
            otherTag.add(R.string.tutorial);
            mTabEntities.add(new TabEntity(tutorialTitle, R.mipmap.mianshou_blue, R.mipmap.mianshou_gray));
        }
        // With no flag set nothing is attached and mBasePagerAdapter keeps its previous value.
        // Scrolling checks it for null; getCurrentTabTag dereferences it.
        if (CheckUtil.isEmpty(mTabEntities)) return;
        commontablayout.setTabData(mTabEntities);
        // With a single tab the strip is hidden, leaving only the pager.
        commontablayout.setVisibility(mTabEntities.size() <= 1 ? View.GONE : View.VISIBLE);
        // Built on the activity's fragment manager, with otherTag giving each page its tag.
        mBasePagerAdapter = new BasePagerAdapter(activity.getSupportFragmentManager(), fragments, otherTag);
        mViewPager.setAdapter(mBasePagerAdapter);

    }

    public void refreshVideoStatus(YunduoLecture data) {
        if (CheckUtil.isNotEmpty(mVideoFragment)) {
            mVideoFragment.refreshVideoStatus(data);
        }
    }

    /**
     * Requires that setData created a video page, as does getStudyLen below.
     */
    public Object[] getUnFinishVideo() {
        return mVideoFragment.getUnFinishVideo();
    }

    public int getStudyLen() {

        return mVideoFragment.getStudyLen();
    }


    /**
     * Returns the tag stored for the current page, a string resource id such as R.string.live.
     */
    public int getCurrentTabTag() {
        return (int) mBasePagerAdapter.getOtherTagByPosition(mViewPager.getmCurrentPosition());
    }

    /**
     * 是否可以滚动
     */

    @Override
    public boolean canScrollVertically(int direction) {
        // The current page must be a ScrollBaseFragment. This question and the fling below are
        // both passed to it.
        if (mBasePagerAdapter == null) return false;
        return ((ScrollBaseFragment) mBasePagerAdapter.getItem(mViewPager.getmCurrentPosition())).canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        // Passes the remaining fling distance to the current page.
        if (mBasePagerAdapter == null) return;
        ((ScrollBaseFragment) mBasePagerAdapter.getItem(mViewPager.getmCurrentPosition())).onFlingOver(y, duration);
    }
}
