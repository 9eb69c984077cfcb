// Plain stand-in for the Polyv demo app's player screen (com.easefun.polyvsdk.activity.PolyvPlayerActivity).
// Shows what it stands for, the title and whether the video is played from a downloaded file.
package com.easefun.polyvsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.enums.BlvsPlayMode;

public class PolyvPlayerActivity extends Activity {
    public static Intent newIntent(Context context, BlvsPlayMode playMode, String vid, int bitrate, boolean startNow, boolean isMustFromLocal, String title) {
        return new Intent(context, PolyvPlayerActivity.class).putExtra("playMode", playMode).putExtra("vid", vid)
                .putExtra("bitrate", bitrate).putExtra("startNow", startNow).putExtra("isMustFromLocal", isMustFromLocal).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_polyv_player);
        Intent i = getIntent();
        boolean local = PolyvDownloaderManager.getPolyvDownloader(i.getStringExtra("vid"), i.getIntExtra("bitrate", 0)).getFile().exists();
        ((TextView) findViewById(R.id.stub_detail)).setText(i.getStringExtra("title") + (local ? "（本地文件）" : ""));
    }
}
