/*
 * Edits a single-line value whose kind is given by the "title" extra. onCreate fills the box from
 * the "data" extra and caps input length when the title matches the name, nick or email string.
 * The done button returns non-empty text under "data" with result code 1. The left button and back
 * both report RESULT_CANCELED.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

public class ModifySingleActivity extends BaseActivity {
    @BindView(R.id.modify_singleLine_text)
    EditText mEditText;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_left)
    Button mReturn;
    @BindView(R.id.toolbar_right)
    Button mModify;
    /**
     * Holds the raw "title" extra; onCreate compares it with string resources to pick the length
     * limit.
     */
    private String mCommonTitle;

    @OnClick(R.id.toolbar_left)
    void clickLeft() {
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @OnClick(R.id.toolbar_right)
    void clickRight() {
        String content = StringUtils.getEditTextText(mEditText);
        // isLegalType has already shown the message when it returns false, so the screen simply
        // stays open.
        if (isLegalType(content)) {
            Intent intent = new Intent();
            intent.putExtra("data", content);
            // The result code is 1, not RESULT_OK, so callers must test for 1.
            setResult(1, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_single);
        ButterKnife.bind(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mReturn.setCompoundDrawables(drawable, null, null, null);
        mModify.setText(R.string.done);
        mCommonTitle = getIntent().getStringExtra("title");
        String title = getString(R.string.modify) + mCommonTitle;
        mTitle.setText(title);
        // The text is set before any length filter exists, so it is not cut to the limit. A
        // 20-character name passed in stays whole but cannot grow further.
        mEditText.setText(getIntent().getStringExtra("data"));
        // Limit input length depending on which field is being edited
        if (TextUtils.equals(mCommonTitle, getString(R.string.name)) || TextUtils.equals(mCommonTitle, getString(R.string.nick))) {
            // Example: a title equal to the name or nick string allows 15 characters and the email
            // string allows 40; any other title keeps the layout's own filters.
            setEtCoustomLength(15);
        } else if (TextUtils.equals(mCommonTitle, getString(R.string.email))) {
            setEtCoustomLength(40);
        }
    }

    /**
     * Replaces all existing input filters with one LengthFilter. Zero or a negative num leaves the
     * filters unchanged.
     */
    public void setEtCoustomLength(int num) {
        if (num > 0) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        }
    }

    /**
     * Only emptiness is checked, covering both null and "" via TextUtils; any other text,
     * including plain spaces, passes.
     */
    private boolean isLegalType(String content) {
        if (TextUtils.isEmpty(content)) {
            noticeError("输入为空");
            return false;
        }
        return true;
    }
}
