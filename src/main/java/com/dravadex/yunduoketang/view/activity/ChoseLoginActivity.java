/*
 * Shows a single option. Tapping the domain entry opens LoginSchoolActivity and closes this
 * screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

/**
 * 选择网校: 输入网校域名登录
 */
public class ChoseLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_login);
        ((TextView) findViewById(R.id.title)).setText("选择网校");
        // 域名页返回时会重新打开本页
        findViewById(R.id.chose_login_domain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChoseLoginActivity.this, LoginSchoolActivity.class));
                // This screen is finished right after the next one is started, so it does not stay
                // in the back stack.
                finish();
            }
        });
    }
}
