/*
 * Shows a paged list of course questions or course discussion posts, chosen by the TYPE extra, and
 * lets the user refresh, load more, search, filter by tags and open the compose screen. The
 * activity owns the views and a mode field (NORMAL, SEARCH or TAGS). It hands every fetch to
 * QaPresenter along with the refresh kind, courseFlag and current mode, and the presenter answers
 * through the CircleComponent.View callbacks such as update2loadData. Header rows on the adapter
 * carry the filter summary, the search history or the search result count, and removeHeadView runs
 * before each new header, so only one of them is shown. Back leaves SEARCH or TAGS mode first, in
 * discussion only, before finishing.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.QaHistory;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.component.CircleComponent;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.presenter.QaPresenter;
import com.dravadex.yunduoketang.view.adapter.QaListAdapter;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 课程互动 答疑
 *
 * @see SwipeToLoadLayout
 * @see RecyclerView
 */
public class QaListActivity extends BaseActivity implements CircleComponent.View {
    /**
     * Refresh kind passed to the presenter and echoed back to update2loadData: 1 replaces the
     * list, 2 appends a page.
     */
    public static final int TYPE_PULLREFRESH = 1;
    public static final int TYPE_UPLOADREFRESH = 2;

    /**
     * These share numbers with the refresh kinds, so TYPE_QA_DETAIL equals TYPE_UPLOADREFRESH;
     * they are compared only with the type field, which also serves as the request code for
     * startActivityForResult.
     */
    public static final int TYPE_QA_DETAIL = 2;          //课程问答
    public static final int TYPE_BBS_DETAIL = 3;        //课程讨论

    /**
     * Values for CURRENT_MODE; they are also passed to the presenter and to setFlowLayout, where
     * they pick how a tapped chip behaves.
     */
    public static int NORMAL = 6;
    public static int SEARCH = 7;
    public static int TAGS = 8;

    /**
     * Decides what back does and which header follows a load, and is sent with every loadData and
     * searchBbsQa call.
     */
    private int CURRENT_MODE = NORMAL; //初始化

    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    private QaPresenter presenter;
    private QaListAdapter circleAdapter;

    @BindView(R.id.content_empty)
    EmptyHintView content_empty;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView rvList;
    @BindView(R.id.btn_push_qa)
    Button btn_push_qa;
    private ConfirmDialog mConfirmDialog;
    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_type)
    TextView tv_type;


    private int type;//标记来自 课程问答 还是课程讨论

    /**
     * 0 for discussion, 1 for course Q&A, sent with each loadData; doSearch always sends 0
     * whatever the type.
     */
    private int courseFlag;
    /**
     * These are read from the Intent only for course Q&A; in discussion they keep their defaults
     * (0 or null) but are still sent by pushQaByType.
     */
    private long courseId;//课程问答入口 参数
    private int itemOneId;
    private int itemSecondId;
    private String courseName;//课程名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        ButterKnife.bind(this);
        // The presenter must exist before getIntentData, which calls setCourseIds, and initView
        // runs last because it reads type and courseFlag and starts the first load.
        presenter = new QaPresenter(mNetManager, mDaoSession, this, this);
        getIntentData();
        initView();
    }

    /**
     * 获取传过来的参数
     */
    private void getIntentData() {
        // A missing TYPE falls back to discussion; any value other than 3 is handled as course
        // Q&A.
        type = getIntent().getIntExtra("TYPE", TYPE_BBS_DETAIL);
        if (type == TYPE_BBS_DETAIL) {
            courseFlag = 0;//固定为0
        } else {
            courseFlag = 1;//固定为1，标记 课程问答 请求专用
            // -1 is what the code gets when an id extra is absent.
            courseId = getIntent().getLongExtra("courseId", -1);
            itemOneId = getIntent().getIntExtra("itemOneId", -1);
            itemSecondId = getIntent().getIntExtra("itemSecondId", -1);
            courseName = getIntent().getStringExtra("courseName");
            presenter.setCourseIds(courseId,itemOneId,itemSecondId);
        }
    }

    /**
     * 是否登录判断，未登录时打开登录页
     *
     * @return 登录：true
     */
    public boolean idLogined() {
        // A user id of -1 means nobody is logged in; the login screen opens and the caller gets
        // false, so its action is dropped rather than continued.
        if (Setting.getInstance(mCtx).getUserId() == -1) {
            startActivity(new Intent(mCtx, LoginActivity.class));
            return false;
        }
        return true;
    }


    @Override
    protected void createComponent() {
        super.createComponent();
        YunApplation application = (YunApplation) getApplication();
        application.getAppComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // The check covers an onDestroy reached before onCreate created the presenter.
        if (presenter != null) {
            presenter.recycle();
        }
        super.onDestroy();
    }

    private void initView() {
        initTitle();
        mConfirmDialog = new ConfirmDialog(this);
        /**
         * 设置LayoutManager
         */
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);

        // The first load is a pull-refresh in NORMAL mode; the swipe listeners read CURRENT_MODE
        // each time, so a swipe after entering TAGS or SEARCH keeps that mode.
        presenter.loadData(TYPE_PULLREFRESH, courseFlag, CURRENT_MODE);
        mSwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData(TYPE_PULLREFRESH, courseFlag, CURRENT_MODE);
            }
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadData(TYPE_UPLOADREFRESH, courseFlag, CURRENT_MODE);
            }
        });
        // The adapter starts empty; rows arrive through update2loadData.
        circleAdapter = new QaListAdapter(this, null);
        circleAdapter.setBbsCirclePresenter(presenter);
        circleAdapter.setType(type);

        rvList.setAdapter(circleAdapter);
        // While the search box has focus the type label is swapped for tv_search, whose click
        // cancels the search.
        edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_type.setVisibility(View.GONE);
                    tv_search.setVisibility(View.VISIBLE);
                } else {
                    tv_type.setVisibility(View.VISIBLE);
                    tv_search.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Public overload that wires the caller's listener; the private overload below only dismisses.
     */
    public void showConfirmDialog(String title, String content, View.OnClickListener onClickListener) {
        mConfirmDialog.setText(title, content);
        mConfirmDialog.setOnclick(onClickListener);
        mConfirmDialog.show();
    }


    /**
     * Used when a pull-refresh returns null or no items. It stops the spinner and turns off
     * load-more so an empty list can't page. For course Q&A the publish button is attached only
     * when can is true; for discussion it is attached every time.
     */
    private void showEmptyHintView(boolean can) {
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        SimplifySpanBuild build = new SimplifySpanBuild();
        build.append(new SpecialTextUnit("暂无问答"));
        content_empty.setHintContent(build.build());
        content_empty.setVisibility(View.VISIBLE);
        if (type == TYPE_QA_DETAIL) {
            if (can)
                content_empty.setClickButtonLister("去发布问题", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pushQaByType();
                    }
                });
        } else
            content_empty.setClickButtonLister("去发布问题", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pushQaByType();
                }
            });
        rvList.setVisibility(View.GONE);
    }

    /**
     * Runs at the start of every update2loadData, before it decides whether the list is empty; it
     * does not turn load-more back on.
     */
    private void goneEmptyHintView() {
        content_empty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    private void initTitle() {
        // setCompoundDrawables draws nothing without bounds, unlike its WithIntrinsicBounds
        // variant, so the bounds are set here first.
        Drawable draw_fan = getResources().getDrawable(R.mipmap.fanhui);
        draw_fan.setBounds(0, 0, draw_fan.getMinimumWidth(), draw_fan.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(draw_fan, null, null, null);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In discussion, back in search or tag mode returns to the normal list instead of
                // closing; course Q&A always finishes.
                if (CURRENT_MODE == SEARCH && type == TYPE_BBS_DETAIL) {
                    actionCancelSearch();
                } else if (CURRENT_MODE == TAGS && type == TYPE_BBS_DETAIL) {
                    actionCancelTags();
                } else {
                    finish();
                }
            }
        });
        // Discussion shows the search bar and a toolbar ask button; course Q&A uses btn_push_qa
        // instead, whose visibility update2loadData later sets from the answer right.
        if (TYPE_BBS_DETAIL == type) {//课程讨论
            title.setText(R.string.bbs_qa);
            title.setTextColor(getResources().getColor(R.color.white));
            toolbarRight.setText("提问");
            toolbarRight.setGravity(Gravity.RIGHT | Gravity.CENTER);
            toolbarRight.setPadding(0, 0, 20, 0);
            rlSearch.setVisibility(View.VISIBLE);
            btn_push_qa.setVisibility(View.GONE);
        } else {//课程问答
            title.setText(getString(R.string.course_qa));
            title.setTextColor(getResources().getColor(R.color.white));
            btn_push_qa.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compose screens are started with type as the request code, so a result code equal to it
        // means a post was added; the list reloads only in NORMAL mode, leaving search or tag
        // results in place.
        if (requestCode == resultCode) {// 新增问题 请求返回
            if (CURRENT_MODE == NORMAL)
                presenter.loadData(TYPE_PULLREFRESH, courseFlag, CURRENT_MODE);
        } else if (resultCode == 6) {// 问题草稿 请求返回
            // data is read with no null check, so this path expects the result Intent to be
            // present; a type of 1 picks the reply wording, anything else the ask or publish
            // wording.
            int date = data.getIntExtra("type", 0);
            if (type == TYPE_BBS_DETAIL) {
                if (date == 1)
                    showConfirmDialog("已存入草稿", "点击回复按钮，可再次编辑", "toolbarLeft", type);
                else
                    showConfirmDialog("已存入草稿", "点击提问按钮，可再次编辑", "toolbarLeft", type);
            } else if (type == TYPE_QA_DETAIL) {
                if (date == 1)
                    showConfirmDialog("已存入草稿", "点击回复按钮，可再次编辑", "toolbarLeft", type);
                else
                    showConfirmDialog("已存入草稿", "点击蓝色发布按钮，可再次编辑", "toolbarLeft", type);
            }
        }

    }

    @Override
    public void update2AddFavorite(int flag) {
    }

    @Override
    public void update2DeleteCircle(int flag, int id) {
        // refreshData turns swiping back on and sets the layout to refreshing; unlike reloadData
        // it does not call loadData itself.
        refreshData();
    }

    @Override
    public void update2DeleteComment(int flag, String description) {
    }

    @Override
    public void update2DeleteFavort(int flag, String description) {
    }


    /**
     * Builds the filter header: the classify name, or "全部" when none was picked, plus one tag chip
     * unless the tag is absent or is the "全部" entry. pos1 and pos2 go into mPos1 and mPos2 so
     * tv_type reopens the filter at the same choice; the name and the chip reopen it as well.
     */
    @Override
    public void update2AddTags(QaClassifiesBean.DataBean.QcListBean classifyBean, QaTagBean.DataBean tagBean, int pos1, int pos2) {
        removeHeadView();
        View view = View.inflate(this, R.layout.item_qa_head_layout, null);
        TextView tv_type_name = view.findViewById(R.id.tv_type_name);
        TagFlowLayout tag_flowlayout = view.findViewById(R.id.tag_flowlayout);
        if (classifyBean != null) {
            tv_type_name.setText(classifyBean.getClassifyName());
            tv_type_name.setVisibility(View.VISIBLE);
        } else {
            tv_type_name.setText("全部");
            tv_type_name.setVisibility(View.VISIBLE);
        }

        List<String> list = new ArrayList<>();
        if (tagBean != null) {
            // getClassifyName must not return null here, or equals throws.
            if (!tagBean.getClassifyName().equals("全部")) {
                list.add(tagBean.getClassifyName());
                tag_flowlayout.setVisibility(View.VISIBLE);
            } else {
                tag_flowlayout.setVisibility(View.GONE);
            }
        } else {
            tag_flowlayout.setVisibility(View.GONE);
        }

        mPos1 = pos1;
        mPos2 = pos2;
        tv_type_name.setClickable(true);
        tv_type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showBbsQaFilter(pos1, pos2);
            }
        });
        setFlowLayout(list, tag_flowlayout, TAGS, pos1, pos2);
        circleAdapter.addHeaderView(view);
        circleAdapter.notifyDataSetChanged();
    }

    /**
     * History header. Clear deletes all stored rows and rebuilds this header with an empty list
     * and the same title.
     */
    public void update2AddHistory(String title, List<String> list) {
        removeHeadView();
        View view = View.inflate(this, R.layout.item_qa_search_head_layout, null);
        TextView tv_type_name = view.findViewById(R.id.tv_type_name);
        TagFlowLayout tag_flowlayout = view.findViewById(R.id.tag_flowlayout);
        TextView tv_type_clear = view.findViewById(R.id.tv_type_clear);
        tv_type_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDaoSession != null) {
                    mDaoSession.getQaHistoryDao().deleteAll();
                    update2AddHistory(title, new ArrayList<String>());
                }
            }
        });

        tv_type_name.setTextColor(Color.parseColor("#939CA5"));
        tv_type_name.setText(title);
        tv_type_name.setClickable(false);
        // SEARCH chips ignore the positions, so 0 and 0 are passed.
        setFlowLayout(list, tag_flowlayout, SEARCH, 0, 0);

        circleAdapter.addHeaderView(view);
        circleAdapter.notifyDataSetChanged();
    }


    /**
     * Reuses the history layout for the result count, hiding its clear button and divider; the
     * text comes ready built from update2loadData.
     */
    public void update2SearchResult(SpannableStringBuilder builder) {
        removeHeadView();
        View view = View.inflate(this, R.layout.item_qa_search_head_layout, null);
        TextView tv_type_name = view.findViewById(R.id.tv_type_name);
        TextView tv_type_clear = view.findViewById(R.id.tv_type_clear);
        view.findViewById(R.id.line0).setVisibility(View.GONE);
        tv_type_clear.setVisibility(View.GONE);

        tv_type_name.setTextColor(getResources().getColor(R.color.gray_five));
        tv_type_name.setText(builder);
        circleAdapter.addHeaderView(view);
        circleAdapter.notifyDataSetChanged();
    }


    /**
     * The type parameter hides the field and holds a mode (TAGS or SEARCH), not a TYPE value. Each
     * adapter captures its own list and positions, so a chip acts on the selection that built it.
     */
    private void setFlowLayout(final List<String> list, final TagFlowLayout tag_flowlayout, final int type, final int pos1, final int pos2) {
        TagAdapter adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                LinearLayout ll_single_tag = (LinearLayout) LayoutInflater.from(mCtx).inflate(R.layout.item_tag_bbs_detail_qa, parent, false);
                if (type == TAGS)
                    ll_single_tag.setBackground(mCtx.getResources().getDrawable(R.drawable.shape_bbs_tag_bg));
                else
                    ll_single_tag.setBackground(getResources().getDrawable(R.drawable.shape_bbs_search_tag_r25_bg));

                TextView textView = ll_single_tag.findViewById(R.id.tv_tag);
                textView.setText(item);
                return ll_single_tag;
            }

            @Override
            public void onSelected(int position, View view) {
                // A tag chip reopens the filter at its saved positions; a history chip fills the
                // box, puts the cursor at the end and searches without adding the key to history
                // again.
                if (type == TAGS) {
                    mPos1 = pos1;
                    mPos2 = pos2;
                    presenter.showBbsQaFilter(pos1, pos2);
                } else if (type == SEARCH) {
                    String text = list.get(position);
                    if (!TextUtils.isEmpty(text)) {
                        edSearch.setText(text);
                        edSearch.setSelection(text.length());
                        doSearch(text, false);//false 不带入历史
                    }


                }
            }
        };
        tag_flowlayout.setAdapter(adapter);

    }


    private void showConfirmDialog(String title, String content, String onClick, final int type) {
        mConfirmDialog.setText(title, content);
        // Information-only dialog: back can't dismiss it, and its one button only closes it.
        mConfirmDialog.setCanBackCancel(false);
        mConfirmDialog.setRightBtnText(getString(R.string.i_know));
        mConfirmDialog.setOnlyOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDialog.dismiss();
            }
        });
        mConfirmDialog.show();
    }


    @Override
    public void update2loadData(long type, List<QaListBean.DataBean> data, int mode) {
        goneEmptyHintView();
        if (type == TYPE_PULLREFRESH) {//刷新
            circleAdapter.setNewData(data);
            // getAnsAuth must not be null here. Example: course Q&A with zero items and an answer
            // right of "canans" shows the empty view with a publish button; any other value leaves
            // it without.
            if (data == null)
                showEmptyHintView(presenter.getAnsAuth().equals("canans"));
            else if (data.size() == 0)
                showEmptyHintView(presenter.getAnsAuth().equals("canans"));
            mSwipeToLoadLayout.setRefreshing(false);
        } else if (type == TYPE_UPLOADREFRESH) {//加载更多
            circleAdapter.addData(data);
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        if (mode == SEARCH && this.type == TYPE_BBS_DETAIL) {
            SimplifySpanBuild build = new SimplifySpanBuild();
            // Counts the results alone: the adapter count also holds the header row, which stays
            // once a header has been added even after doSearch removed its views.
            int size = circleAdapter.getData().size();
            // Example: 12 results give the text "12条相关问答" with the number in blue.
            build.append(new SpecialTextUnit(String.format("%d", size), Color.parseColor("#00A9EE")))
                    .append("条相关问答")
                    .build();
            update2SearchResult(build.build());
        } else if (mode == TAGS && this.type == TYPE_BBS_DETAIL) {
            CURRENT_MODE = TAGS;
            rvList.setVisibility(View.VISIBLE);
            enableRefreshAndLoad(false);
        }
        // This runs for both types, so in discussion btn_push_qa can appear, despite initTitle
        // hiding it, when the answer right is "canans".
        if (presenter.getAnsAuth().equals("canans"))
            btn_push_qa.setVisibility(View.VISIBLE);
        else
            btn_push_qa.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Same rules as the toolbar back button.
        if (CURRENT_MODE == SEARCH && this.type == TYPE_BBS_DETAIL) {
            actionCancelSearch();
        } else if (CURRENT_MODE == TAGS && this.type == TYPE_BBS_DETAIL) {
            actionCancelTags();
        } else {
            super.onBackPressed();
        }
    }


    @OnEditorAction({R.id.ed_search})
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.ed_search) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    String search_keys = edSearch.getText().toString();
                    hideKeyboard();
                    CURRENT_MODE = SEARCH;
                    if (!TextUtils.isEmpty(search_keys.trim())) {
                        doSearch(search_keys, true);
                    } else {
                        noticeError(getString(R.string.please_input_search_key));
                    }
                    break;
            }
        }

        return true;
    }

    private void doSearch(String key, boolean history) {
        // The params come from Setting, and the search runs as a pull-refresh, so the results
        // replace the list through update2loadData with CURRENT_MODE. With history true the key is
        // stored as a new QaHistory row. The history header is removed after the request is sent;
        // the count header comes with the results.
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("courseFlag", 0);
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        params.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        params.addProperty("searchKey", key);
        presenter.searchBbsQa(params, TYPE_PULLREFRESH, CURRENT_MODE);
        rvList.setVisibility(View.VISIBLE);
        if (history) {
            //保存查询历史
            QaHistory qaHistory = new QaHistory();
            qaHistory.setName(key);
            mDaoSession.getQaHistoryDao().insert(qaHistory); //添加
        }
        removeHeadView();
    }


    @OnClick({R.id.tv_type, R.id.toolbar_right, R.id.tv_search, R.id.ed_search, R.id.btn_push_qa})
    public void onViewClicked(View view) {
        // Tapping ed_search enters SEARCH mode and shows the history before anything is typed.
        switch (view.getId()) {
            case R.id.tv_search:
                actionCancelSearch();
                break;
            case R.id.ed_search:
                CURRENT_MODE = SEARCH;
                actionSearch((EditText) view);
                break;
            case R.id.toolbar_right:
                if (idLogined()) {
                    // The toolbar ask button sends only TYPE and IsCorP, without the course ids.
                    Intent intent = new Intent(mCtx, QaReplyActivity.class);
                    intent.putExtra("TYPE", TYPE_BBS_DETAIL);
                    intent.putExtra("IsCorP", presenter.getIsCorP());
                    startActivityForResult(intent, type);
                }
                break;
            case R.id.btn_push_qa:
                pushQaByType();
                break;
            case R.id.tv_type:
                presenter.showBbsQaFilter(mPos1, mPos2);
                break;
        }
    }

    /**
     * The two branches send the same extras apart from TYPE; type is the request code, so
     * onActivityResult can tell when a post was added.
     */
    private void pushQaByType() {
        if (idLogined()) {
            if (type == TYPE_QA_DETAIL) {//课程问答
                Intent intent = new Intent(mCtx, QaReplyActivity.class);
                intent.putExtra("TYPE", TYPE_QA_DETAIL);
                intent.putExtra("courseId", courseId);
                intent.putExtra("itemOneId", itemOneId);
                intent.putExtra("itemSecondId", itemSecondId);
                intent.putExtra("courseName", courseName);
                intent.putExtra("IsCorP", presenter.getIsCorP());
                startActivityForResult(intent, type);
            } else {//课程讨论
                Intent intent = new Intent(mCtx, QaReplyActivity.class);
                intent.putExtra("TYPE", TYPE_BBS_DETAIL);
                intent.putExtra("courseId", courseId);
                intent.putExtra("itemOneId", itemOneId);
                intent.putExtra("itemSecondId", itemSecondId);
                intent.putExtra("courseName", courseName);
                intent.putExtra("IsCorP", presenter.getIsCorP());
                startActivityForResult(intent, type);
            }

        }
    }


    private void actionSearch(EditText ed) {
        // Turns off swiping, opens the keyboard and shows the stored history in reverse load
        // order. It then clears the list data so only the history header remains.
        enableRefreshAndLoad(false);
        showSoftInputFromWindow(ed);
        removeHeadView();
        goneEmptyHintView();
        rvList.setVisibility(View.GONE);
        List<QaHistory> mLoadAll = mDaoSession.getQaHistoryDao().loadAll();
        List<String> list = new ArrayList<>();
        if (mLoadAll != null) {
            for (QaHistory qaHistory : mLoadAll) {
                list.add(qaHistory.getName());
            }
        }
        Collections.reverse(list);
        update2AddHistory("搜索历史", list);
        rvList.setVisibility(View.VISIBLE);
        circleAdapter.setNewData(null);
    }

    private void refreshData() {
        // Shows the refreshing state but loads nothing itself, unlike reloadData, which calls
        // loadData directly.
        enableRefreshAndLoad(true);
        if (mSwipeToLoadLayout != null)
            mSwipeToLoadLayout.setRefreshing(true);
    }

    private void reloadData() {
        enableRefreshAndLoad(true);
        // Reloads with the current mode, so callers set CURRENT_MODE first.
        presenter.loadData(TYPE_PULLREFRESH, courseFlag, CURRENT_MODE);
    }

    /**
     * Last filter selection, used when tv_type reopens the filter; refreshDataRemoveHead resets
     * both to 0.
     */
    private int mPos1;
    private int mPos2;

    /**
     * Public entry that drops the filter: it resets the positions and mode, removes the header and
     * reloads.
     */
    public void refreshDataRemoveHead() {
        mPos1 = 0;
        mPos2 = 0;
        CURRENT_MODE = NORMAL;
        removeHeadView();
        reloadData();
    }

    private void actionCancelSearch() {
        CURRENT_MODE = NORMAL;
        hideKeyboard();
        removeHeadView();
        // Turning focus off means plain taps don't refocus the box; the ed_search click turns
        // focus back on through showSoftInputFromWindow.
        edSearch.setFocusable(false);
        edSearch.setText("");
        rvList.setVisibility(View.VISIBLE);
        reloadData();
    }

    private void actionCancelTags() {
        CURRENT_MODE = NORMAL;
        enableRefreshAndLoad(true);
        hideKeyboard();
        rvList.setVisibility(View.VISIBLE);
        // Through refreshDataRemoveHead this also resets the saved filter positions and reloads in
        // NORMAL mode.
        refreshDataRemoveHead();
    }

    private void removeHeadView() {
        // Each header builder calls this first, so headers never pile up.
        circleAdapter.removeAllHeaderView();
        circleAdapter.notifyDataSetChanged();
    }

    /**
     * Refresh and load-more are always switched together; the null check covers calls made before
     * the views are bound.
     */
    private void enableRefreshAndLoad(boolean can) {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(can);
            mSwipeToLoadLayout.setRefreshEnabled(can);
        }
    }

    /**
     * 打开键盘
     *
     * @param editText 获取焦点的输入框
     */
    private void showSoftInputFromWindow(EditText editText) {
        // Focus has to be turned back on before requestFocus, because actionCancelSearch turns it
        // off.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showKeyboard(editText);
    }
}
