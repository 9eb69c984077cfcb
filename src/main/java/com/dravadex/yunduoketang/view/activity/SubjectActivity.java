/*
 * Lists question banks fetched from the server endpoint "tiku/queryTikuList" and shows them with
 * their subjects in a RecyclerView. It stores each bank's subjects in the local database through
 * SqlUtil before handing the list to the adapter. An int extra under KEY_TYPE picks between all
 * banks and the user's own banks, which sets both the title and the "exed" request flag.
 * Pull-to-refresh repeats the request. On create it also starts SubjectService with a sync
 * request. checkVerison gates entry to a subject on the bank's allowUse value before turnToTopic
 * opens SubjectPaperTypeActivity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.adapter.SubjectAdapter;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubjectActivity extends BaseActivity {


    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Mode values read from the KEY_TYPE int extra: 1001 lists all banks and 1000 lists the user's
     * own.
     */
    public static final int KEY_SUBJECTS = 1001;
    public static final int KEY_SUBJECT_MY = 1000;
    public static final String KEY_TYPE = "key_type";

    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    private SubjectAdapter mSubjectAdapter;

    /**
     * Stays KEY_SUBJECTS unless initView reads a different value from the intent.
     */
    int enterType = KEY_SUBJECTS;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        ButterKnife.bind(this);
        Intent data = new Intent(this, SubjectService.class);
        // Reuses the KEY_TYPE name as the extra key, but with a String value that SubjectService
        // reads.
        data.putExtra(KEY_TYPE, "sync_Wrong_collect");
        startService(data);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // A missing extra falls back to KEY_SUBJECTS; any other value, such as 1000 or 5, makes
        // isSubjects false.
        enterType = BundleUtil.getIntFormBundle(getIntent().getExtras(), KEY_TYPE, KEY_SUBJECTS);
        if (isSubjects()) {
            mTitle.setText(R.string.tiku);
        } else {
            mTitle.setText(R.string.my_tiku);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to the
        // intrinsic minimum size first; without them the icon would not appear.
        Drawable drawableBack = getResources().getDrawable(
                R.mipmap.fanhui);
        drawableBack.setBounds(0, 0,
                drawableBack.getMinimumWidth(),
                drawableBack.getMinimumHeight());
        mBack.setCompoundDrawables(drawableBack, null, null, null);
        mSubjectAdapter = new SubjectAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mSubjectAdapter);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter itself supplies the divider paint, which rows get a divider, and the
        // margins.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(mSubjectAdapter)
                .visibilityProvider(mSubjectAdapter)
                .marginProvider(mSubjectAdapter)
                .build());
        // Only pull-to-refresh is active; the list loads all at once with no paging.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // First load; later loads come only from pull-to-refresh.
        initData();
    }

    /**
     * Called from the request's completion handler so the refresh spinner stops when loading ends.
     */
    public void refreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }

    public boolean isSubjects() {
        return enterType == KEY_SUBJECTS;
    }

    public void initData() {
        getTikuList();
    }

    private void fillData(List<TikuBean> tikuBeanList) {
        // For a non-empty list, each subject is tagged with its parent bank id and saved per bank
        // before display. For a null or empty list the RecyclerView is hidden and the empty image
        // shown, and the adapter keeps its previous data.
        if (CheckUtil.isNotEmpty(tikuBeanList)) {
            for (TikuBean tikuBean : tikuBeanList) {
                ArrayList<Subject> list = tikuBean.getSubject();
                if (CheckUtil.isNotEmpty(list)) {
                    for (Subject subject : list) {
                        // Tagging must happen before the insert so the stored rows carry their
                        // bank id.
                        subject.setTikuId(tikuBean.getTikuId());
                    }
                    SqlUtil.insertSubjectData(mDaoSession, tikuBean.getTikuId(), list);
                }
            }
            recyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            mSubjectAdapter.setData(tikuBeanList);
        } else {
            recyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void getTikuList() {
        JsonObject object = BasicBean.newInstanceIncludeMore(getContext());
        object.addProperty("token", Setting.getInstance(mCtx).getToken());
        object.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        // true in "my banks" mode and false in all-banks mode, the inverse of isSubjects.
        object.addProperty("exed", !isSubjects());
        mNetManager.getApiData("tiku/queryTikuList", object)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiListResult<TikuBean> data = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiListResult<TikuBean>>() {
                        });
                        // Only flag 0 updates the screen; any other flag leaves the list as it
                        // was.
                        if (data.getFlag() == 0) {
                            fillData(data.getData());
                        }
                    }

                    @Override
                    protected void onHandleComplete() {
                        // Stops the refresh indicator before the base class finishes its own
                        // completion work.
                        SubjectActivity.this.refreshComplete();
                        super.onHandleComplete();
                    }
                });
    }


    /**
     * An allowUse of 0 shows a single-button dialog that just closes and does not navigate. Any
     * other value opens the subject's paper-type screen.
     */
    public void checkVerison(final TikuBean tikuBean, final Subject subject) {
        if (tikuBean.getAllowUse() == 0) {
            new ExamDialog(this).setContent("您没有做题权限").setSingleButton().setButtonClick(new ExamDialog.ButtonClick() {
                @Override
                public void confirm(ExamDialog mExamDialog) {
                    mExamDialog.dismiss();
                }
            }).show();
        } else {
            turnToTopic(subject, tikuBean);

        }
    }

    public void turnToTopic(Subject subject, TikuBean tikuBean) {
        Intent intent = new Intent(SubjectActivity.this, SubjectPaperTypeActivity.class);
        intent.putExtra("subjectId", subject.getSubjectId());
        intent.putExtra("subjectName", subject.getSubjectName());
        // The cast makes the extra an int, so readers that call getIntExtra with "tikuId" find it.
        intent.putExtra("tikuId", (int) tikuBean.getTikuId());
        startActivity(intent);
    }
}
