// Plain stand-in for the Talkfun cloud-live demo module's playback screen (com.talkfun.cloudlive.activity.PlaybackNativeActivity).
// Shows what it stands for and the id it was opened with.
package com.talkfun.cloudlive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class PlaybackNativeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_talkfun_playback);
        ((TextView) findViewById(R.id.stub_detail)).setText(getIntent().getStringExtra("id"));
    }
}
