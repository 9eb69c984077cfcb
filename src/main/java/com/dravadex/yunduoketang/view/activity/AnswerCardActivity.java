/*
 * Reads a mode and a JSON map from its intent extras. Each key is a question-type code mapped to
 * an AnswerCardBean, and each key becomes one row in the list. Every row holds a five-column grid
 * of question numbers drawn by AnswerCardAdapter. The submit button is shown only in mode 0. Any
 * other mode hides the button and passes mode 1 to the adapter.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.view.adapter.AnswerCardAdapter;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * 答题卡：按题型分组显示题号, 已答/未答(解析模式下对/错)用颜色区分。
 * 点题号返回 101 并带回题目位置, 交卷返回 102。
 */
public class AnswerCardActivity extends BaseActivity {

    Button mBack;
    TextView mTitle;
    RecyclerView mCardList;
    TextView mSubmit;

    //题型编号(TopicType.value)对应的名称
    private static final String[] TYPE_NAMES = {"", "单选题", "多选题", "不定项选择题", "判断题", "问答题", "案例题"};

    /**
     * Keys are type-code strings. A TreeMap orders them as strings, so rows follow lexical order;
     * a key of "10" would sort before "2".
     */
    private TreeMap<String, AnswerCardBean> dataMap;
    /**
     * Taken from KEY_mode and defaults to 0. Every non-zero value is handled the same way.
     */
    private int mMode;

    /**
     * 答题卡分组的键是题型编号的字符串
     */
    public static String getTypeName(String key) {
        // "2" maps to 多选题. "7" throws ArrayIndexOutOfBoundsException and "x" throws
        // NumberFormatException; both are caught and return "".
        try {
            return TYPE_NAMES[Integer.parseInt(key)];
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_card);
        mBack = findViewById(R.id.toolbar_left);
        mTitle = findViewById(R.id.title);
        mCardList = findViewById(R.id.answer_card_list);
        mSubmit = findViewById(R.id.answer_card_submit);
        mMode = getIntent().getIntExtra("KEY_mode", 0);
        // When key_data is missing, Gson returns null here, and initView replaces the null with an
        // empty map.
        dataMap = JsonUtil.getGson().fromJson(getIntent().getStringExtra("key_data"), new TypeToken<TreeMap<String, AnswerCardBean>>() {
        }.getType());
        initView();
    }

    /**
     * BaseActivity.onCreate calls this before setContentView, so injection happens before any view
     * lookup.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the drawable's
        // minimum size is set first.
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("答题卡");
        //交卷
        mSubmit.setText("交卷");
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 102 returns the launching intent itself, so the caller gets its own
                // extras back.
                setResult(102, getIntent());
                finish();
            }
        });
        // 只有做题模式可以从答题卡交卷
        mSubmit.setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);
        if (dataMap == null) {
            dataMap = new TreeMap<>();
        }
        mCardList.setLayoutManager(new LinearLayoutManager(this));
        // The row list is a snapshot of the keys in TreeMap order, and convert looks up each bean
        // by its key.
        mCardList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_answer_card_type, new ArrayList<>(dataMap.keySet())) {
            @Override
            protected void convert(BaseViewHolder helper, String key) {
                AnswerCardBean bean = dataMap.get(key);
                int answered = 0;
                // The answered count is the number of non-null entries in getCorrectList, shown
                // against the size of getPositionList. For example, [true, null, false] with 3
                // positions shows "（2/3）".
                for (Object answer : bean.getCorrectList()) {
                    if (answer != null) answered++;
                }
                helper.setText(R.id.item_card_type_name, getTypeName(key) + "（" + answered + "/" + bean.getPositionList().size() + "）");
                RecyclerView grid = helper.getView(R.id.item_card_type_list);
                // Every bind creates a new grid layout manager and a new adapter for the row.
                grid.setLayoutManager(new GridLayoutManager(AnswerCardActivity.this, 5));
                grid.setAdapter(new AnswerCardAdapter(AnswerCardActivity.this, bean, mMode == 0 ? 0 : 1));
            }
        });
    }
}
