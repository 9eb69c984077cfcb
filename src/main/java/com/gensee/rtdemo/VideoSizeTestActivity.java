/*
 * Lays out a local preview and a cast video view. The preview is given orientation 10 and a 1280
 * by 720 video size, while the cast view is only looked up.
 */
package com.gensee.rtdemo;

import android.app.Activity;
import android.os.Bundle;

import com.gensee.view.GSVideoView;
import com.gensee.view.LocalVideoViewEx;
import com.sunedu.dev.R;

public class VideoSizeTestActivity extends Activity {
    private LocalVideoViewEx localVideoViewEx;

    private GSVideoView castVideoView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_size_test);

        localVideoViewEx = (LocalVideoViewEx) findViewById(R.id.localVideoEx);

        localVideoViewEx.setOrientation(10);
        localVideoViewEx.setVideoSize(1280,720);

        castVideoView = (GSVideoView) findViewById(R.id.castVideo);

    }
}
