/*
 * Shows one top-level answer as a list header above its paged second-level replies, and lets the
 * user post a reply to either. onCreate reads the intent, then fillData builds the header from the
 * passed answer and starts loadData. Each response goes through setData, which replaces or appends
 * the adapter's list depending on isLoadMore. canReply and update2AddCommentInit choose the answer
 * id, question id and level that sendMessage later posts, and ctrlBottom toggles the reply input
 * bar. oldCount and finalCount count the replies sent here, and doFinish returns their difference
 * to the caller.
 */
package com.dravadex.yunduoketang.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.OneAnswersBean;
import com.dravadex.yunduoketang.net.response.bean.TwoAnswersBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.component.QaDetailInitComponent;
import com.dravadex.yunduoketang.view.adapter.QaDetailInitReplyTwoAdapter;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalImageViews;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Passes itself to the reply adapter as its QaDetailInitComponent.View, so that interface's
 * callbacks are implemented here against this screen's reply state.
 */
public class QaAnswerDetailActivity extends BaseActivity implements QaDetailInitComponent.View {
    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @BindView(R.id.swipe_target)
    RecyclerView rvList;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Comment-count label inside the list header; fillData assigns it and each successful send
     * updates it.
     */
    private TextView tv_comment;
    private QaDetailInitReplyTwoAdapter circleDetailReplyAdapter;
    /**
     * Id of the top-level answer, copied from the intent bean in fillData and sent as "id" when
     * loading its replies.
     */
    private int oneId;
    /**
     * Same object as bean once fillData runs; canReply reads its id, question id and name as the
     * default reply target.
     */
    OneAnswersBean.DataBean detailsBean;
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_bottom2)
    LinearLayout rlBottom2;
    @BindView(R.id.ed_content)
    EditText edContent;
    /**
     * loadData reads this to decide whether to reset the page counter, and setData reads it again
     * when the response arrives to choose between append and replace.
     */
    boolean isLoadMore;
    /**
     * Starts equal to oldCount, the answer's comment count, and grows by one per successful send;
     * e.g. 5 existing comments and two sends give 7, so doFinish reports addCount 2.
     */
    private int finalCount = 0;
    private int oldCount = 0;

    /**
     * Last page requested; loadData pre-increments it, so pages sent to the server start at 1.
     */
    private int page = 0;
    private int pageSize = 12;//一次加载的数量

    private int type;//标识来源页面
    private int replyPrivilege;//标识回复权限
    private int answerId;//回复的评论id
    private int questionId;//问题id
    private int answerLevel;//回复id的等级
    public static final int TYPE_REPLY = 1;//1代表从提问回复页面进来
    public static final int TYPE_QA_DETAIL = 2;//2代表从问答页面进来
    public static final int TYPE_BBS_DETAIL = 3;//3代表从论坛进来
    private OneAnswersBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_replay_detail_layout);
        ButterKnife.bind(this);
        // Intent values are read first because initView hands replyPrivilege to the adapter, and
        // initData needs the adapter created in initView, since fillData adds the header to it and
        // starts the first load.
        getIntentData();
        initTitle();
        initView();
        initData();
    }

    private void getIntentData() {
        // A missing TYPE defaults to the forum case, in which canReply allows replies without
        // checking replyPrivilege.
        type = getIntent().getIntExtra("TYPE", TYPE_BBS_DETAIL);
        replyPrivilege = getIntent().getIntExtra("ReplyPrivilege", 0);
        // fillData dereferences this bean without a null check, so callers must put a serialized
        // OneAnswersBean.DataBean under "Bean".
        bean = (OneAnswersBean.DataBean) getIntent().getSerializableExtra("Bean");
    }


    private void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);
        // Pull-to-refresh zeroes page so loadData requests page 1 again.
        mSwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadData();
                isLoadMore = false;
            }
        });
        // Created with no data; only setData's replace branch attaches it to rvList, so the header
        // and list appear after the first successful page.
        circleDetailReplyAdapter = new QaDetailInitReplyTwoAdapter(this, null, this);
        circleDetailReplyAdapter.setReplyPrivilege(replyPrivilege);
        mSwipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set before loading so loadData keeps the page counter and setData appends the
                // results.
                isLoadMore = true;
                loadData();
            }
        });
    }

    @Override
    public void update2AddComment(int position) {
    }


    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initData() {
        fillData(bean);
    }

    private void loadData() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("id", oneId);
        // Any call that is not a load-more (first load, refresh, reload after sending) restarts
        // from the first page.
        if (!isLoadMore) {
            page = 0;
        }
        // Pre-increment makes the first request page 1; e.g. a refresh sends 1, then two load-more
        // calls send 2 and 3.
        jsonObject.addProperty("page", ++page);
        jsonObject.addProperty("pageSize", pageSize);
        mNetManager.getApiData("qa/loadSecondLevelAnswer", jsonObject, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> listResponse) {
                TwoAnswersBean oneAnswersBean = JsonUtil.json2Bean(listResponse.body(), new TypeToken<TwoAnswersBean>() {
                });
                // Only flag 0 counts as success; any other flag leaves the list unchanged.
                if (oneAnswersBean.getFlag() == 0) {
                    setData(oneAnswersBean.getData());
                }
            }
        });
    }

    private void setData(List<TwoAnswersBean.DataBean> data) {
        // Load-more appends and stops the load-more indicator; otherwise the list is replaced, the
        // adapter is attached so the header shows, and the refresh indicator stops.
        if (isLoadMore) {
            circleDetailReplyAdapter.addData(data);
            mSwipeToLoadLayout.setLoadingMore(false);
        } else {
            circleDetailReplyAdapter.setNewData(data);
            rvList.setAdapter(circleDetailReplyAdapter);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }


    private void fillData(OneAnswersBean.DataBean dataBean) {
        oneId = dataBean.getId();
        detailsBean = dataBean;
        View head = View.inflate(this, R.layout.head_text_view, null);
        TextView nameTv = head.findViewById(R.id.nameTv);
        TextView timeTv = head.findViewById(R.id.timeTv);
        TextView contentTv = head.findViewById(R.id.contentTv);
        tv_comment = head.findViewById(R.id.tv_comment);
        String[] imgPaths = dataBean.getImgPaths();
        MultiHorizontalImageViews iv = head.findViewById(R.id.multi_horizontal_img);
        setImages(iv, imgPaths);
        // Baseline for the count reported back on exit; finalCount starts here too.
        oldCount = dataBean.getCommentCount();
        finalCount = oldCount;
        // With replyPrivilege other than 1, both the header's comment count and the bottom reply
        // bar are hidden.
        tv_comment.setVisibility(replyPrivilege == 1 ? View.VISIBLE : View.GONE);
        showBottom(replyPrivilege == 1);
        tv_comment.setText(String.valueOf(finalCount));
        // Tapping the count opens the reply box aimed at this top-level answer.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canReply();
            }
        });

        ImageView headIv = head.findViewById(R.id.headIv);

        // The avatar is circle-cropped, and the app icon is shown while loading and when the load
        // fails.
        GlideApp.with(mCtx)
                .load(dataBean.getImgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.icon)
                .error(R.mipmap.icon)
                .into(headIv);

        nameTv.setText(dataBean.getName());
        timeTv.setText(dataBean.getTimes());
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTv.setTextIsSelectable(true);
        contentTv.setText(dataBean.getAnswerDesc());
        // Adds the header, then requests page 1 of replies to fill the list beneath it.
        circleDetailReplyAdapter.addHeaderView(head);
        loadData();
    }


    private void setImages(MultiHorizontalImageViews multi_horizontal_img, String[] imgPaths) {
        // With null paths the image strip keeps its layout visibility and gets no click handler.
        if (imgPaths != null) {
            // Final so the click listener can hand this same list to the image pager.
            final List<String> list = Arrays.asList(imgPaths);
            multi_horizontal_img.setVisibility(View.VISIBLE);
            multi_horizontal_img.setCanSetClick(true);
            multi_horizontal_img.setList(list);
            multi_horizontal_img.setOnItemClickListener(new MultiHorizontalImageViews.OnItemClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the image pager at the tapped position, passing the tapped view and
                    // its measured size.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(QaAnswerDetailActivity.this, list, "sharedView", view, position, imageSize);
                }
            });
        }
    }


    private void initTitle() {
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(drawable, null, null, null);
        toolbarLeft.setPadding(10, 0, 0, 0);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFinish();
            }
        });
        title.setTextColor(getResources().getColor(R.color.white));
        title.setText("回复详情");
    }

    private void doFinish() {
        // The result code is the source type, and addCount is the number of replies sent here,
        // e.g. 0 if no send succeeded.
        setResult(type, new Intent().putExtra("addCount", finalCount - oldCount));
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back also goes through doFinish so the reply count is reported; doFinish itself
        // finishes the activity.
        doFinish();
    }

    @OnClick(R.id.btn_push_qa)
    public void reply() {
        canReply();
    }

    private void canReply() {
        // Targets the top-level answer as a level-2 reply: forum entries need no privilege, Q&A
        // entries need replyPrivilege 1, and any other type does nothing.
        if (type == TYPE_BBS_DETAIL) {
            answerId = detailsBean.getId();
            questionId = this.detailsBean.getQuestionId();
            answerLevel = 2;
            ctrlBottom(true, detailsBean.getName());
        } else if (type == TYPE_QA_DETAIL) {
            if (replyPrivilege == 1) {
                answerId = detailsBean.getId();
                questionId = this.detailsBean.getQuestionId();
                answerLevel = 2;
                ctrlBottom(true, detailsBean.getName());
            } else {
                noticeError("无回复权限");
            }
        }
    }

    @Override
    public void update2AddCommentInit(int position, TwoAnswersBean.DataBean question) {
        // Same privilege rules as canReply, but targets the tapped second-level reply and keeps
        // that reply's own answer level.
        if (type == TYPE_BBS_DETAIL) {
            ctrlBottom(true, question.getName());
            answerId = question.getId();
            questionId = question.getQuestionId();
            answerLevel = question.getAnswerLevel();
        } else if (type == TYPE_QA_DETAIL) {
            if (replyPrivilege == 1) {
                ctrlBottom(true, question.getName());
                answerId = question.getId();
                questionId = question.getQuestionId();
                answerLevel = question.getAnswerLevel();
            } else {
                noticeError("无回复权限");
            }
        }
    }


    /**
     * Showing swaps the static bar for the input bar, hints the reply target and opens the
     * keyboard; hiding clears the input, closes the keyboard and makes rlBottom visible again.
     */
    public void ctrlBottom(boolean show, String s) {
        rlBottom.setVisibility(show ? View.GONE : View.VISIBLE);
        rlBottom2.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            edContent.setHint("回复:" + s);
            edContent.requestFocus();
            showKeyboard(edContent);
        } else {
            edContent.setText("");
            hideKeyboard(edContent);
        }
    }

    public void ctrlBottom(boolean show) {
        ctrlBottom(show, "");
    }

    public void showBottom(boolean show) {
        rlBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                ctrlBottom(false);
                break;
            case R.id.tv_send:
                // Empty input is rejected before any request is made.
                if (StringUtils.getEditTextText(edContent).length() <= 0) {
                    noticeError("回复不能为空");
                    return;
                }
                sendMessage(StringUtils.getEditTextText(edContent));
                break;
        }
    }

    /**
     * Posts a reply using the target fields last set by canReply or update2AddCommentInit.
     */
    private void sendMessage(String strEdit) {
        JsonObject jsonObject = BasicBean.newInstance(mCtx);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(this).getUserId());
        jsonObject.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        jsonObject.addProperty("answerDesc", strEdit);
        jsonObject.addProperty("answerId", answerId);
        jsonObject.addProperty("questionId", questionId);
        jsonObject.addProperty("answerLevel", answerLevel);
        mNetManager.postApiDataNoCache("qa/addAnswer", jsonObject).subscribe(new YunduoProgressSubscriber<Response<String>>(QaAnswerDetailActivity.this, true) {
            @Override
            protected void onHandleSuccess(Response<String> jsonOBjectResponse) {
                YunduoApiResult result = JsonUtil.json2Bean(jsonOBjectResponse.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                });
                // On success the count is bumped and the list reloads from page 1 as a refresh, so
                // the new reply appears.
                if (result.getFlag() == 0) {
                    noticeError("回复" + result.getMsg());
                    isLoadMore = false;
                    tv_comment.setText(String.valueOf(++finalCount));
                    // Sets the result without data; doFinish later replaces it with one carrying
                    // addCount.
                    setResult(type);
                    loadData();
                }
            }
        });
        // Runs right after subscribing, not in the callback, so the input bar closes and clears
        // while the request is in flight; strEdit already holds the text.
        ctrlBottom(false);
    }

}
