/*
 * Shows the course-package category tree as one flat, indented list and opens the package list for
 * a tapped category. onCreate builds the adapter, its click handler and the RecyclerView, then
 * getTypeList posts the token and schoolId to coursePackage/queryCategory. On a zero flag, flatten
 * walks the nested categories depth-first into rows and records each row's depth in mLevels at the
 * same index. convert reads mLevels by adapter position to indent a row, so mLevels and the
 * adapter data must be replaced together.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.CategoryResponse;
import com.dravadex.yunduoketang.net.response.bean.CategoryBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 课程包分类: 逐级列出分类, 点击打开该分类下的课程包列表
 */
public class CoursePackageCategoryActivity extends BaseActivity {
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    /**
     * Holds the flattened rows. Row i is indented by mLevels.get(i), so the adapter data and
     * mLevels are only rebuilt together, in onHandleSuccess.
     */
    BaseQuickAdapter<CategoryBean, BaseViewHolder> mAdapter;
    //分类的层级, 用于缩进
    List<Integer> mLevels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_classify);
        ((TextView) findViewById(R.id.title)).setText(R.string.coursepackage);
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Base spacing in pixels, taken from the home_space dimension; convert derives all row
        // padding from it.
        final int indent = (int) getResources().getDimension(R.dimen.home_space);
        mAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_course_classfy, new ArrayList<CategoryBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryBean item) {
                ((TextView) helper.itemView).setText(item.getName());
                // Left padding grows by one indent per level. With indent 20px, a depth-0 row gets
                // 20 and a depth-2 row gets 60; every row gets 10 above and below and 20 on the
                // right. The index is the adapter position, which matches mLevels because both
                // lists are filled in the same order.
                helper.itemView.setPadding(indent * (1 + mLevels.get(helper.getAdapterPosition())), indent / 2, indent, indent / 2);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mCtx, CoursePackageActivity.class);
                // Any row, parent or child, opens CoursePackageActivity with its own category
                // code.
                intent.putExtra(CoursePackageActivity.KEY_CATEGORYCODE, mAdapter.getItem(position).getCode());
                startActivity(intent);
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.course_type_list);
        list.setLayoutManager(new LinearLayoutManager(mCtx));
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        list.setAdapter(mAdapter);
        getTypeList();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void getTypeList() {
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        mNetManager.getApiDataFirstNet("coursePackage/queryCategory", params)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        CategoryResponse result = JsonUtil.json2Bean(response.body(), new TypeToken<CategoryResponse>() {
                        });
                        // A nonzero flag is an error: its message is shown and the current rows
                        // stay as they are.
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        List<CategoryBean> rows = new ArrayList<>();
                        // Cleared before flattening so the new depths start at index 0 and line up
                        // with the new rows; leftover entries would shift every indent.
                        mLevels.clear();
                        flatten(result.getData(), 0, rows);
                        mAdapter.setNewData(rows);
                    }
                });
    }

    /**
     * Pre-order walk: [A with children A1, A2; B] becomes rows A, A1, A2, B with levels 0, 1, 1,
     * 0. A null list, as for a category without children, adds nothing, and the recursion goes as
     * deep as the tree.
     */
    private void flatten(List<CategoryBean> list, int level, List<CategoryBean> rows) {
        if (list == null) return;
        for (CategoryBean bean : list) {
            rows.add(bean);
            mLevels.add(level);
            flatten(bean.getNextLeve(), level + 1, rows);
        }
    }
}
