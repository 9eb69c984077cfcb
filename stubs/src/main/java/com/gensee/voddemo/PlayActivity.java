// Plain stand-in for the Gensee demo app's VOD playback screen (com.gensee.voddemo.PlayActivity).
// Shows what it stands for and the lesson title it was opened with.
package com.gensee.voddemo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class PlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_gensee_vod_play);
        ((TextView) findViewById(R.id.stub_detail)).setText(getIntent().getStringExtra("title"));
    }
}
