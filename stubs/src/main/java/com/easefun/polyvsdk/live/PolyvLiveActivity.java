// Plain stand-in for the Polyv demo app's live room screen (opened by PolyvLiveConfig.toPolyPlay).
// Shows what it stands for and the channel.
package com.easefun.polyvsdk.live;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class PolyvLiveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_polyv_live);
        ((TextView) findViewById(R.id.stub_detail)).setText(getIntent().getStringExtra("channelId"));
    }
}
