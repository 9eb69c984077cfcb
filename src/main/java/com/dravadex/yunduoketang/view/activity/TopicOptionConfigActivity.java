/*
 * Lets the user narrow a chapter or section's questions by type, category and count, and pick
 * practice or exam mode, before starting. Every click updates the selection state and calls
 * refreshState, which restyles the buttons and re-runs getSelectTopicList against a per-subject
 * SQLite database opened lazily by getSubjectDb. The start button takes the matching ids, samples
 * them down to the chosen count when there are more, creates a batch through SqlUtil, and opens
 * TopicActivity with the returned ids. The injected DaoSession must be set before initView,
 * because initView reads the count options through it.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.database.YunduoSubjectOpenHelper;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.RandomDataUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 章节练习出题设置：题型、题目类别、题量和做题模式(练习/考试)
 */
public class TopicOptionConfigActivity extends BaseActivity {

    /**
     * Set by the inject(this) call in createComponent; every SqlUtil call in this class receives
     * it.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_bottom_title)
    TextView tv_bottom_title;
    @BindView(R.id.img_lx)
    ImageView img_lx;
    @BindViews({R.id.sb_topicnumber1, R.id.sb_topicnumber2, R.id.sb_topicnumber3})
    List<SuperButton> numberViews;
    @BindViews({R.id.sb_category1, R.id.sb_category2, R.id.sb_category3})
    List<SuperButton> categoryViews;
    @BindViews({R.id.sb_topictype1, R.id.sb_topictype2, R.id.sb_topictype3, R.id.sb_topictype4, R.id.sb_topictype5, R.id.sb_topictype6})
    List<SuperButton> typeViews;

    //题型按钮, 第一个为全部
    private static final String[] TYPE_NAMES = {"全部", "单选题", "多选题", "不定项选择题", "判断题", "问答题"};
    /**
     * Parallel to TYPE_NAMES and typeViews by index. Index 0 is never read, because
     * getSelectTopicList starts its loop at 1, so choosing "all" passes an empty type list.
     */
    private static final String[] TYPE_VALUES = {null, "TOPIC_TYPE_SINGLE", "TOPIC_TYPE_MULTIPLE", "TOPIC_TYPE_INDEFINITE", "TOPIC_TYPE_JUDGE", "TOPIC_TYPE_ANSWER"};
    //题目类别: 全部 / 未做过 / 做错过
    private static final String[] CATEGORY_NAMES = {"全部试题", "未做试题", "错题"};

    private String title;
    private int chapterId;
    private int sectionId;
    private int subjectId;
    private int tikuId;

    /**
     * One flag per typeViews entry. onTypeViewClick keeps index 0 true exactly when every other
     * flag is false, so at least one flag is always set.
     */
    private boolean[] selectTypes = {true, false, false, false, false, false};
    /**
     * Index into categoryViews: 0 keeps all questions, 1 drops answered ones, 2 keeps only wrong
     * ones.
     */
    private int category = 0;
    /**
     * Count options shown on the number buttons. number holds the one currently chosen and is
     * always a value taken from this list.
     */
    private List<Integer> numbers;
    private int number;
    private int topicMode = 0;  //0 练习模式, 1 考试模式

    /**
     * Opened on first use by getSubjectDb and closed in onDestroy.
     */
    private SQLiteDatabase mSubjectDb;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mSubjectDb != null) {
            mSubjectDb.close();
            // Nulled so that getSubjectDb would open a new handle rather than return the closed
            // one.
            mSubjectDb = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_option_config);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("key_title_name");
        // Missing int extras fall back to 0, and a missing title leaves it null.
        chapterId = getIntent().getIntExtra("key_chapterid", 0);
        sectionId = getIntent().getIntExtra("key_sectionid", 0);
        subjectId = getIntent().getIntExtra("key_subjectId", 0);
        tikuId = getIntent().getIntExtra("key_tikuId", 0);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        mTitle.setText(title);
        for (int i = 0; i < typeViews.size(); i++) {
            typeViews.get(i).setText(TYPE_NAMES[i]);
        }
        for (int i = 0; i < categoryViews.size(); i++) {
            categoryViews.get(i).setText(CATEGORY_NAMES[i]);
        }
        numbers = SqlUtil.getTopicOptionSelectTopicNum(mDaoSession, 0);
        // Buttons past the end of numbers are hidden. For example, with numbers [10, 20] the third
        // button is GONE and number starts at 10.
        for (int i = 0; i < numberViews.size(); i++) {
            if (i < numbers.size()) {
                numberViews.get(i).setText(numbers.get(i) + "题");
            } else {
                numberViews.get(i).setVisibility(View.GONE);
            }
        }
        // numbers must be non-empty here, otherwise get(0) throws IndexOutOfBoundsException.
        number = numbers.get(0);
        refreshState();
    }

    @OnClick({R.id.sb_topictype1, R.id.sb_topictype2, R.id.sb_topictype3, R.id.sb_topictype4, R.id.sb_topictype5, R.id.sb_topictype6})
    void onTypeViewClick(SuperButton view) {
        int index = typeViews.indexOf(view);
        if (index == 0) {
            selectTypes = new boolean[]{true, false, false, false, false, false};
        } else {
            selectTypes[0] = false;
            // Example: with single and multiple choice on, clicking multiple turns it off.
            // Clicking single then leaves no flag set, so the check below switches "all" back on.
            selectTypes[index] = !selectTypes[index];
            // 一个都没选时回到全部
            boolean any = false;
            for (boolean b : selectTypes) any |= b;
            if (!any) selectTypes[0] = true;
        }
        refreshState();
    }

    @OnClick({R.id.sb_category1, R.id.sb_category2, R.id.sb_category3})
    void onCategoryViewClick(SuperButton view) {
        category = categoryViews.indexOf(view);
        refreshState();
    }

    @OnClick({R.id.sb_topicnumber1, R.id.sb_topicnumber2, R.id.sb_topicnumber3})
    void onNumberViewClick(View view) {
        // Only visible buttons receive clicks, so the index is within numbers.
        number = numbers.get(numberViews.indexOf(view));
        refreshState();
    }

    /**
     * img_lx 练习模式, img_ks 考试模式
     */
    @OnClick({R.id.img_lx, R.id.img_ks})
    void OnCTViewClick(View view) {
        // Any id other than img_lx counts as exam mode.
        topicMode = view.getId() == R.id.img_lx ? 0 : 1;
        refreshState();
    }

    /**
     * 开始做题
     */
    @OnClick(R.id.tv_bottom_title)
    void OnBottomViewClick(View view) {
        // Recomputed at click time so the list reflects the current selections and the user's
        // latest history.
        List<Integer> topics = getSelectTopicList();
        if (CheckUtil.isEmpty(topics)) {
            ToastUtil.showStringToast(this, "没有符合条件的试题");
            return;
        }
        // Only sampled when there are more matches than the cap. For example, 35 matches with
        // number 20 go through RandomDataUtil, while 12 matches are all kept.
        if (topics.size() > number) {
            topics = RandomDataUtil.generateRandomDataNoRepeat(topics, number);
        }
        // The returned ids[0] is sent as BATCHID and ids[1] as KEY_EXERCISEID.
        int[] ids = SqlUtil.createChapterSectionBatch(this, mDaoSession, title, chapterId, sectionId, tikuId, subjectId,
                topics, ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER, topicMode);
        Intent intent = new Intent(this, TopicActivity.class);
        intent.putExtra("MODE", 0);
        intent.putExtra("BATCHID_ORG", 0);
        // Exam mode sends CHAPTERMODE 4 and practice mode sends 0.
        intent.putExtra("CHAPTERMODE", topicMode == 1 ? 4 : 0);
        intent.putExtra("BATCHID", ids[0]);
        intent.putExtra("KEY_EXERCISEID", ids[1]);
        intent.putExtra("key_title_name", title);
        intent.putExtra("key_subjectId", subjectId);
        intent.putExtra("key_tikuId", tikuId);
        startActivity(intent);
        // Finishing removes this screen, so going back from TopicActivity skips it.
        finish();
    }

    /**
     * Runs a full database query on every call, since getSelectTopicList is not cached.
     */
    private void refreshState() {
        for (int i = 0; i < typeViews.size(); i++) {
            select(typeViews.get(i), selectTypes[i]);
        }
        for (int i = 0; i < categoryViews.size(); i++) {
            select(categoryViews.get(i), i == category);
        }
        for (int i = 0; i < numberViews.size() && i < numbers.size(); i++) {
            // The Integer element is unboxed, so this compares values, not references.
            select(numberViews.get(i), numbers.get(i) == number);
        }
        img_lx.setSelected(topicMode == 0);
        // img_ks has no bound field, so it is looked up by id on each refresh.
        findViewById(R.id.img_ks).setSelected(topicMode == 1);
        int total = getSelectTopicList().size();
        tv_top_title.setText("符合条件的试题共" + total + "道");
        // The count in brackets matches what OnBottomViewClick will use. For example, total 12
        // with number 20 shows 12.
        tv_bottom_title.setText((topicMode == 0 ? "开始练习" : "开始考试") + "(" + Math.min(total, number) + "题)");
    }

    private void select(SuperButton button, boolean selected) {
        button.setSelected(selected);
        button.setTextColor(getResources().getColor(selected ? R.color.white : R.color.gray_five));
        button.setShapeSolidColor(getResources().getColor(selected ? R.color.blue : R.color.white))
                .setShapeStrokeColor(getResources().getColor(R.color.blue))
                .setShapeStrokeWidth(1)
                .setUseShape();
    }

    /**
     * 按题库设置、章节、题型和类别选出的题目id
     */
    private List<Integer> getSelectTopicList() {
        SQLiteDatabase db = getSubjectDb();
        // With no TikuDBVersion row for this subject, no database is opened and the list is empty,
        // so total shows 0 and starting shows the toast.
        if (CheckUtil.isEmpty(db)) {
            return new ArrayList<>();
        }
        List<String> types = new ArrayList<>();
        for (int i = 1; i < selectTypes.length; i++) {
            if (selectTypes[i]) types.add(TYPE_VALUES[i]);
        }
        // paperType and allowTopicRange come from the stored config and are cast unchecked to the
        // types the query takes.
        Map<String, Object> config = SqlUtil.getTopicConfig(mDaoSession);
        List<Integer> topics = SqlUtil.getTopicListbyConfigWithChapterAndSectionAndType(this, db, (String) config.get("paperType"),
                (List<String>) config.get("allowTopicRange"), chapterId, sectionId, types);
        int userId = (int) Setting.getInstance(this).getUserId();
        // Category 1 removes the ids found in the user's history from the list in place, while
        // category 2 replaces the list with its wrong-answer subset.
        if (category == 1) {
            topics.removeAll(SqlUtil.getUserHistoryTopicidList(topics, mDaoSession, userId));
        } else if (category == 2) {
            topics = SqlUtil.getUserErrorTopicidListByTopicList(topics, mDaoSession, userId);
        }
        return topics;
    }

    private SQLiteDatabase getSubjectDb() {
        if (mSubjectDb == null) {
            // Lazy open: the first TikuDBVersion row for subjectId supplies the file path. If none
            // exists, mSubjectDb stays null and the lookup is repeated on the next call.
            List<TikuDBVersion> list = mDaoSession.getTikuDBVersionDao().queryBuilder()
                    .where(TikuDBVersionDao.Properties.SubjectId.eq(subjectId)).list();
            if (CheckUtil.isNotEmpty(list)) {
                mSubjectDb = new YunduoSubjectOpenHelper(this, list.get(0).getPath()).getWritableDatabase();
            }
        }
        return mSubjectDb;
    }
}
