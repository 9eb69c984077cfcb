/*
 * Lets the user write one of three things, chosen by the "TYPE" intent extra: an answer to a
 * question, a question tied to a course, or a board post with an optional category and tags.
 * onCreate reads the extras and shows the views for the chosen mode. initData then restores any
 * local greenDAO draft into the editors, the picture grid and the label and category fields, and
 * for board posts it fetches the categories and tags. Pressing push checks the input and uploads
 * the chosen pictures first, if there are any. It then posts the text with the returned image tags
 * appended. Leaving by back or the left toolbar button stores a draft when the editors, picture
 * count or label differ from the last snapshot. The right toolbar button asks for confirmation and
 * then deletes the draft.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.QaSaveData;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.QaSaveDataDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.BaseYunduoApi;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.net.response.bean.UpImgBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.DoneDialog;
import com.dravadex.yunduoketang.view.dialog.QaProgressDialog;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.widget.CustomPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回复
 */
public class QaReplyActivity extends BaseActivity {
    /**
     * Values of the "TYPE" intent extra. They also form the draft keys, the result code set by
     * pushQa and the payload of the posted BaseEvent.
     */
    public static final int TYPE_REPLY = 1;
    public static final int TYPE_QA_PUSH = 2;
    public static final int TYPE_BBS_PUSH = 3;
    /**
     * Upper limit that the title watcher enforces by cutting the text back to this many
     * characters.
     */
    public static final int MAX_TITLE_SIZE = 30;
    public static final int MAX_CONTENT_SIZE = 10000;
    /**
     * Result code QaTagActivity must return for onActivityResult to accept its "list" extra;
     * REQUEST_TAGS is the matching request code.
     */
    public static final int REST_TAGS = 5;
    private static final int REQUEST_TAGS = 4;
    /**
     * Column count of the album picker grid; MAX_SELECT_PIC_SIZE caps the total pictures, counting
     * the ones already in allFiles.
     */
    private static final int SHOW_PIC_COUNT = 3;

    private static final int MAX_SELECT_PIC_SIZE = 3;

    /**
     * Result code that saveData sets together with a "type" extra before it finishes the screen.
     */
    public static final int TYPE_SAVE_SUCCEED = 6;
    private int type;
    private String reply_name;
    /**
     * Only pushQa's course question branch sends these two ids; they stay -1 when the extras are
     * absent.
     */
    private int itemOneId, itemSecondId;
    /**
     * 0 for a board post and 1 for a course question; it is stored in drafts and overwritten when
     * a draft is restored.
     */
    private int courseFlag;
    private long courseId;
    private String courseName;
    private int questionId;
    /**
     * Where this is "1", the board flow reads the category endpoint as its tag source and hides
     * the bottom menu. It is dereferenced without a null check on the board paths.
     */
    private String IsCorP;


    /**
     * Snapshot of the editors, taken at draft load, at save and at each push click; canSaveByType
     * compares the live editors against it.
     */
    private String qa_title = "";
    private String content = "";
    /**
     * HTML image tags appended to the posted description; set to "" when no pictures are attached.
     */
    private String images_p;
    private GVAdapter adapter;
    /**
     * Chosen and compressed picture files; initData hands this same list instance to the grid
     * adapter.
     */
    private List<File> allFiles;

    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.tv_qc_or_tag)
    TextView tv_qc_or_tag;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.line0)
    View line0;
    @BindView(R.id.ed_content)
    EditText edContent;


    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.ll_bottom_menu)
    RelativeLayout ll_bottom_menu;


    @BindView(R.id.btn_push_qa)
    Button btn_push_qa;
    @BindView(R.id.iv_input_tag)
    ImageView iv_input_tag;

    @BindView(R.id.gv_list)
    GridView gv_list;
    /**
     * Id of the chosen category; 0 means none, and findClassifieById maps 0 to index 0.
     */
    private int classifyId = 0;
    private List<QaClassifiesBean.DataBean.QcListBean> qcListBeans;
    /**
     * Comma-separated tag ids; oldLabel keeps the draft's value so a changed label counts as an
     * edit.
     */
    private String label = "";
    private String oldLabel = "";
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    private DoneDialog doneDialog;

    /**
     * 过滤表情输入
     */
    InputFilter inputFilter = new InputFilter() {
        // Matches two surrogate-pair ranges and one BMP symbol range, so one match anywhere in the
        // inserted text is enough to reject it.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the whole inserted chunk, not just the matching character;
            // returning null keeps the input unchanged.
            if (emoji.matcher(source).find()) {
                ToastUtil.showStringToast(mCtx, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    public String getContent() {
        return content;
    }

    public String getQa_title() {
        return qa_title;
    }

    /**
     * 提问题的title和content的内容
     *
     * @param qa_title
     * @param content
     */
    private void setTitleAndContent(String qa_title, String content) {
        this.qa_title = qa_title;
        this.content = content;
    }

    private void setImages_P(String images_P) {
        this.images_p = images_P;
    }

    /**
     * A non-empty list always resets classifyId to the first entry's id. This replaces any id
     * restored from a draft, so onOptionPicker puts a draft id back when the list contains it.
     */
    public void setQcListBeans(List<QaClassifiesBean.DataBean.QcListBean> qcListBeans) {
        this.qcListBeans = qcListBeans;
        if (qcListBeans != null && qcListBeans.size() > 0) {
            classifyId = qcListBeans.get(0).getId();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before any setup. The extras are read before initView because type
        // decides the layout. initData runs last because restoring a draft writes into the
        // editors.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_reply);
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();

    }

    private void getIntentData() {
        // A missing extra gives -1, which matches no mode, so no mode-specific views or draft
        // lookup are set up.
        type = getIntent().getIntExtra("TYPE", -1);
        courseId = getIntent().getLongExtra("courseId", -1);
        courseName = getIntent().getStringExtra("courseName");
        itemOneId = getIntent().getIntExtra("itemOneId", -1);
        itemSecondId = getIntent().getIntExtra("itemSecondId", -1);
        reply_name = getIntent().getStringExtra("ReplyName");
        questionId = getIntent().getIntExtra("questionId", -1);
        IsCorP = getIntent().getStringExtra("IsCorP");
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Title first, then the mode's views, then the shared listeners; TYPE_BBS_PUSH is the only
     * mode that wires the category row.
     */
    private void initView() {
        initTitle();
        if (type ==TYPE_REPLY) {
            initActionReply(reply_name);
        } else if (type == TYPE_QA_PUSH) {
            initActionPush();
        } else if (type == TYPE_BBS_PUSH) {
            initActionBbsPush();
        }
        initClick();
    }

    private void initTitle() {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its intrinsic minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(drawable, null, null, null);
        title.setTextColor(getResources().getColor(R.color.white));
        if (type ==TYPE_REPLY) {
            title.setText(R.string.reply);
            toolbarRight.setText(R.string.cancel);
            toolbarRight.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            toolbarRight.setPadding(0, 0, 20, 0);
        } else if (type ==TYPE_QA_PUSH) {
            title.setText(R.string.push_qa);
            toolbarRight.setText(R.string.cancel);
            toolbarRight.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            toolbarRight.setPadding(0, 0, 20, 0);
        } else if (type == TYPE_BBS_PUSH) {
            title.setText(R.string.push_question);
            toolbarRight.setText(R.string.cancel);
            toolbarRight.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            toolbarRight.setPadding(0, 0, 20, 0);
        }
        initClickTitle();
    }

    private void initClickTitle() {
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes at once only when nothing was entered: no files, no category,
                // empty title, label and content. Once a board category list has loaded,
                // classifyId is non-zero, so the confirm dialog appears.
                if (allFiles.size() == 0 && classifyId == 0 && TextUtils.isEmpty(edTitle.getText().toString()) && TextUtils.isEmpty(label) && TextUtils.isEmpty(edContent.getText().toString())) {
                    finish();
                } else {
                    showConfirmDialog(getString(R.string.are_you_sure_clear), "toolbarRight", 2);
                }
            }
        });
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: store a draft when something changed, otherwise just
                // close.
                if (canSaveByType()) {
                    saveData();
                } else {
                    finish();
                }
            }
        });
    }

    private void initActionBbsPush() {
        // Board posts send courseFlag 0 and show the title row and the bottom menu with the
        // category picker.
        courseFlag = 0;
        btn_push_qa.setText(R.string.push);
        edTitle.setVisibility(View.VISIBLE);
        line0.setVisibility(View.VISIBLE);
        ll_bottom_menu.setVisibility(View.VISIBLE);
        tv_type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // qcListBeans stays null until onOptionPicker succeeds; the picker opens on the
                // index of the current category.
                if (qcListBeans != null) {
                    showPickerView(qcListBeans, (TextView) v, findClassifieById(classifyId));
                } else {
                    noticeError("暂无可选分类");
                }
            }
        });
        // The tag icon is shown in both branches; "1" only differs by hiding the bottom category
        // menu.
        if (IsCorP.equals("1")) {
            iv_input_tag.setVisibility(View.VISIBLE);
            ll_bottom_menu.setVisibility(View.GONE);
        } else {
            iv_input_tag.setVisibility(View.VISIBLE);
            ll_bottom_menu.setVisibility(View.VISIBLE);
        }
        edContent.setHint(String.format(getString(R.string.there_edit_content_least_10)));
        // Bottom padding keeps the last lines of content clear of the bottom menu shown in this
        // mode.
        edContent.setPadding(0, 0, 0, 50);
    }

    private void initActionPush() {
        // Course questions send courseFlag 1 and never show the tag icon, so checkCourseTags is
        // not reached for them.
        courseFlag = 1;
        btn_push_qa.setText(R.string.push);
        edTitle.setVisibility(View.VISIBLE);
        line0.setVisibility(View.VISIBLE);
        iv_input_tag.setVisibility(View.GONE);
        edContent.setHint(String.format(getString(R.string.there_edit_content_least_10)));
    }


    /**
     * Replies hide the title and tags; the hint names the target, so replyName "X" shows "回复：X".
     */
    private void initActionReply(String replyName) {
        btn_push_qa.setText(R.string.push);
        edTitle.setVisibility(View.GONE);
        line0.setVisibility(View.GONE);
        iv_input_tag.setVisibility(View.GONE);
        edContent.setHint(String.format("回复：%s", replyName));
    }

    private void initClick() {
        edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Pasting 35 characters keeps the first 30. setText fires this watcher again with
                // length 30, which passes, and the cursor is moved to the end.
                if (s.length() > MAX_TITLE_SIZE) {
                    edTitle.setText(s.toString().substring(0, MAX_TITLE_SIZE));

                    edTitle.setSelection(MAX_TITLE_SIZE);

                    noticeError(String.format("标题不能超过%d个字", MAX_TITLE_SIZE));
                    return;
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit paints the push button in the active color; no code here turns it back.
                if (btn_push_qa != null) {
                    btn_push_qa.setBackgroundColor(Color.parseColor("#00A9FF"));
                }
            }
        });
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same truncation as the title, with a 10000-character limit for content.
                if (s.length() > MAX_CONTENT_SIZE) {
                    edContent.setText(s.toString().substring(0, MAX_CONTENT_SIZE));

                    edContent.setSelection(MAX_CONTENT_SIZE);

                    noticeError(String.format("回复不能超过%d个字", MAX_CONTENT_SIZE));
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (btn_push_qa != null) {
                    btn_push_qa.setBackgroundColor(Color.parseColor("#00A9FF"));
                }
            }
        });
        btn_push_qa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled at once so a second tap cannot start another upload. Each
                // failed check turns it back on, and after getImgJson only server failures do.
                btn_push_qa.setClickable(false);
                String title = edTitle.getText().toString();
                String content = edContent.getText().toString();
                setTitleAndContent(title, content);
                // Board posts need a title of 5+ characters, content of 10+ and a tag when the tag
                // icon is shown; the other modes check content only, since replies hide the title.
                if (type==TYPE_BBS_PUSH) {
                    if (checkTitle(title) && checkContent(content) && checkCourseTags(label)) {
                        getImgJson(type);
                    } else {
                        btn_push_qa.setClickable(true);
                    }
                } else {
                    if (checkContent(content)) {
                        getImgJson(type);
                    } else {
                        btn_push_qa.setClickable(true);
                    }
                }

            }
        });
    }

    /**
     * Decides whether leaving stores a draft. It compares the editors with the snapshot, the
     * picture lists by count only, and for board posts the label with the draft's. classifyId is
     * not compared, and an unknown type never saves.
     */
    private boolean canSaveByType() {
        boolean isSameTitle = getQa_title().equals(StringUtils.getEditTextText(edTitle));
        boolean isSameContent = getContent().equals(StringUtils.getEditTextText(edContent));
        boolean isSameFiles = allFiles.size() == oldAllFiles.size();

        if (type == TYPE_REPLY) {
            if (isSameContent && isSameFiles) {
                return false;
            }
            return true;
        } else if (type == TYPE_QA_PUSH) {
            if (isSameTitle && isSameContent && isSameFiles) {
                return false;
            }
            return true;
        } else if (type == TYPE_BBS_PUSH) {
            if (isSameTitle && isSameContent && isSameFiles && oldLabel.equals(label)) {
                return false;
            }
            return true;
        } else {
            return false;
        }

    }

    /**
     * isShown also requires visible parents, so a hidden tag icon makes the label optional.
     */
    private boolean checkCourseTags(String label) {
        if (TextUtils.isEmpty(label) && iv_input_tag.isShown()) {
            noticeError("至少选择一个标签");
            return false;
        }
        return true;
    }

    private boolean checkContent(String content) {
        if (TextUtils.isEmpty(content)) {
            noticeError("内容不能为空");
            return false;
        }
        // Length counts UTF-16 chars, so "abcdefghi" (9) fails while ten characters pass.
        if (content.length() < 10) {
            noticeError("内容不能小于10个字");
            return false;
        }
        return true;
    }

    private boolean checkTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            noticeError("标题不能为空");
            return false;
        }
        if (title.length() < 5) {
            noticeError("标题不能小于5个字");
            return false;
        }
        return true;
    }

    /**
     * Set before each request so getIProgressDialog can choose its dialog text by endpoint.
     */
    private String currentRequestUrl;

    /**
     * 问答分类
     */
    public void onOptionPicker(final TextView textView) {
        // Fetches the category list for the picker and fills textView with the name of the
        // selected category.
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        currentRequestUrl = "qa/queryQACategory";
        mNetManager.getApiData(currentRequestUrl, jsonObject, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                QaClassifiesBean classifiesBean = JsonUtil.json2Bean(response.body(), new TypeToken<QaClassifiesBean>() {
                });
                try {
                    List<QaClassifiesBean.DataBean.QcListBean> qcListBeans = classifiesBean.getData().getQcList();
                    if (qcListBeans.size() <= 0) {
                        return;
                    }
                    // setQcListBeans overwrites classifyId, so the draft's id is kept first. It is
                    // put back only if it is really in the list, because findClassifieById returns
                    // 0 on a miss. Draft id 7 with list ids [3,7] stays 7; with [3,5] it becomes
                    // 3.
                    int draftClassifyId = classifyId;
                    setQcListBeans(qcListBeans);
                    if (draftClassifyId != 0 && qcListBeans.get(findClassifieById(draftClassifyId)).getId() == draftClassifyId) {
                        classifyId = draftClassifyId;
                    }
                    textView.setText(qcListBeans.get(findClassifieById(classifyId)).getClassifyName());
                } catch (Exception e) {
                    noticeError("分类获取失败!");
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds a name list in the same order as list, so the picked index maps straight to
     * list.get(index).
     */
    private void showPickerView(final List<QaClassifiesBean.DataBean.QcListBean> list, final TextView textView, int index) {
        List<String> classifyNames = new ArrayList<>();
        for (QaClassifiesBean.DataBean.QcListBean qcListBean : list) {
            classifyNames.add(qcListBean.getClassifyName());
        }
        CustomPicker picker = new CustomPicker(this, classifyNames, index);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                textView.setText(item);
                classifyId = list.get(index).getId();
            }
        });
        picker.show();
    }

    /**
     * Returns 0 for a null list, a 0 id or an id not found, which cannot be told apart from a real
     * first entry.
     */
    private int findClassifieById(int classifyId) {
        if (qcListBeans == null || classifyId == 0) {
            return 0;
        }
        for (int i = 0; i < qcListBeans.size(); i++) {
            if (classifyId == qcListBeans.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }


    private void initData() {
        // The lists must exist before getSaveData fills them. The adapter wraps the same allFiles
        // instance, so later additions only need setData or notify.
        mConfirmDialog = new ConfirmDialog(this);
        allFiles = new ArrayList<>();
        oldAllFiles = new ArrayList<>();
        adapter = new GVAdapter(allFiles);
        gv_list.setAdapter(adapter);

        // The draft is restored before the network calls so its label and classifyId are already
        // set when setNewLabel and onOptionPicker reconcile them.
        getSaveData(type);

        // Board posts with "1" load categories as tags. Others load the picker categories and ask
        // the server whether tags are enabled.
        if (type == TYPE_BBS_PUSH) {
            if (IsCorP.equals("1")) {
                getTags(iv_input_tag, IsCorP);
            } else {
                onOptionPicker(tv_type_name);
                getLabelStatus(iv_input_tag);
            }
        }


    }

    private ConfirmDialog mConfirmDialog;

    /**
     * forWhat 2 or 3 installs a fresh listener, and any other value reuses the previous one. The
     * shown caller passes "toolbarRight" with 2, which deletes the draft and closes; "toolbarLeft"
     * with 2 would save instead.
     */
    private void showConfirmDialog(String content, final String rightOrLeft, int forWhat) {
        mConfirmDialog.setContentText(content);
        mConfirmDialog.setCanBackCancel(true);

        if (forWhat == 3) {
            mConfirmDialog.setLeftBtnText("暂不");
            mConfirmDialog.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightOrLeft.equals("toolbarRight")) {
                        delByType(type);
                        finish();
                    }
                }
            });

        } else if (forWhat == 2) {
            mConfirmDialog.setLeftBtnText("暂不");
            mConfirmDialog.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightOrLeft.equals("toolbarRight")) {
                        delByType(type);
                        finish();
                    } else {
                        if (rightOrLeft.equals("toolbarLeft")) {
                            saveData();
                        }
                    }
                }
            });
        }
        mConfirmDialog.show();
    }

    /**
     * Removes the current mode's draft row if one exists; a missing row is ignored.
     */
    private void delByType(int type) {
        QaSaveData qaSaveData = getQaDataByType(type);
        if (qaSaveData != null) {
            mDaoSession.getQaSaveDataDao().delete(qaSaveData);
        }

    }

    /**
     * Draft keys per mode: a reply is keyed by "1:" and questionId and a course question by "2:"
     * and courseId. A board post is keyed by the type value itself ("3"), so there is a single
     * board draft. unique() expects at most one row per key.
     */
    @Nullable
    private QaSaveData getQaDataByType(int type) {
        QaSaveData qaSaveData = null;
        if (type == TYPE_REPLY) {
            qaSaveData = mDaoSession.getQaSaveDataDao().queryBuilder().where(QaSaveDataDao.Properties.Type.eq(TYPE_REPLY + ":" + questionId)).build().unique();
        } else if (type == TYPE_QA_PUSH) {
            qaSaveData = mDaoSession.getQaSaveDataDao().queryBuilder().where(QaSaveDataDao.Properties.Type.eq(TYPE_QA_PUSH + ":" + courseId)).build().unique();
        } else if (type == TYPE_BBS_PUSH) {
            qaSaveData = mDaoSession.getQaSaveDataDao().queryBuilder().where(QaSaveDataDao.Properties.Type.eq(String.valueOf(type))).build().unique();
        }
        return qaSaveData;
    }

    /**
     * Takes the editors as the new snapshot and replaces the mode's draft. Files are joined with a
     * trailing "&", e.g. "/a.jpg&/b.jpg&". String.split drops the trailing empty part, so
     * restoring gives two files. With no files, paths stays null.
     */
    private void saveData() {
        setTitleAndContent(StringUtils.getEditTextText(edTitle), StringUtils.getEditTextText(edContent));
        delByType(type);
        QaSaveData qaSaveData = new QaSaveData();
        if (adapter != null) {
            StringBuilder pathBuilder = new StringBuilder();
            List<File> files = adapter.getList();
            if (files.size() > 0) {
                for (File file : files) {
                    pathBuilder.append(file.getPath());
                    pathBuilder.append("&");
                }
                qaSaveData.setPaths(pathBuilder.toString());
            }
        }
        qaSaveData.setClassifyId(classifyId);
        qaSaveData.setCourseFlag(courseFlag);
        qaSaveData.setCourseName(courseName);
        qaSaveData.setLabel(label);
        qaSaveData.setQuestionDesc(getContent());
        qaSaveData.setQuestionTitle(getQa_title());
        // These keys must match getQaDataByType exactly or the draft is never found again.
        if (type == TYPE_REPLY) {
            qaSaveData.setType(TYPE_REPLY + ":" + questionId);
        } else if (type == TYPE_QA_PUSH) {
            qaSaveData.setType(TYPE_QA_PUSH + ":" + courseId);
        } else if (type == TYPE_BBS_PUSH) {
            qaSaveData.setType(String.valueOf(type));
        }


        // The old row was deleted above, so this leaves one row per key, as unique() in
        // getQaDataByType requires.
        mDaoSession.getQaSaveDataDao().insertOrReplace(qaSaveData);
        Intent intent = new Intent();
        intent.putExtra("type", type);
        setResult(TYPE_SAVE_SUCCEED, intent);
        finish();
    }

    /**
     * Restores the draft for this mode, if any. Each path goes into both allFiles and oldAllFiles,
     * so the two counts match until the user edits. Setting the editors' text fires their
     * watchers, and the cursor is placed at the end.
     */
    private void getSaveData(int type) {
        QaSaveData qaSaveData = getQaDataByType(type);
        if (qaSaveData == null) {
            return;
        }

        if (qaSaveData.getPaths() != null) {
            String[] paths = qaSaveData.getPaths().split("&");
            if (paths.length > 0) {
                for (String path : paths) {
                    allFiles.add(new File(path));
                    oldAllFiles.add(new File(path));
                }
            }
            adapter.setData(allFiles);
        }
        classifyId = qaSaveData.getClassifyId();
        courseFlag = qaSaveData.getCourseFlag();
        courseName = qaSaveData.getCourseName();
        // A null label becomes "" so the equals and isEmpty checks later never see null.
        label = qaSaveData.getLabel() != null ? qaSaveData.getLabel() : "";
        oldLabel = qaSaveData.getLabel() != null ? qaSaveData.getLabel() : "";
        showInputTag(label);
        setTitleAndContent(qaSaveData.getQuestionTitle(), qaSaveData.getQuestionDesc());
        edTitle.setText(getQa_title());
        edTitle.setSelection(getQa_title().length());
        edContent.setText(getContent());
        edContent.setSelection(getContent().length());
    }

    /**
     * Back behaves like the left toolbar button: a changed screen is stored as a draft and the
     * screen closes either way.
     */
    @Override
    public void onBackPressed() {
        if (canSaveByType()) {
            saveData();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REST_TAGS result from the tag screen replaces the label; other results keep the
        // current one.
        if (requestCode == REQUEST_TAGS && resultCode == REST_TAGS) {
            label = data.getStringExtra("list");
            showInputTag(label);
        }
    }

    /**
     * The icon shows the selected state whenever any label text is present.
     */
    private void showInputTag(String label2) {
        if (!TextUtils.isEmpty(label2)) {   //更改状态
            iv_input_tag.setBackgroundResource(R.mipmap.addto_tag_but);
        } else {
            iv_input_tag.setBackgroundResource(R.mipmap.addto_tag_but_unselected);
        }
    }

    /**
     * With pictures, upLoad runs first and calls pushQa once the image URLs return. Without them
     * images_p is cleared so the description carries no image tags.
     */
    public void getImgJson(int type) {
        if (adapter.getList().size() > 0) {
            upLoad(adapter.getList(), type);
        } else {
            setImages_P("");
            pushQa(type);
        }

    }

    /**
     * Compresses the album picks under a progress dialog, limited by the size and pixel settings
     * below. On success the compressed files are appended to allFiles and the grid is refreshed.
     * On failure the message is logged with the image count and nothing is added.
     */
    private void compressImage(List<AlbumFile> paths) {
        final QaProgressDialog qaProgressDialog = new QaProgressDialog(mCtx, "正在加载...");
        qaProgressDialog.show();
        ArrayList<TImage> images = new ArrayList<>();
        for (AlbumFile albumFile : paths) {
            TImage of = TImage.of(albumFile.getPath(), TImage.FromType.OTHER);
            images.add(of);
        }
        CompressConfig config = new CompressConfig.Builder().setMaxSize(250000).setMaxPixel(800).create();
        CompressImageImpl.of(QaReplyActivity.this, config, images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                if (qaProgressDialog.isShowing()) {
                    qaProgressDialog.dismiss();
                }
                for (TImage image : images) {
                    File file = new File(image.getCompressPath());
                    allFiles.add(file);
                }
                adapter.setData(allFiles);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                Logger.e(msg + images.size());
                if (qaProgressDialog.isShowing()) {
                    qaProgressDialog.dismiss();
                }
                noticeError("图片处理失败");

            }
        }).compress();
    }

    /**
     * 上传图片
     *
     * @param allFiles
     */
    private void upLoad(List<File> allFiles, final int type) {
        currentRequestUrl = "qa/uploadQuestionImgs";
        mNetManager.postApiFile(currentRequestUrl, Setting.getInstance(this).getToken(), "imageStreams", allFiles).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                UpImgBean upImgBean = JsonUtil.json2Bean(response.body(), new TypeToken<UpImgBean>() {
                });
                if (upImgBean.getFlag() == 0) {

                    StringBuilder images = new StringBuilder();

                    for (String url : upImgBean.getData()) {

                        String path = "<img alt = \"\" src =\"" + url + "\"/ >";

                        images.append(path);
                    }
                    setImages_P(images.toString());

                    pushQa(type);
                } else {

                    btn_push_qa.setClickable(true);
                    noticeError(upImgBean.getMsg());
                }
            }
        });

    }

    /**
     * Files restored from the draft; canSaveByType compares only its size with allFiles.
     */
    private List<File> oldAllFiles;
    private Set<Integer> set;

    /**
     * Thumbnail grid over a file list it shares with the activity, so a removal here also changes
     * what saveData and upLoad use.
     */
    private class GVAdapter extends BaseAdapter {

        List<File> list;

        public GVAdapter(List<File> list) {
            this.list = list;
        }

        public void setData(List<File> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        public List<File> getList() {
            return list;
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself; nothing shown reads items through getItem.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Reuses the holder stored in the view's tag so recycled cells skip findViewById.
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getApplication()).inflate(R.layout.activity_add_photo_gv_items, viewGroup, false);
                holder = new ViewHolder();
                holder.imageView = (ImageView) view.findViewById(R.id.main_gridView_item_photo);
                holder.checkBox = (CheckBox) view.findViewById(R.id.main_gridView_item_cb);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            String url = list.get(position).getPath();

            holder.checkBox.setVisibility(View.VISIBLE);

            GlideApp.with(mCtx)
                    .load(url)
                    .error(R.mipmap.icon)
                    .placeholder(R.mipmap.icon)
                    .centerCrop()
                    .into(holder.imageView);

            // The check box works as a delete control: tapping it removes the file at this cell's
            // position and redraws the grid.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
            return view;
        }

        private class ViewHolder {

            ImageView imageView;

            CheckBox checkBox;
        }
    }

    /**
     * Builds the request for the current mode and posts it. The description is "<p>" + content +
     * images_p + "</p>", e.g. "<p>abcdefghij</p>" with no pictures. On success it deletes the
     * draft, sets the type as the result, posts a BaseEvent and closes after a delay.
     */
    private void pushQa(final int type) {
        String uploadUrl = "";
        String desc = "<p>" + getContent() + images_p + "</p>";
        JsonObject json = BasicBean.newInstance(mCtx);
        json.addProperty("token", Setting.getInstance(this).getToken());
        json.addProperty("userId", Setting.getInstance(this).getUserId());
        json.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        if (type ==TYPE_REPLY) {
            // answerId is sent only when the extra exists; answerLevel is sent even as -1.
            int answerLevel = getIntent().getIntExtra("answerLevel", -1);
            int answerId = getIntent().getIntExtra("answerId", -1);

            uploadUrl = "qa/addAnswer";
            json.addProperty("answerDesc", desc);
            if (answerId != -1) {
                json.addProperty("answerId", answerId);
            }
            json.addProperty("questionId", questionId);
            json.addProperty("answerLevel", answerLevel);

        } else if (type == TYPE_QA_PUSH) {
            uploadUrl = "qa/addQuestion";
            json.addProperty("questionTitle", getQa_title());
            json.addProperty("questionDesc", desc);
            json.addProperty("itemOneId", itemOneId);
            json.addProperty("itemSecondId", itemSecondId);
            json.addProperty("courseFlag", courseFlag);
            json.addProperty("courseId", courseId);
            json.addProperty("courseName", courseName);
        } else if (type == TYPE_BBS_PUSH) {
            uploadUrl = "qa/addQuestion";
            json.addProperty("questionTitle", getQa_title());
            json.addProperty("questionDesc", desc);
            json.addProperty("courseFlag", courseFlag);
            // Both branches send the label; only the non-"1" board flow adds the chosen
            // classifyId.
            if (IsCorP.equals("1")) {
                json.addProperty("label", label);
            } else {
                json.addProperty("label", label);
                json.addProperty("classifyId", classifyId);
            }

        }
        currentRequestUrl = uploadUrl;

        mNetManager.postApiDataNoCache(uploadUrl, json).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                BaseYunduoApi baseApi = JsonUtil.json2Bean(response.body(), new TypeToken<BaseYunduoApi>() {
                });
                // A body that does not parse yields null and nothing happens, so the push button
                // stays disabled.
                if (baseApi != null) {
                    if (baseApi.getFlag() == 0) {
                        delByType(type);
                        setResult(type);
                        EventBus.getDefault().post(new BaseEvent(type));
                        doDelayFinish();

                    } else {
                        // On failure the result is -1 and the button is enabled again so the user
                        // can retry.
                        setResult(-1);
                        btn_push_qa.setClickable(true);
                        noticeError(baseApi.getMsg());
                    }

                }
            }
        });
    }

    /**
     * Closes a still-showing success dialog so it is not left attached to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (doneDialog != null) {
            if (doneDialog.isShowing()) {
                doneDialog.dismiss();
            }
            doneDialog = null;
        }
    }

    /**
     * Shows the success dialog, then finishes after 1000 ms through a Handler on the main thread's
     * looper.
     */
    private void doDelayFinish() {
        if (type == TYPE_REPLY) {
            doneDialog = new DoneDialog(mCtx, "回复成功");
        } else {
            doneDialog = new DoneDialog(mCtx, "提交成功");
        }
        doneDialog.show();


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Tapping the picture icon opens the album. Tapping the tag icon opens QaTagActivity with the
     * current label and IsCorP; its result arrives in onActivityResult.
     */
    @OnClick({R.id.iv_input_image, R.id.iv_input_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_input_image:
                intoPhoto();
                break;
            case R.id.iv_input_tag:
                Intent intent = new Intent(this, QaTagActivity.class);
                intent.putExtra("label", label);
                intent.putExtra("IsCorP", IsCorP);
                startActivityForResult(intent, REQUEST_TAGS);
                break;
            default:
                break;
        }
    }

    /**
     * selectCount limits the pick to the room left, so with 1 picture attached up to 2 more can be
     * chosen. Cancel does nothing.
     */
    private void intoPhoto() {

        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(SHOW_PIC_COUNT)
                .selectCount(MAX_SELECT_PIC_SIZE - allFiles.size())
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        compressImage(result);


                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    @Override
    public Dialog getIProgressDialog() {
        // The image upload and addQuestion share one dialog text. Every other endpoint, including
        // addAnswer, uses the base dialog.
        if (currentRequestUrl == "qa/uploadQuestionImgs") {
            return new QaProgressDialog(this, "问题发布中");

        } else if (currentRequestUrl == "qa/addQuestion") {
            return new QaProgressDialog(this, "问题发布中");

        } else {
            return super.getIProgressDialog();
        }

    }

    /**
     * 获取发布标签的状态
     *
     * @param view
     */
    public void getLabelStatus(final View view) {
        // Asks whether tag posting is on. Flag 0 with status "1" fetches tags. Any other status
        // clears the label and hides the icon. A missing status or non-zero flag changes nothing.
        JsonObject json = BasicBean.newInstance(mCtx);
        json.addProperty("token", Setting.getInstance(mCtx).getToken());
        mNetManager.postApiDataNoCache("qa/getLabelStatus", json).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("flag") == 0) {
                        if (jsonObject.has("status")) {
                            if (jsonObject.getString("status").equals("1")) {//开启了允许发布标签
                                getTags(view, "");
                            } else {//没开启了允许发布标签
                                label = "";
                                view.setVisibility(View.GONE);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取课程标签
     *
     * @param view
     */
    private void getTags(final View view, final String IsCorP) {
        // IsCorP "1" reads the category endpoint with schoolId; other values read the tag search
        // endpoint. Each response is parsed into its own bean type and passed to the matching
        // setNewLabel overload.
        JsonObject json = BasicBean.newInstance(mCtx);
        json.addProperty("token", Setting.getInstance(mCtx).getToken());
        String uploadUrl = "";
        if (IsCorP.equals("1")) {
            json.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
            uploadUrl = "qa/queryQACategory";
        } else {
            uploadUrl = "qa/searchBiaoqian";
        }

        mNetManager.getApiData(uploadUrl, json, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                if (IsCorP.equals("1")) {
                    QaClassifiesBean qaClassifiesBean = JsonUtil.json2Bean(response.body(), new TypeToken<QaClassifiesBean>() {
                    });
                    setNewLabel(qaClassifiesBean, view);
                } else {
                    QaTagBean qaTagBean = JsonUtil.json2Bean(response.body(), new TypeToken<QaTagBean>() {
                    });
                    setNewLabel(qaTagBean, view);
                }


            }
        });
    }

    /**
     * Shows the icon when categories exist and keeps only label ids that are still in the list, in
     * list order. Label "4,9,2" with ids [2,4] becomes "2,4"; no match gives "".
     */
    private void setNewLabel(QaClassifiesBean qaTagBean, View view) {
        if (qaTagBean.getFlag() == 0) { //获取课程标签
            if (qaTagBean != null) { //有标签
                List<QaClassifiesBean.DataBean.QcListBean> data = qaTagBean.getData().getQcList();
                if (data.size() > 0) { //显示标签
                    view.setVisibility(View.VISIBLE);
                    StringBuilder nLabels = new StringBuilder();
                    if (!TextUtils.isEmpty(label)) {
                        String[] split = label.split(",");
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < split.length; j++) {
                                if (String.valueOf(data.get(i).getId()).equals(split[j])) {
                                    nLabels.append(data.get(i).getId()).append(",");
                                }
                            }
                        }
                        // 去掉末尾的逗号
                        label = nLabels.length() > 0 ? nLabels.deleteCharAt(nLabels.toString().length() - 1).toString() : "";
                    }


                } else { //隐藏
                    view.setVisibility(View.GONE);
                }
            } else { // 没标签
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Same reconciliation for the tag search result. A non-zero flag hides the icon, and null data
     * leaves its visibility unchanged.
     */
    private void setNewLabel(QaTagBean qaTagBean, View view) {
        if (qaTagBean.getFlag() == 0) { //获取课程标签
            if (qaTagBean.getData() != null) { //有标签
                List<QaTagBean.DataBean> data = qaTagBean.getData();
                if (data.size() > 0) { //显示标签
                    view.setVisibility(View.VISIBLE);
                    StringBuilder nLabels = new StringBuilder();
                    if (!TextUtils.isEmpty(label)) {
                        String[] split = label.split(",");
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < split.length; j++) {
                                if (String.valueOf(data.get(i).getId()).equals(split[j])) {
                                    nLabels.append(data.get(i).getId()).append(",");
                                }
                            }

                        }
                        // 去掉末尾的逗号
                        label = nLabels.length() > 0 ? nLabels.deleteCharAt(nLabels.toString().length() - 1).toString() : "";
                    }


                } else { //隐藏
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
