// Plain stand-in for the BaijiaYun (BJY) live room screen (opened by LiveSDKWithUI.enterRoom).
// Shows what it stands for and the room id.
package com.baijiahulian.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class LiveRoomActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_bjy_live);
        ((TextView) findViewById(R.id.stub_detail)).setText(String.valueOf(getIntent().getLongExtra("roomId", 0)));
    }
}
