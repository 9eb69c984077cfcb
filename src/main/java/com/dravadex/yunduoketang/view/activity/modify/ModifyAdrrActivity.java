/*
 * Edits an address in three fields (province, city and detail) and returns it to the calling
 * screen as one string. The title is the modify string followed by the caller's "title" extra.
 * Leaving through the toolbar or the system back key sets result code 0 with no data. The right
 * toolbar button sets result code 1 with the three fields joined under "data".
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

public class ModifyAdrrActivity extends BaseActivity {
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.modify_province_text)
    EditText mProvince;
    @BindView(R.id.modify_city_text)
    EditText mCity;
    @BindView(R.id.modify_detail_text)
    EditText mDetail;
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
        // Joins the fields with semicolons, for example "A", "B" and "C" become "A;B;C"; empty
        // fields still leave their separators, so three blanks give ";;".
        intent.putExtra("data",mProvince.getText().toString() + ";"+mCity.getText().toString()+";"+mDetail.getText().toString());
        setResult(1,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_adrr);
        ButterKnife.bind(this);
        Drawable leftDrawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws the drawable within its current bounds, so the bounds are set
        // to its natural size first.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        mReturn.setCompoundDrawables(leftDrawable, null, null, null);
        mModify.setText(R.string.done);
        // A missing "title" extra is null, and string concatenation turns it into the text "null"
        // after the modify prefix.
        String text = getString(R.string.modify) + getIntent().getStringExtra("title");
        mTitle.setText(text);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0,null);
        finish();
    }
}
