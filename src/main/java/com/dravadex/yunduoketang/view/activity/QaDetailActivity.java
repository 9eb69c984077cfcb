/*
 * Shows one question or forum post with its first-level answers, and lets the user reply, comment
 * on answers, or delete the post. onCreate reads the intent extras, then initData fetches the
 * detail; on success, fillData builds the list header, sets the reply permission and starts the
 * first answer page through loadOneLevelAnswerData. Its response goes to setData, which either
 * replaces or appends adapter rows depending on isLoadMore. Top-level replies go to
 * QaReplyActivity and come back through onActivityResult; replies to an answer use the bottom
 * input bar and sendMessage. The fields page, isLoadMore, finalCount and the current reply target
 * are shared across these callbacks.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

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
import com.dravadex.yunduoketang.net.response.bean.QaDetailsBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.component.QaDetailComponent;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.QaDetailAdapter;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.widget.MultiImageVerticalViews;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * desc  : 问答详情
 */

public class QaDetailActivity extends BaseActivity implements QaDetailComponent.View {

    /**
     * The type values arrive through the "TYPE" extra and select BBS or Q&A behaviour. TYPE_REPLY
     * is sent to QaReplyActivity as its type and is also accepted back as a result code that
     * triggers a reload.
     */
    public static final int TYPE_QA_DETAIL = 2, TYPE_BBS_DETAIL = 3, TYPE_REPLY = 1;
    /**
     * Filled by createComponent through the application's component.
     */
    @Inject
    NetManager mNetManager;
    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_target)
    RecyclerView rvList;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    private QaDetailAdapter circleDetailReplyAdapter;
    /**
     * Question id from the "ID" extra, -1 when absent; it is sent only with the detail request.
     */
    private int id;
    private int mReplyPrivilege;
    private String mAnsAuth;
    private boolean canDel;//是否可删除
    /**
     * Also used as the result code returned on back and delete, and as the BaseEvent payload. Any
     * value other than 2 or 3 leaves the title unset and makes reply() do nothing.
     */
    private int type;/*2-问答tab，3-bbs*/
    private TextView tvReplyCount;
    /**
     * page is 1-based in requests: it is bumped before each request, so 0 means no page has been
     * fetched yet.
     */
    private int page = 0, pageSize = 50;

    private String IsCorP;

    /**
     * Id of the loaded question, taken from the detail response in fillData and sent as "id" with
     * every answer-page request; it stays 0 until fillData runs.
     */
    private int answerId;
    private int replyPrivilege;//权限
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_bottom2)
    LinearLayout rlBottom2;
    /**
     * True when the empty-list hint should offer a clickable reply link: always for BBS, and for
     * Q&A only with reply permission.
     */
    private boolean canClick;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    private ConfirmDialog mConfirmDialog;
    /**
     * Target of the inline reply bar: set by the two comment callbacks and read by sendMessage
     * together with questionId and answerLevel.
     */
    private int currentAnswerId;
    private int questionId;
    private int answerLevel;
    /**
     * setData reads this to decide whether an arriving page is appended (load more) or replaces
     * the list.
     */
    boolean isLoadMore;
    /**
     * Reply count shown in the header. It is seeded from the detail's answer count and then
     * increased locally after replies instead of being fetched again.
     */
    private int finalCount = 0;
    QaDetailsBean.DataBean detailsBean;
    private int mPos = 0;

    /**
     * Order matters: the extras are read before initTitle and initView, which use type and canDel,
     * and the dialog is created before any click can show it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_rv_detail_layout);
        ButterKnife.bind(this);
        getIntentData();
        initTitle();
        initView();
        initData();
        mConfirmDialog = new ConfirmDialog(this);
    }


    private void getIntentData() {
        // Integer extras default to -1 and CanDel to false when absent, so a missing CanDel hides
        // the delete button.
        type = getIntent().getIntExtra("TYPE", -1);
        id = getIntent().getIntExtra("ID", -1);
        mReplyPrivilege = getIntent().getIntExtra("ReplyPrivilege", -1);
        mAnsAuth = getIntent().getStringExtra("AnsAuth");
        canDel = getIntent().getBooleanExtra("CanDel", false);
        IsCorP = getIntent().getStringExtra("IsCorP");
    }

    private void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);
        mSwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is zeroed here directly because isLoadMore may still be true from an
                // earlier load-more when the request is built; with page at 0, the request asks
                // for page 1. The flag is cleared after the call, and setData reads it when the
                // response is handled.
                page = 0;
                loadOneLevelAnswerData(answerId);
                isLoadMore = false;
            }
        });
        // The adapter starts with no data; fillData adds the header later and setData adds the
        // footer hints.
        circleDetailReplyAdapter = new QaDetailAdapter(this, null, this);
        circleDetailReplyAdapter.setType(type);
        mSwipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoadMore = true;
                // A pos of -1 tells setData not to scroll after appending.
                loadOneLevelAnswerData(answerId, -1);

            }
        });
        rvList.setAdapter(circleDetailReplyAdapter);
    }

    @Override
    protected void createComponent() {
        // Injects mNetManager and mDaoSession through the application-wide component.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Reuses the single ConfirmDialog, replacing its title, body text and click listener each time
     * it is shown.
     */
    private void showConfirmDialog(String string, String textStr, View.OnClickListener onClickListener) {
        mConfirmDialog.setText(string);
        mConfirmDialog.setContentText(textStr);
        mConfirmDialog.setOnclick(onClickListener);
        mConfirmDialog.show();
    }

    private void initData() {
        // The response is parsed into QaDetailsBean and its data is passed to fillData; the local
        // bean shadows the detailsBean field, which fillData then assigns.
        JsonObject mCircleBriefRequest = BasicBean.newInstance(this);
        mCircleBriefRequest.addProperty("token", Setting.getInstance(QaDetailActivity.this).getToken());
        mCircleBriefRequest.addProperty("id", id);
        mCircleBriefRequest.addProperty("userId", Setting.getInstance(QaDetailActivity.this).getUserId());
        mNetManager.getApiData("qa/queryQuestAnswerDetail", mCircleBriefRequest, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        QaDetailsBean detailsBean = JsonUtil.json2Bean(t.body(), new TypeToken<QaDetailsBean>() {
                        });
                        fillData(detailsBean.getData());
                    }
                });


    }

    //获取一级回复列表
    public void loadOneLevelAnswerData(int answerId, final int pos) {
        // Requests one page of first-level answers for answerId and passes the result, together
        // with pos, to setData. Example: after a refresh, page goes from 0 to 1; two load-mores
        // then send 2 and 3, each with pageSize 50.
        JsonObject oneLevelAnswerRequest = BasicBean.newInstance(this);
        oneLevelAnswerRequest.addProperty("token", Setting.getInstance(this).getToken());
        oneLevelAnswerRequest.addProperty("id", answerId);
        /*下拉重置为第1页，上拉加1*/
        if (!isLoadMore) {
            page = 0;
        }
        // The increment happens inside the argument, so the stored page already equals the page
        // being requested.
        oneLevelAnswerRequest.addProperty("page", page += 1);
        oneLevelAnswerRequest.addProperty("pageSize", pageSize);
        mNetManager.getApiData("qa/loadFirstLevelAnswer", oneLevelAnswerRequest, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        OneAnswersBean oneAnswersBean = JsonUtil.json2Bean(t.body(), new TypeToken<OneAnswersBean>() {
                        });
                        setData(oneAnswersBean.getData(), pos);

                    }
                });

    }

    /**
     * Shortcut that loads with pos 0, which makes setData scroll back to the top.
     */
    public void loadOneLevelAnswerData(int answerId) {
        loadOneLevelAnswerData(answerId, 0);
    }

    /**
     * Replaces or appends rows according to isLoadMore, updates the empty hint and swipe states,
     * then scrolls based on pos: -1 means no scroll, 0 means the top, and any other value scrolls
     * to the adapter's item count, which is the end.
     */
    private void setData(List<OneAnswersBean.DataBean> data, int pos) {
        // Appending only ends the load-more spinner; the empty hint and the enable flags are left
        // as they were.
        if (isLoadMore) {
            circleDetailReplyAdapter.addData(data);
            mSwipeToLoadLayout.setLoadingMore(false);
        } else {
            circleDetailReplyAdapter.setNewData(data);
            // An empty or null first page shows the hint and turns load-more off, since there is
            // nothing further to page. A non-empty page removes the hint and turns load-more back
            // on.
            if (data == null || data.size() == 0) {
                if (canClick) {
                    showEmptyHintView("暂无回复，", "写回复");
                } else {
                    showEmptyHintView("暂无回复");
                }
                mSwipeToLoadLayout.setLoadMoreEnabled(false);
                mSwipeToLoadLayout.setRefreshing(false);
            } else {
                removeEmptyHintView();
                mSwipeToLoadLayout.setRefreshing(false);
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (pos == -1) return;
        if (pos == 0) {
            ((LinearLayoutManager) rvList.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
        } else {
            // Example: onActivityResult passes finalCount + 1, such as 7, so this branch runs and
            // the list glides to its end.
            int itemCount = circleDetailReplyAdapter.getItemCount();
            if (rvList != null) {
                rvList.smoothScrollToPosition(itemCount);//rv滚动到指定位置

            }
        }


    }

    /**
     * strEn is plain lead text and strCn is the coloured link appended after it; tapping the link
     * runs reply(). Any existing footer is removed first so that only one hint is shown.
     */
    private void showEmptyHintView(String strEn, final String strCn) {
        removeEmptyHintView();
        TextView tv = new TextView(this);

        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild(strEn);
        SpecialTextUnit specialTextUnit = new SpecialTextUnit(strCn, Color.parseColor("#00A9EE"))
                .setClickableUnit(new SpecialClickableUnit(tv, new OnClickableSpanListener() {

                    @Override
                    public void onClick(TextView widget, String clickText) {
                        //写回复
                        reply();
                    }
                }));
        simplifySpanBuild.append(specialTextUnit);
        simplifySpanBuild.build();

        tv.setGravity(Gravity.CENTER);
        // 50 pixels of top and bottom padding give the hint room inside the footer.
        tv.setPadding(0, 50, 0, 50);

        tv.setText(simplifySpanBuild.build());
        circleDetailReplyAdapter.addFooterView(tv);
        circleDetailReplyAdapter.notifyDataSetChanged();
    }

    /**
     * The same footer hint without a link, used when the user may not reply.
     */
    private void showEmptyHintView(String string) {
        removeEmptyHintView();
        TextView tv = new TextView(this);

        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild(string);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 50, 0, 50);
        tv.setText(simplifySpanBuild.build());
        circleDetailReplyAdapter.addFooterView(tv);
        circleDetailReplyAdapter.notifyDataSetChanged();
    }

    /**
     * Footers serve only as the empty-list hint here, so clearing all of them removes the hint.
     */
    private void removeEmptyHintView() {
        circleDetailReplyAdapter.removeAllFooterView();
        circleDetailReplyAdapter.notifyDataSetChanged();
    }


    /**
     * Stores the detail, derives the reply permission, builds the header view from it, then starts
     * loading the first answer page for the question id.
     */
    private void fillData(QaDetailsBean.DataBean detailsBean) {
        this.detailsBean = detailsBean;
        // Permission 1 allows replying. In Q&A without it, the bottom reply bar is hidden and
        // canClick stays false; BBS ignores the flag here and always allows replies.
        replyPrivilege = detailsBean.getReplyPrivilege();/*1-允许回复*/
        if (type == TYPE_BBS_DETAIL) {
            canClick = true;
        } else if (type == TYPE_QA_DETAIL) {
            goneBottom(replyPrivilege != 1);
            if (replyPrivilege == 1) {
                canClick = true;
            }
        }


        View headView = View.inflate(this, R.layout.activity_circle_detail_layout, null);
        TextView tvHeadline = headView.findViewById(R.id.tv_headline);
        TextView tvTop = headView.findViewById(R.id.tv_top);
        TextView tvEssence = headView.findViewById(R.id.tv_essence);
        TextView nameTv = headView.findViewById(R.id.nameTv);
        TextView timeTv = headView.findViewById(R.id.timeTv);
        tvReplyCount = headView.findViewById(R.id.tv_reply_count);
        MultiImageVerticalViews multiImageViews = headView.findViewById(R.id.multi_images);
        TextView tvDescription = headView.findViewById(R.id.tv_questionDesc);
        TagFlowLayout flowLayout = headView.findViewById(R.id.tag_flowlayout);

        // Arrays.asList wraps the image path array for the image widget.
        setImages(multiImageViews, Arrays.asList(detailsBean.getImgPaths()));
        ImageView headIv = headView.findViewById(R.id.headIv);
        tvTop.setVisibility(detailsBean.getTopFlag() == 1 ? View.VISIBLE : View.GONE);
        tvEssence.setVisibility(detailsBean.getEssenceFlag() == 1 ? View.VISIBLE : View.GONE);
        tvHeadline.setText(detailsBean.getQuestionTitle());
        GlideApp.with(mCtx).load(detailsBean.getHeadPic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.head_big).error(R.mipmap.head_big).into(headIv);
        nameTv.setText(detailsBean.getUserName());
        // Launch time and view count share a single line.
        timeTv.setText(detailsBean.getLaunchTime() + " • 浏览量 " + detailsBean.getScanCount());
        finalCount = detailsBean.getAnswerCount();
        tvReplyCount.setText(String.format("%d条回复", finalCount));
        tvDescription.setText(detailsBean.getQuestionDesc());
        // Tags are shown only for BBS posts.
        if (type == TYPE_BBS_DETAIL)
            setFlowLayout(flowLayout, detailsBean.getClassifyRelations());


        this.answerId = detailsBean.getId();

        // Replaces the layout manager set in initView with a fresh linear one before the header is
        // attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);

        // The header sits above the answers, so the adapter's item count includes it.
        circleDetailReplyAdapter.addHeaderView(headView);
        circleDetailReplyAdapter.setReplyPrivilege(replyPrivilege);
        // Requests page 1 with pos 0, so the list starts scrolled to the top.
        loadOneLevelAnswerData(answerId);


    }

    /**
     * Tapping an image opens ImagePagerActivity at that position with the whole list, passing the
     * tapped view's measured size and the shared-element name "sharedView".
     */
    private void setImages(MultiImageVerticalViews multiImageViews, final List<String> itemImages) {
        multiImageViews.setList(itemImages);

        multiImageViews.setOnItemClickListener(new MultiImageVerticalViews.OnItemClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(View view, int position) {
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(QaDetailActivity.this, itemImages, "sharedView", view, position, imageSize);

            }
        });
    }

    private void initTitle() {
        // Drawables need bounds before setCompoundDrawables, which is why both icons get setBounds
        // calls.
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//注意得先设置好大小
        Drawable drawableRight = getResources().getDrawable(R.mipmap.delete_but);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(drawable, null, null, null);
        toolbarLeft.setPadding(10, 0, 0, 0);
        toolbarRight.setCompoundDrawables(null, null, drawableRight, null);
        toolbarRight.setPadding(0, 0, 25, 0);

        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports type as the result code, with an Intent whose action is "back", the
                // same as onBackPressed.
                setResult(type, new Intent("back"));
                finish();
            }
        });
        // Delete stays hidden unless the CanDel extra was true.
        toolbarRight.setVisibility(View.GONE);

        if (canDel) {
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads detailsBean, which is set only after the detail request succeeds in
                    // fillData.
                    deleteCircle(detailsBean.getId());
                }
            });
        }
        title.setTextColor(getResources().getColor(R.color.white));
        if (type == TYPE_BBS_DETAIL) {
            title.setText(R.string.bbs_qa);
        } else if (type == TYPE_QA_DETAIL) {
            title.setText(R.string.course_qa);
        }


    }

    /**
     * Asks for confirmation, then posts the delete. The server message is always shown. Flag 0
     * counts as success, and only then does the activity return result code type with action
     * "del", post a BaseEvent carrying type on the default EventBus, and finish.
     */
    public void deleteCircle(final int circleId) {
        showConfirmDialog("删除问答", "确定要删除该条问答吗？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsonObject mCircleBriefRequest = BasicBean.newInstance(mCtx);
                mCircleBriefRequest.addProperty("token", Setting.getInstance(mCtx).getToken());
                mCircleBriefRequest.addProperty("id", circleId);
                mNetManager.postApiDataNoCache("qa/deleteQuestionById", mCircleBriefRequest)
                        .subscribe(new YunduoProgressSubscriber<Response<String>>(QaDetailActivity.this, true) {
                            @Override
                            protected void onHandleSuccess(Response<String> t) {
                                YunduoApiResult<String> circleDel = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<String>>() {
                                });
                                noticeError(circleDel.getMsg());
                                if (circleDel.getFlag() == 0) {
                                    setResult(type, new Intent("del"));
                                    EventBus.getDefault().post(new BaseEvent(type));
                                    finish();
                                }
                            }
                        });
            }
        });
    }

    //流式标签
    private void setFlowLayout(TagFlowLayout flowLayout, List<QaDetailsBean.DataBean.ClassifyRelationsBean> classifyRelations) {
        flowLayout.setAdapter(new TagAdapter<QaDetailsBean.DataBean.ClassifyRelationsBean>(classifyRelations) {
            @Override
            public View getView(FlowLayout parent, int position, QaDetailsBean.DataBean.ClassifyRelationsBean classificationModelList) {

                LinearLayout layout = (LinearLayout) LayoutInflater.from(mCtx).inflate(R.layout.item_bottom_tag_bbs_detail, parent, false);
                layout.setBackground(mCtx.getResources().getDrawable(R.drawable.shape_bbs_tag_r3_bg));
                TextView tv = layout.findViewById(R.id.tv_tag);
                tv.setText(classificationModelList.getSecondeName());
                return layout;
            }
        });

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    /**
     * A user id of -1 is treated as not logged in: the login screen is opened and the caller must
     * stop.
     */
    private boolean idLogined() {
        if (Setting.getInstance(this).getUserId() == -1) {
            startActivity(new Intent(this,LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Bound to taps on the input field and also called from the empty-hint link. After the login
     * check, it opens QaReplyActivity for a first-level reply with request code 1. BBS needs no
     * permission; Q&A needs reply permission 1 and otherwise shows an error.
     */
    @OnClick(R.id.ed_content)
    public void reply() {
        if (!idLogined()) return;
        if (type == TYPE_BBS_DETAIL) {
            Intent intent = new Intent(mCtx, QaReplyActivity.class);
            intent.putExtra("TYPE", TYPE_REPLY);
            // The question id and answer level 1 mark this as a direct answer to the question.
            intent.putExtra("questionId", detailsBean.getId());
            intent.putExtra("answerLevel", 1);
            intent.putExtra("ReplyName", detailsBean.getUserName());
            intent.putExtra("IsCorP", IsCorP);
            startActivityForResult(intent, 1);
        } else if (type == TYPE_QA_DETAIL) {
            if (replyPrivilege == 1) {
                Intent intent = new Intent(mCtx, QaReplyActivity.class);
                intent.putExtra("TYPE", TYPE_REPLY);
                intent.putExtra("questionId", detailsBean.getId());
                intent.putExtra("answerLevel", 1);
                intent.putExtra("ReplyName", detailsBean.getUserName());
                intent.putExtra("IsCorP", IsCorP);
                startActivityForResult(intent, 1);
            } else {
                noticeError("无回复权限");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; only resultCode decides what happens.
        super.onActivityResult(requestCode, resultCode, data);
        // A result of TYPE_REPLY, or of this screen's type, means a reply was added: the count
        // grows by the "addCount" extra (0 without data) and page 1 is reloaded. Example: with
        // finalCount 5 and addCount 1, the header shows "6条回复" and the load uses pos 7, which
        // scrolls to the end.
        if (resultCode == TYPE_REPLY || resultCode == type) {
            isLoadMore = false;
            int addCount = 0;
            if (data != null)
                addCount = data.getIntExtra("addCount", 0);
            tvReplyCount.setText(String.format("%d条回复", finalCount += addCount));
            loadOneLevelAnswerData(answerId, finalCount + 1);
        } else if (resultCode == 6) {//保存草稿
            // Both types show the same notice dialog.
            if (type == TYPE_BBS_DETAIL)
                showConfirmDialog(getString(R.string.already_save_draft), getString(R.string.click_reply_btn_can_again_edit), "toolbarLeft", type);
            else if (type == TYPE_QA_DETAIL) {
                showConfirmDialog(getString(R.string.already_save_draft), getString(R.string.click_reply_btn_can_again_edit), "toolbarLeft", type);
            }
        }
    }


    /**
     * A single-button notice: back cannot cancel it, and its right button, labelled with the
     * i_know string, only dismisses it.
     */
    private void showConfirmDialog(String title, String text, final String toolbarLeft, final int type2) {
        mConfirmDialog.setText(title, text);
        mConfirmDialog.setCanBackCancel(false);
        mConfirmDialog.setRightBtnText(getString(R.string.i_know));
        mConfirmDialog.setOnlyOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmDialog.dismiss();
            }
        });
        mConfirmDialog.show();

    }

    /**
     * Only shows a message naming the position; nothing is sent.
     */
    @Override
    public void update2AddFavorite(int pos) {
        noticeError(String.format("点击了第%d条数据的 赞", pos));
    }

    @Override
    public void update2AddFavoriteInit(int pos, OneAnswersBean.DataBean.TwoAnswersBean twoAnswersBean) {
        noticeError(String.format("点击了二阶回复的第%d条数据的 赞", pos));
    }

    /**
     * Opens the inline bar to reply to a first-level answer, storing its id, its question id and
     * level 2 for sendMessage. Q&A requires reply permission 1.
     */
    @Override
    public void update2AddComment(int position, OneAnswersBean.DataBean dataItem) {
        if (!idLogined()) return;
        if (type == TYPE_BBS_DETAIL) {
            this.currentAnswerId = dataItem.getId();
            this.questionId = dataItem.getQuestionId();
            answerLevel = 2;
            ctrlBottom(true, dataItem.getName(), position);
        } else if (type == TYPE_QA_DETAIL) {
            if (replyPrivilege == 1) {
                this.currentAnswerId = dataItem.getId();
                this.questionId = dataItem.getQuestionId();
                answerLevel = 2;
                ctrlBottom(true, dataItem.getName(), position);
            } else {
                noticeError("无回复权限");
            }
        }
    }

    /**
     * Same as update2AddComment but for a second-level answer; the level sent is still 2.
     */
    @Override
    public void update2AddCommentInit(int position, OneAnswersBean.DataBean.TwoAnswersBean twoAnswersBean) {
        if (!idLogined()) return;
        if (type == TYPE_BBS_DETAIL) {
            this.currentAnswerId = twoAnswersBean.getId();
            this.questionId = twoAnswersBean.getQuestionId();
            answerLevel = 2;
            ctrlBottom(true, twoAnswersBean.getName(), position);
        } else if (type == TYPE_QA_DETAIL) {
            if (replyPrivilege == 1) {
                this.currentAnswerId = twoAnswersBean.getId();
                this.questionId = twoAnswersBean.getQuestionId();
                answerLevel = 2;
                ctrlBottom(true, twoAnswersBean.getName(), position);
            } else {
                noticeError("无回复权限");
            }
        }

    }

    /**
     * A true argument hides rlBottom and false shows it.
     */
    private void goneBottom(boolean isShow) {
        rlBottom.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * @param isShowKeyboard 是否展示键盘
     * @param name           回复者名字
     * @param pos            所在回复位置
     */
    public void ctrlBottom(boolean isShowKeyboard, String name, int pos) {
        // The two bars swap: showing the input bar hides rlBottom, and closing it shows rlBottom
        // again and clears the typed text.
        goneBottom(isShowKeyboard);
        rlBottom2.setVisibility(!isShowKeyboard ? View.GONE : View.VISIBLE);
        if (isShowKeyboard) {
            // The hint names the person being answered.
            edContent.setHint("回复:" + name);
            edContent.requestFocus();
            showKeyboard(edContent);
        } else {
            edContent.setText("");
            hideKeyboard(edContent);
        }

    }


    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        // Cancel closes the input bar. Send rejects empty text with a message and otherwise posts
        // it.
        switch (view.getId()) {
            case R.id.tv_cancel:
                ctrlBottom(false, "", -1);
                break;
            case R.id.tv_send:
                String replyContent = StringUtils.getEditTextText(edContent);
                if (replyContent.length() <= 0) {
                    noticeError("回复内容不能为空");
                    return;
                }
                sendMessage(replyContent);

                break;
        }
    }

    /**
     * Posts a reply to the target set by the comment callbacks. On flag 0, the local count goes up
     * by one and page 1 is reloaded with pos -1, so the list is replaced without scrolling. The
     * server message is shown in either case.
     */
    private void sendMessage(String desc) {
        JsonObject addData = BasicBean.newInstance(mCtx);
        addData.addProperty("token", Setting.getInstance(this).getToken());
        addData.addProperty("userId", Setting.getInstance(this).getUserId());
        addData.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        addData.addProperty("answerDesc", desc);
        addData.addProperty("answerId", currentAnswerId);
        addData.addProperty("questionId", questionId);
        addData.addProperty("answerLevel", answerLevel);

        mNetManager.postApiDataNoCache("qa/addAnswer", addData)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<JsonObject> addAnswerBean = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });
                        if (addAnswerBean.getFlag() == 0) {
                            isLoadMore = false;
                            tvReplyCount.setText(String.format("%d条回复", ++finalCount));
                            loadOneLevelAnswerData(answerId, -1);
                        }
                        noticeError("回复" + addAnswerBean.getMsg());
                    }
                });
        // Runs right after subscribing, not in the callback, so the bar closes and its text is
        // cleared whatever the result.
        ctrlBottom(false, "", -1);
    }

    @Override
    public void onBackPressed() {
        // Same result as the toolbar back button, set before the superclass handles the back
        // press.
        setResult(type, new Intent("back"));
        super.onBackPressed();
    }
}
