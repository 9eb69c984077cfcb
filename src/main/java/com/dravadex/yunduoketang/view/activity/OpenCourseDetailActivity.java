/*
 * Shows the open-course detail layout and nothing more; it binds no views and makes no requests.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;

import com.dravadex.yunduoketang.R;

public class OpenCourseDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opencourse_detail);
    }
}
