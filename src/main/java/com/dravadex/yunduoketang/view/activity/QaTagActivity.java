/*
 * Lets the user pick at most three labels from a list fetched from the server and returns their
 * ids as a comma-separated string. onCreate binds the views, sets up the toolbar and the selection
 * counter, and then calls initData. initData uses the "IsCorP" extra to pick between two requests
 * and turns either response into TagBean items. setFlowLayout shows those items in the flow
 * layout, preselects any ids passed in the "label" extra and keeps the counter in step with the
 * selection. The confirm button maps the selected positions back to ids and returns them under the
 * "list" extra with the result code QaReplyActivity.REST_TAGS.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class QaTagActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @BindView(R.id.tool_bar_double_layout)
    FrameLayout toolBarDoubleLayout;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowlayout;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;

    @Inject
    NetManager mNetManager;

    @Inject
    DaoSession mDaoSession;

    /**
     * Holds the "IsCorP" extra; "1" selects category mode and any other value selects tag mode. It
     * is read in initData and again in the response callback.
     */
    private String IsCorP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_tag);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        Drawable drawable;
        drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // This listener replaces the click listener the binding put on toolbarLeft; both paths end
        // in finish().
        toolbarLeft.setCompoundDrawables(drawable, null, null, null);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("选择标签");
        title.setTextColor(getResources().getColor(R.color.white));
        toolbarRight.setText("确定");
        toolbarRight.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        toolbarRight.setPadding(0, 0, 20, 0);

        // The counter starts at zero and keeps that value if no preselected labels are found
        // later.
        setSelectText(0);
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initData() {
        // The caller must supply this extra; if it is missing, IsCorP is null and the equals call
        // below throws a NullPointerException.
        IsCorP = getIntent().getStringExtra("IsCorP");
        JsonObject requestBean = BasicBean.newInstance(this);
        requestBean.addProperty("token", Setting.getInstance(this).getToken());
        // The empty value is never sent, because both branches below assign a request path.
        String requestCode = "";

        if (IsCorP.equals("1")) {// qa/queryQACategory
            // Only the category request carries a school id; both requests carry the token.
            requestBean.addProperty("schoolId", Long.valueOf(Setting.getInstance(this).getSchoolId()));
            requestCode = "qa/queryQACategory";
        } else {// qa/searchBiaoqian
            requestCode = "qa/searchBiaoqian";
        }

        // NO_CACHE makes each opening of the screen fetch the list again instead of reusing a
        // cached response.
        mNetManager.getApiData(requestCode, requestBean, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        // The response is parsed according to the same IsCorP value that chose the
                        // request, since the two replies have different shapes.
                        if (IsCorP.equals("1")) {
                            QaClassifiesBean tagBean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaClassifiesBean>() {
                            });
                            // Only a flag of 0 fills the layout; any other flag leaves the screen
                            // with no adapter and no tags.
                            if (tagBean.getFlag() == 0) {
                                List<TagBean> list = new ArrayList<>();
                                // Category items sit under data.qcList, while tag items form the
                                // data list itself; both become TagBean(id, classifyName), so
                                // setFlowLayout can treat them the same way.
                                for (QaClassifiesBean.DataBean.QcListBean qcListBean : tagBean.getData().getQcList()) {
                                    list.add(new TagBean(qcListBean.getId(), qcListBean.getClassifyName()));
                                }
                                setFlowLayout(list);
                            }
                        } else {
                            QaTagBean tagBean = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<QaTagBean>() {
                            });
                            if (tagBean.getFlag() == 0) {
                                List<TagBean> list = new ArrayList<>();
                                for (QaTagBean.DataBean dataBean : tagBean.getData()) {
                                    list.add(new TagBean(dataBean.getId(), dataBean.getClassifyName()));
                                }
                                setFlowLayout(list);
                            }
                        }
                    }
                });
    }

    /**
     * Pairs an id with a display name; the adapter shows the name, and the confirm button sends
     * back the id.
     */
    class TagBean {
        private int id;
        private String name;

        public TagBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private void setFlowLayout(List<TagBean> list) {
        // The "label" extra holds ids separated by commas. With "4,9" and list ids [2,4,7,9],
        // positions {1,3} are preselected and the counter shows 2; ids that are not in the list
        // are skipped, and the Set stores a repeated id's position only once.
        String label = getIntent().getStringExtra("label");
        Set<Integer> selectPosSet = null;
        if (!TextUtils.isEmpty(label)) {
            selectPosSet = new HashSet<>();
            String[] split_String = label.split(",");
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < split_String.length; j++) {
                    if (String.valueOf(list.get(i).getId()).equals(split_String[j])) {
                        selectPosSet.add(i);
                    }
                }
            }
        }

        List<String> labelStrList = new ArrayList<>();
        TagAdapter<TagBean> tagAdapter = new TagAdapter<TagBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, TagBean tag) {
                TextView tv = (TextView) LayoutInflater.from(mCtx)
                        .inflate(R.layout.item_tag_bbs_qa, parent, false);
                //text
                tv.setText(tag.getName());
                // The item's id is also stored as the view's tag.
                tv.setTag(tag.getId());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }
        };
        // Without a label extra nothing is preselected; the adapter has no selection and the
        // counter keeps the 0 set in initTitle.
        if (selectPosSet != null) {
            tagAdapter.setSelectedList(selectPosSet);
            setSelectText(selectPosSet.size());
        }
        // The limit of three is set on the layout before the adapter, and the click listener below
        // warns about the same limit.
        tagFlowlayout.setMaxSelectCount(3);
        tagFlowlayout.setAdapter(tagAdapter);
        tagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The warning appears only when an unchecked tag is clicked while three are
                // already selected; a click on a checked tag never triggers it.
                if (!((TagView) view).isChecked()) {
                    if (tagFlowlayout.getSelectedList().size() == 3) {
                        noticeError("最多选三个！");
                    }
                }
                return false;
            }
        });
        tagFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Every change to the selection rewrites the counter with the new number of
                // selected positions.
                setSelectText(selectPosSet.size());
            }
        });

    }

    /**
     * Builds the text "已选择 N 个", with N drawn in a highlight colour; the parameter is a count, not
     * a position.
     */
    private void setSelectText(int selectPos) {
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild("已选择");
        simplifySpanBuild.append(new SpecialTextUnit(String.format("%d", selectPos),
                Color.parseColor("#00A9FF")))
                .append("个").build();
        tv_select_count.setText(simplifySpanBuild.build());

    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_right:
                // The layout returns selected positions, not ids, so each position is looked up
                // through the adapter below.
                Set<Integer> selectedList = tagFlowlayout.getSelectedList();
                Intent intent = new Intent();
                if (selectedList.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Integer pos : selectedList) {
                        // Ids are appended in the iteration order of the returned set, each
                        // followed by a comma.
                        TagBean tagBean = (TagBean) tagFlowlayout.getAdapter().getItem(pos);
                        stringBuilder.append(tagBean.getId()).append(",");
                    }
                    // Drops the trailing comma: positions holding ids 5 and 8 build "5,8,", which
                    // becomes "5,8". The size check above makes sure there is a comma to remove.
                    String label = stringBuilder.deleteCharAt(stringBuilder.toString().length() - 1).toString();
                    intent.putExtra("list", label);
                }
                // The result is set even when nothing is selected; in that case the intent carries
                // no "list" extra.
                setResult(QaReplyActivity.REST_TAGS, intent);
                finish();
                break;
        }
    }
}
