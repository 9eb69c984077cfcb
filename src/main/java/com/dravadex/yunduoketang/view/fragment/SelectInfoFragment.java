/*
 * Shows one level of a selectable list, either city/school or grade data depending on selType,
 * loaded from app/city/query or app/grade/query with a level and a parent id. A successful
 * response replaces mItemList and builds a new SelectInfoAdapter, then the item whose id equals
 * checkedId is marked. Taps go through updateAdapterChecked, which leaves only the tapped item
 * checked, and the result is passed to the host's SelectInfoFragmentListener. The host must
 * implement that interface, and instances must come from newInstance, because their inputs live
 * only in fields.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.beanextra.BasicResult;
import com.dravadex.yunduoketang.net.response.beanextra.SelectInfoBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.SelectInfoAdapter;
import com.dravadex.yunduoketang.view.recyclerview.OnItemClickListener;

import java.util.ArrayList;

/**
 * 查询：子类，地区/学校，年级
 */

public class SelectInfoFragment extends ScrollBaseFragment {

    /**
     * Values for selType; only CITY_SCHOOL is tested, so any other value takes the grade path.
     */
    public static final String GRADE = "grade";
    public static final String CITY_SCHOOL = "city_school";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    NetManager mNetManager;

    private Activity activity;
    private String selType;
    private int level;
    private int id;
    /**
     * Id of the item to check once data loads; it stays 0 unless setCheckedId is called.
     */
    private int checkedId;
    private ArrayList<SelectInfoBean> mItemList;
    private LinearLayoutManager linearLayoutManager;
    private SelectInfoAdapter mAdapter;

    /**
     * Implemented by the host activity; data is null when the adapter has no item at the tapped
     * position.
     */
    public interface SelectInfoFragmentListener {
        void onSelect(String type, int level, SelectInfoBean data);
    }

    public SelectInfoFragmentListener selectInfoFragmentListener;

    /**
     * Values are stored on fields, not in arguments; initView needs the activity, mNetManager and
     * selType set here.
     */
    public static SelectInfoFragment newInstance(Activity activity, NetManager netManager, String selType, int level, int id) {
        SelectInfoFragment fragment = new SelectInfoFragment();
        fragment.activity = activity;
        fragment.mNetManager = netManager;
        fragment.selType = selType;
        fragment.level = level;
        fragment.id = id;
        return fragment;
    }

    /**
     * Takes effect on the next load, since setAdapterChecked runs only from updateListInfo.
     */
    public void setCheckedId(int id) {
        checkedId = id;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Later requests send this value, and the listener reports it.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_select_info);
        ButterKnife.bind(this, mContentView);

        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(View v, int position) {
                SelectInfoBean data = updateAdapterChecked(position);

                if (selectInfoFragmentListener != null) {
                    selectInfoFragmentListener.onSelect(selType, level, data);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });

        // selType must be non-null here.
        if (selType.equals(CITY_SCHOOL)) {
            updateCitySchoolData(id);
        } else {
            updateGradeClassData(id);
        }
    }

    /**
     * Level 1 may be queried without a parent, but deeper levels need one. Level 2 with id 0
     * returns without a request, while level 1 with id 0 sends only the token and level.
     */
    public void updateCitySchoolData(int id) {
        if ((level > 1) && (id <= 0))
            return;

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("level", level);
        if (id > 0) {
            jsonObject.addProperty("id", id);
        }

        mNetManager.getExtraApiData("app/city/query", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        BasicResult<ArrayList<SelectInfoBean>> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<BasicResult<ArrayList<SelectInfoBean>>>() {
                        });
                        // Any status other than "ok" shows the server message and keeps the
                        // current list.
                        if (result.getStatus().equals("ok")) {
                            mItemList = result.getData();

                            updateListInfo();
                        } else {
                            SelectInfoFragment.this.noticeError(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        super.onHandleError(e);
                    }
                });
    }

    /**
     * Grade data always needs a parent id; the level is sent under the key "type", not "level".
     */
    public void updateGradeClassData(int id) {
        if (id <= 0)
            return;

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("type", level);
        jsonObject.addProperty("id", id);

        mNetManager.getExtraApiData("app/grade/query", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        BasicResult<ArrayList<SelectInfoBean>> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<BasicResult<ArrayList<SelectInfoBean>>>() {
                        });
                        if (result.getStatus().equals("ok")) {
                            mItemList = result.getData();

                            updateListInfo();
                        } else {
                            SelectInfoFragment.this.noticeError(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        super.onHandleError(e);
                    }
                });
    }

    /**
     * Each successful load builds a new adapter over the fresh list, then applies checkedId again.
     */
    private void updateListInfo() {
        mAdapter = new SelectInfoAdapter(getContext(), mItemList);
        mRecyclerView.setAdapter(mAdapter);

        setAdapterChecked();
    }

    /**
     * Checks the first item whose id matches checkedId and stops; if none matches, no item is
     * changed.
     */
    private void setAdapterChecked() {
        for (int i = 0; i < mItemList.size(); i++) {
            if (mItemList.get(i).getId() == checkedId) {
                updateAdapterChecked(i);
                return;
            }
        }
    }

    /**
     * Marks the given position checked and every other row unchecked, then redraws the whole list.
     * Example: with three items, tapping position 1 leaves item 1 true and items 0 and 2 false.
     * Returns null, changing nothing, if the adapter has no item there.
     */
    private SelectInfoBean updateAdapterChecked(int position) {
        SelectInfoBean data = mAdapter.getItem(position);
        if (data == null) {
            return null;
        }

        data.setChecked(true);
        // Loops over mItemList's size but reads from the adapter, so both must hold the same list.
        for (int j = 0; j < mItemList.size(); j++) {
            if (j != position) {
                SelectInfoBean tempData = mAdapter.getItem(j);
                tempData.setChecked(false);
            }
        }

        mAdapter.notifyDataSetChanged();

        return data;
    }

    /**
     * Resets the parent id that initView uses and empties the shown list in place.
     */
    public void clearData() {
        id = 0;

        // mItemList is only non-null after a load that also built mAdapter, so past this check the
        // adapter exists.
        if (mItemList==null || mItemList.isEmpty())
            return;

        mItemList.clear();
        mAdapter.fillList(mItemList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the host as the listener; a host that does not implement SelectInfoFragmentListener
     * makes attach fail with ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            selectInfoFragmentListener = (SelectInfoFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement FragmentListener");
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {

    }

    /**
     * Reports that this content cannot scroll vertically, whatever the direction.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    @Override
    public void onFlingOver(int y, long duration) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
