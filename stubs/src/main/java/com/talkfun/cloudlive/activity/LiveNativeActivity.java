// Plain stand-in for the Talkfun cloud-live demo module's live screen (com.talkfun.cloudlive.activity.LiveNativeActivity).
// Shows what it stands for and the token it was opened with.
package com.talkfun.cloudlive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class LiveNativeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_talkfun_live);
        ((TextView) findViewById(R.id.stub_detail)).setText(getIntent().getStringExtra("token"));
    }
}
