/*
 * Runs the first-install guide: full-screen images from BuildConfig.ICONS_GUIDE become the pages
 * of a ViewPager, and tapping the last image leaves the guide. Leaving goes to ShowActivity when
 * Common.IS_PRIVATE is set or a company id other than -1 is stored, and to ChoseLoginActivity
 * otherwise; in both cases the guide then records the first launch through setFirst and finishes.
 * The adapter pages over the same prebuilt view list, adding and removing those views as the pager
 * needs them.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.BuildConfig;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;

import java.util.ArrayList;

/**
 * 引导页(首次安装)
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_pager)
    ViewPager mPager;
    private GuideAdapter adapter;
    private ArrayList<View> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // initData has to run first because the adapter keeps a reference to the list it is given.
        initData();
        adapter = new GuideAdapter(mDatas);
        mPager.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // getImageDatas appends to mDatas and returns that same list, so this assignment keeps the
        // same object, and each call adds another full set of images.
        mDatas = getImageDatas();
        //设置最后一张图片的点击事件
        if (CheckUtil.isNotEmpty(mDatas)) {
            // Only the last page reacts to taps; with an empty icon array no listener is set and
            // the pager has no pages.
            mDatas.get(mDatas.size() - 1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump();
                }
            });
        }
    }

    /**
     * 跳转
     */
    private void jump() {
        Intent intent;
        // The next activity is started before the first-launch flag is saved and the guide
        // finishes.
        if (Common.IS_PRIVATE || Setting.getInstance(this).getCompanyId() != -1) {
            intent = new Intent(GuideActivity.this, ShowActivity.class);
        } else {
            intent = new Intent(GuideActivity.this, ChoseLoginActivity.class);
        }
        startActivity(intent);
        Setting.getInstance(this).setFirst();
        finish();
    }

    /**
     * 获得guide页面
     */
    private ArrayList<View> getImageDatas() {
        int[] images = BuildConfig.ICONS_GUIDE;
        ImageView imageView;
        for (int i = 0; i < images.length; i++) {
            imageView = new ImageView(this);
            imageView.setImageResource(images[i]);
            // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mDatas.add(imageView);
        }
        return mDatas;
    }

    /**
     * Pages are the prebuilt views themselves: instantiateItem adds a view to the container and
     * returns that view as the page key, isViewFromObject compares by identity, and destroyItem
     * removes the view so it has no parent when the pager adds it again later.
     */
    private class GuideAdapter extends PagerAdapter {
        private ArrayList<View> images;

        public GuideAdapter(ArrayList<View> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(images.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(images.get(position));
            return images.get(position);
        }
    }

}
