// Plain stand-in for the BaijiaYun (BJY) playback screen (opened by PBRoomUI.enterPBRoom).
// Shows what it stands for and the room id.
package com.baijia.playbackui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class PBRoomActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_bjy_playback);
        ((TextView) findViewById(R.id.stub_detail)).setText(getIntent().getStringExtra("roomId"));
    }
}
