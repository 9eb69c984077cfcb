/*
 * Shows the courses of one home-page module in a two-column grid. initView inflates and binds the
 * layout, and init reads the module id and the optional item from the arguments, takes the
 * NetManager from the host MainActivity, and sends one company/queryCourseItem request whose
 * course list is handed to the adapter. Tapping a course opens its detail screen with its class
 * type id. Tapping the "more" child view either switches MainActivity to its course tab, when the
 * stored footer menu has one, or starts CourseActivity.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseModuleListBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.adapter.HomeMode1TechAdapter;
import com.dravadex.yunduoketang.view.event.CourseListChangedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMode1TechFragment extends BaseFragment {
    /**
     * The visibility callbacks do nothing here; the course list is requested only once, from
     * initView.
     */
    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onFirstUserVisible(boolean isFragmentVisible_) {

    }

    /**
     * Assigned by HomeMode1TechFragment_ViewBinding from R.id.swipe_target and set back to null
     * when the binding is unbound.
     */
    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    private HomeMode1TechAdapter mAdapter;
    private CourseModuleListBean.ItemsBean itemListBean;
    private MainActivity mainActivity;
    /**
     * Read from the arguments in init and sent as the moduleId request parameter.
     */
    int moduleId;


    private DaoSession mDaoSession;
    NetManager mNetManager;


    public HomeMode1TechFragment() {
    }

    /**
     * Packs the module id, the item (as a Serializable) and the course list into the arguments
     * Bundle under fixed keys; init later reads the first two of those keys.
     */
    public static HomeMode1TechFragment newsInstance(int moduleId, CourseModuleListBean.ItemsBean itemListBean, ArrayList<CourseBean> coursesBeans) {
        HomeMode1TechFragment fragment = new HomeMode1TechFragment();
        Bundle args = new Bundle();
        args.putInt("moduleId", moduleId);
        args.putSerializable("CourseItemListBean", itemListBean);
        args.putParcelableArrayList("coursesBeans", coursesBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.home_mode1_fragment_tech);
        ButterKnife.bind(this, mContentView);
        init();
    }


    private void init() {

        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        mNetManager = mainActivity.getMNetManager();
        mDaoSession = YunApplation.getMDaoSession();

        Bundle arguments = getArguments();
        // Requires arguments to have been set, as newsInstance does; a fragment built with only
        // the empty constructor gets null here and fails.
        moduleId = arguments.getInt("moduleId");

        itemListBean = (CourseModuleListBean.ItemsBean) arguments.getSerializable("CourseItemListBean");

        // The adapter starts without data and is filled by setData once the response arrives.
        mAdapter = new HomeMode1TechAdapter(getContext(), null);

        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerview.setAdapter(mAdapter);

        // The request is sent as soon as the view is created, before setListener attaches the
        // click listeners.
        loadMore(itemListBean);
    }

    private void loadMore(CourseModuleListBean.ItemsBean itemListBean) {
        JsonObject netParams = getNetParams(itemListBean);

        // NO_CACHE makes each call go to the network rather than to a cached response.
        mNetManager.getApiData("company/queryCourseItem", netParams, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {

                    @Override
                    protected void onHandleSuccess(Response<String> result) {
                        String body = result.body();
                        YunduoApiListResult<CourseBean> yunduoApiListResult = JsonUtil.json2Bean(body, new TypeToken<YunduoApiListResult<CourseBean>>() {
                        });
                        // If the body could not be parsed, the method returns and the grid keeps
                        // its current contents.
                        if (yunduoApiListResult == null) {
                            return;
                        }
                        // A flag of 0 means the list is shown; any other flag shows the server's
                        // message as a toast and leaves the grid unchanged.
                        if (yunduoApiListResult.getFlag() == 0) {
                            List<CourseBean> data = yunduoApiListResult.getData();
                            setData(data);
                        } else {
                            ToastUtil.showStringToast(YunApplation.context, yunduoApiListResult.getMsg());
                        }

                    }
                });
    }

    private JsonObject getNetParams(CourseModuleListBean.ItemsBean itemListBean) {
        JsonObject object2 = BasicBean.newInstanceIncludeMore(YunApplation.context);
        object2.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        object2.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        object2.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        object2.addProperty("moduleId", moduleId);
        // itemSecondId is added only for a non-empty item whose id is not -1; for example, id 12
        // sends itemSecondId 12, while id -1 leaves it out, so the request covers the whole
        // module.
        if (CheckUtil.isNotEmpty(itemListBean) && -1 != itemListBean.getId()) {
            object2.addProperty("itemSecondId", itemListBean.getId());
        }
        return object2;
    }

    /**
     * setNewData replaces the adapter's whole list rather than appending to it.
     */
    public void setData(List<CourseBean> data) {
        mAdapter.setNewData(data);
    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is cast to CourseBean, and its class type id is passed to
                // MeetCourseDetailActivity as the COURSE_ID extra.
                CourseBean courseBean = (CourseBean) adapter.getItem(position);


                Intent intent = new Intent(getActivity(), MeetCourseDetailActivity.class);

                intent.putExtra("COURSE_ID", courseBean.getClassTypeId());
                getActivity().startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the view with id item_home_title_more reacts; clicks on other child views
                // are ignored.
                if (view.getId() == R.id.item_home_title_more) {
                    // Clears the static course type held by CourseFragment before navigating, so
                    // the value is reset for whichever course screen opens next.
                    CourseFragment.mCourseTypeBean = null;
                    jumpCourseListPart();
                }
            }
        });


    }

    /**
     * 前往课程列表
     */
    public void jumpCourseListPart() {
        //如果有tab页
        if (hasCourseTab()) {
            // The event is posted before the tab switch, so subscribers are told the course list
            // changed before the course tab is selected.
            EventBus.getDefault().post(new CourseListChangedEvent());
            mainActivity.selectTab(mainActivity.getTabPosition(R.string.course));
        } else {
            mainActivity.startActivity(new Intent(mainActivity, CourseActivity.class));
        }
    }

    /**
     * 查询课程tab页是否存在
     */
    public boolean hasCourseTab() {
        // Loads the footer menu entries (page type appFoot) from the local database; an empty
        // result makes the method return false.
        List<MenuBarBean> list = mDaoSession.getMenuBarBeanDao()
                .queryBuilder()
                .where(MenuBarBeanDao.Properties.PageType.eq("appFoot"))
                .orderAsc(MenuBarBeanDao.Properties.Sequence)
                .list();
        boolean hasTab = false;
        for (MenuBarBean menu : list) {
            // Any entry with page code 2 makes the result true; the loop does not stop early, so
            // the ascending Sequence order does not change the answer.
            if (menu.getPageCode() == 2) {
                hasTab = true;
            }
        }
        return hasTab;
    }
}
