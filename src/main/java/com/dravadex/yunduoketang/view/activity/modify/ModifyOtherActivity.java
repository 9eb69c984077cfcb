/*
 * Edits a pair of values, a type and a number, that are filled in from the "type" and "code"
 * extras, and returns them to the calling screen. The title is the modify string followed by the
 * "title" extra. Leaving through back sets result code 0 without data. The right toolbar button
 * sets code 1 with the edited texts under "type" and "code".
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import javax.inject.Inject;

public class ModifyOtherActivity extends BaseActivity {
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.modify_type_text)
    EditText mType;
    @BindView(R.id.modify_number_text)
    EditText mCode;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_left)
    Button mReturn;
    @BindView(R.id.toolbar_right)
    Button mModify;

    @OnClick(R.id.toolbar_left)
    void clickLeft(){
        // Result code 0 with no Intent tells the caller that nothing was saved.
        setResult(0,null);
        finish();
    }

    @OnClick(R.id.toolbar_right)
    void clickRight(){
        Intent intent = new Intent();
        // The edited values go back under the same keys they arrived with, so the caller reads
        // "type" and "code" in both directions.
        intent.putExtra("type",mType.getText().toString());
        intent.putExtra("code",mCode.getText().toString());
        setResult(1,intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_other);
        ButterKnife.bind(this);
        Drawable leftDrawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws within the drawable's current bounds, so they are set to its
        // natural size first.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        mReturn.setCompoundDrawables(leftDrawable, null, null, null);
        mModify.setText(R.string.done);
        String text = getString(R.string.modify) + getIntent().getStringExtra("title");
        mTitle.setText(text);
        // A missing extra gives null, which setText shows as an empty field.
        mType.setText(getIntent().getStringExtra("type"));
        mCode.setText(getIntent().getStringExtra("code"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Marks the screen as left without saving (code 0) for the caller.
        setResult(0,null);
        finish();
    }
}
