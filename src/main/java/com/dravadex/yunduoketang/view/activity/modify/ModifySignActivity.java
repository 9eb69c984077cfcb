/*
 * Edits one free-text value. onCreate builds the title from the "title" extra and fills the box
 * from the "data" extra when that extra is non-empty. The done button returns the entered text
 * under "data" with result code 1 and refuses empty input. The left button and back both report
 * RESULT_CANCELED.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

public class ModifySignActivity extends BaseActivity {
    @BindView(R.id.modify_sign_text)
    EditText mEditText;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_left)
    Button mReturn;
    @BindView(R.id.toolbar_right)
    Button mModify;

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
        // Empty text shows a message and keeps the screen open, so an empty value is never
        // returned.
        String content = StringUtils.getEditTextText(mEditText);
        if (TextUtils.isEmpty(content)) {
            noticeError("输入为空");
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", content);
            // The result code is 1, not RESULT_OK (-1), so callers must test for 1 to pick up the
            // "data" extra.
            setResult(1, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_sign);
        ButterKnife.bind(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mReturn.setCompoundDrawables(drawable, null, null, null);
        mModify.setText(R.string.done);
        // A missing "title" extra makes the title end in "null" through string concatenation.
        String title = getString(R.string.modify) + getIntent().getStringExtra("title");
        mTitle.setText(title);
        String data = getIntent().getStringExtra("data");
        // The box is filled only when CheckUtil judges the incoming value non-empty; otherwise the
        // layout's initial text stays.
        if (CheckUtil.isNotEmpty(data)) {
            mEditText.setText(data);
        }
    }
}
