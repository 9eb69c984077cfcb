/*
 * Adds a CourseFragment to the content frame unless one was restored, and builds a
 * CourseActivityComponent subcomponent for this activity. In onPostCreate, the fragment's back
 * button is shown and made to finish the activity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

/**
 * 课程列表页面(底部没有课程tab时使用), 承载CourseFragment
 */
public class CourseActivity extends BaseActivity {

    private CourseActivityComponent mCourseActivityComponent;

    private CourseFragment mCourseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated the framework restores the fragment, so it is looked up
        // first to avoid adding a second copy.
        mCourseFragment = (CourseFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (mCourseFragment == null) {
            mCourseFragment = CourseFragment.newInstance(getIntent().getStringExtra("homeTabTitle"));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mCourseFragment).commit();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onStart has already run the committed fragment transaction by this point, so the
        // fragment's back view can be reached.
        super.onPostCreate(savedInstanceState);
        // 页面中显示返回按钮
        mCourseFragment.getMBack().setVisibility(View.VISIBLE);
        mCourseFragment.getMBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        // The subcomponent comes from the app component plus a module bound to this activity, and
        // it is stored so getComponent can return it.
        mCourseActivityComponent = ((YunApplation) getApplication()).getAppComponent().plus(new CourseActivityModule(this));
        mCourseActivityComponent.inject(this);
    }

    public CourseActivityComponent getComponent() {
        // Builds the component on demand when it is requested before createComponent has run.
        if (mCourseActivityComponent == null) {
            createComponent();
        }
        return mCourseActivityComponent;
    }
}
