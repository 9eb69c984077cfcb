/*
 * Favorites page listing the user's favorited courses in pages, with pull to refresh and load
 * more. It can switch into an edit mode where taps select rows and the selected courses are
 * unfavorited in one request. Paging state lives in mNextRequestPage: refresh resets it to 1, and
 * each successful load advances it. Edit mode, select-all and delete results go to the hosting
 * activity through callBack, and the empty state invites the user to browse courses by posting
 * ToCourseListEvent.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 我的收藏-课程: 分页列表, 编辑模式下多选取消收藏
 */
public class FavoriteCourseFragment extends FavoriteBaseFragment {
    /**
     * The views are found by id in initView rather than bound, so they are null until that has
     * run.
     */
    RecyclerView mList;
    CourseListAdapter adapter;
    NetManager mNetManager;
    DaoSession mDaoSession;
    SmartRefreshLayout swipeToLoadLayout;
    EmptyHintView emptyView;

    /**
     * Dependencies are set straight onto the new instance rather than passed as arguments, so the
     * caller must supply every one before the fragment is shown.
     */
    public static FavoriteCourseFragment newInstance(FavoriteActivity activity, Mode mode,
                                                     NetManager manager, DaoSession daoSession, CallBack callBack) {
        FavoriteCourseFragment fragment = new FavoriteCourseFragment();
        fragment.activity = activity;
        fragment.mode = mode;
        fragment.mNetManager = manager;
        fragment.mDaoSession = daoSession;
        fragment.callBack = callBack;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_favorite);
        // The list, empty view and refresh layout all come from fragment_favorite; setListener
        // depends on them being found here first.
        mList = (RecyclerView) mContentView.findViewById(R.id.swipe_target);
        emptyView = (EmptyHintView) mContentView.findViewById(R.id.my_favorite_empty);
        swipeToLoadLayout = (SmartRefreshLayout) mContentView.findViewById(R.id.swipeToLoadLayout);
        // 编辑模式下选中的行用灰色背景标出
        adapter = new CourseListAdapter(mDaoSession) {
            @Override
            protected void convert(BaseViewHolder helper, final CourseBean bean) {
                super.convert(helper, bean);
                // Colors are chosen again on every bind, so calling notifyDataSetChanged after a
                // selection change repaints the rows.
                helper.itemView.setBackgroundResource(mStatus == DELETE && bean.isChose() ? R.color.gray_six : R.color.white);
                // 与课程包一样, 每行可取消收藏
                helper.setText(R.id.item_course_free, "取消收藏");
                helper.setTextColor(R.id.item_course_free, getResources().getColor(R.color.gray_four));
                helper.getView(R.id.item_course_free).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears all selections, marks only this row, then reuses the batch
                        // delete, so a single tap unfavorites just this course and drops any
                        // selection made in edit mode.
                        setChose(false);
                        bean.setChose(true);
                        deleteAll();
                    }
                });
            }
        };
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mList.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // Pull to refresh restarts from page 1.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the page held in mNextRequestPage, which the last success
                // already advanced.
                loadData(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                CourseBean bean = adapter.getItem(position);
                // In edit mode a tap toggles the row's selection instead of opening the course.
                if (mStatus == DELETE) {
                    bean.setChose(!bean.isChose());
                    adapter.notifyItemChanged(position);
                    // Select-all is on only when every loaded row is selected: with 10 rows
                    // loaded, selecting 3 gives false and selecting all 10 gives true.
                    checkAllStatus = getChoseIds().size() == adapter.getData().size();
                    callBack.checkAllCallBack(mode, checkAllStatus);
                    return;
                }
                // Outside edit mode the course detail opens, keyed by the course's class type id
                // passed as a long.
                Intent intent = new Intent(activity, MeetCourseDetailActivity.class);
                intent.putExtra("COURSE_ID", bean.getClassTypeId().longValue());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean isFirstUserVisible) {
        // The progress dialog appears only on the first visit and is dismissed in the subscriber's
        // onComplete.
        getIProgressDialog().show();
        refresh();
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    private void refresh() {
        // Page numbering starts at 1; loadData with true replaces the list instead of appending.
        mNextRequestPage = 1;
        loadData(true);
    }

    private void loadData(final boolean isRefresh) {
        // Every request carries the user's token, userId, stuId and schoolId from Setting, plus
        // the page size and page number.
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.addProperty("stuId", Setting.getInstance(activity).getStuId());
        jsonObject.addProperty("schoolId", Setting.getInstance(activity).getSchoolId());
        jsonObject.addProperty("pageSize", PAGE_SIZE);
        jsonObject.addProperty("page", mNextRequestPage);
        mNetManager.getApiDataFirstNet("user/queryMyCollection", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // The refresh or load-more indicator stops before the flag is checked, so
                        // it never stays spinning on a server error.
                        if (isRefresh) swipeToLoadLayout.finishRefresh();
                        else swipeToLoadLayout.finishLoadMore();
                        YunduoApiListResult<CourseBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {
                        });
                        // On a nonzero flag the server message is shown and the page is not
                        // advanced, so a retry asks for the same page.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        List<CourseBean> data = result.getData();
                        int size = data == null ? 0 : data.size();
                        // The page advances on every successful reply, even an empty one.
                        mNextRequestPage++;
                        if (isRefresh) {
                            // A refresh replaces the whole list with this page; a load more
                            // appends only when rows came back.
                            adapter.setNewData(data);
                        } else if (size > 0) {
                            adapter.addData(data);
                        }
                        // Load more stays on only after a full page: with a page size of 10,
                        // getting 10 rows allows another request, while getting 7 ends paging.
                        swipeToLoadLayout.setEnableLoadMore(size >= PAGE_SIZE);
                        // Runs after every successful load so the empty hint and the edit option
                        // follow the current list.
                        initEmpty();
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        if (isRefresh) swipeToLoadLayout.finishRefresh();
                        else swipeToLoadLayout.finishLoadMore();
                        // Only the indicator is stopped here; the rest of error handling is left
                        // to BaseSubscriber.
                        super.onHandleError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getIProgressDialog().dismiss();
                    }
                });
    }

    private void initEmpty() {
        // The empty state shows a hint with "课程" in green; tapping it posts ToCourseListEvent and
        // closes the favorites activity.
        if (adapter.getData().isEmpty()) {
            SimplifySpanBuild spanBuild = new SimplifySpanBuild();
            spanBuild.append(new SpecialTextUnit("您还没有收藏课程，不如去"))
                    .append(new SpecialTextUnit("课程").setTextColor(getResources().getColor(R.color.green)))
                    .append("看看吧.");
            emptyView.setHintContent(spanBuild.build());
            emptyView.setVisibility(View.VISIBLE);
            emptyView.addClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ToCourseListEvent());
                    activity.finish();
                }
            });
            // With nothing listed, the activity's edit option is hidden so edit mode cannot be
            // entered on an empty list.
            activity.initOptionViewible(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            activity.initOptionViewible(View.VISIBLE);
        }
    }

    //切换编辑状态
    @Override
    public void option() {
        // Toggles between NORMAL and DELETE; leaving DELETE resets the state through initState and
        // clears every selection.
        if (mStatus == NORMAL) {
            mStatus = DELETE;
        } else {
            initState();
            setChose(false);
        }
        adapter.notifyDataSetChanged();
        // Tells the host the new mode and select-all state so it can update its controls.
        callBack.optionCallBack(mode, mStatus, checkAllStatus);
    }

    @Override
    public void choseAll() {
        // Flips select-all and applies it to every loaded row; rows added later by load more keep
        // their own state.
        checkAllStatus = !checkAllStatus;
        setChose(checkAllStatus);
        callBack.checkAllCallBack(mode, checkAllStatus);
    }

    private void setChose(boolean chose) {
        for (CourseBean bean : adapter.getData()) {
            bean.setChose(chose);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects the comId of each selected row into a JSON array, the form the unfavorite request
     * expects.
     */
    private JsonArray getChoseIds() {
        JsonArray ids = new JsonArray();
        for (CourseBean bean : adapter.getData()) {
            if (bean.isChose()) ids.add(bean.getComId());
        }
        return ids;
    }

    //取消收藏选中的课程
    @Override
    public void deleteAll() {
        JsonArray ids = getChoseIds();
        // Sending nothing is refused locally, so no request goes out with an empty comId array.
        if (ids.size() == 0) {
            noticeError("请选择要取消收藏的课程");
            return;
        }
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.add("comId", ids);
        mNetManager.getApiData("course/unCollectionCourse", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        JsonObject result = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {
                        });
                        // A flag of 0 means success: the mode is reset, the host is told, and the
                        // list reloads from page 1 so removed courses disappear.
                        if (result.get("flag").getAsInt() == 0) {
                            noticeError("取消收藏成功");
                            initState();
                            callBack.delectCallBack(mode);
                            refresh();
                        } else {
                            // On failure the selection is kept, so the user can try again.
                            noticeError(result.get("msg").getAsString());
                        }
                    }
                });
    }
}
