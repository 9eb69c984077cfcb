/*
 * Shows a set of images full screen, one per page, with a row of dots marking the current page.
 * startImagePagerActivity puts the URLs, the start index and an optional thumbnail size in the
 * intent, then starts this screen with a shared-element transition from the tapped view. onCreate
 * reads them back, builds one Glide-loaded ImageView per page, adds the dots and keeps them in
 * step with page changes. Tapping any image closes the screen and reverses the transition.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览: 左右滑动查看多张图片, 下方圆点指示当前位置, 点击图片返回
 */
public class ImagePagerActivity extends BaseActivity {
    /**
     * Intent keys written by startImagePagerActivity and read in onCreate.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGESIZE = "imagesize";

    ViewPager viewPager;
    LinearLayout guideGroup;
    /**
     * One dot per image, in page order. It stays empty when there is at most one image, and
     * selectGuide then does nothing.
     */
    private List<View> guideViewList = new ArrayList<>();

    /**
     * 以共享元素动画打开 (transitionName 为 sharedName)
     */
    public static void startImagePagerActivity(Activity activity, List<String> imgUrls, String sharedName, View view, int position, ImageSize imageSize) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // putStringArrayListExtra needs an ArrayList, so the list is copied; imgUrls must not be
        // null.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        // ImageSize is Serializable so it can travel as an extra. null is allowed and skips the
        // start-page sizing.
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        // Pairs the tapped view with sharedName as the shared element of the transition.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, sharedName);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        final List<String> imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        final ImageSize imageSize = (ImageSize) getIntent().getSerializableExtra(INTENT_IMAGESIZE);
        final int startPosition = position;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Missing URLs give an empty pager instead of a crash.
                return imgUrls == null ? 0 : imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so the match is by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                ImageView imageView = new ImageView(mCtx);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // 打开时的那张图先按缩略图大小占位
                if (pos == startPosition && imageSize != null) {
                    // setMinimumWidth and setMinimumHeight take pixels, so ImageSize must hold
                    // pixel values.
                    imageView.setMinimumWidth(imageSize.getWidth());
                    imageView.setMinimumHeight(imageSize.getHeight());
                }
                // The same img_default image shows while loading and on failure.
                GlideApp.with(mCtx).load(CommonUtil.getImageUrl(imgUrls.get(pos)))
                        .placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the screen, playing the return transition where the platform
                        // supports it.
                        ActivityCompat.finishAfterTransition(ImagePagerActivity.this);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        addGuideView(imgUrls == null ? 0 : imgUrls.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                selectGuide(pos);
            }
        });
        // selectGuide is called directly because, for position 0, the pager already starts on that
        // page and reports no change, so no onPageSelected arrives.
        viewPager.setCurrentItem(position);
        selectGuide(position);
    }

    //一张以上才显示圆点
    private void addGuideView(int size) {
        if (size <= 1) {
            return;
        }
        // 8dp converted to pixels: at density 2.0 each dot is 16px square with 8px of margin on
        // each side.
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < size; i++) {
            View view = new View(mCtx);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
            lp.setMargins(dot / 2, 0, dot / 2, 0);
            guideGroup.addView(view, lp);
            guideViewList.add(view);
        }
    }

    private void selectGuide(int pos) {
        for (int i = 0; i < guideViewList.size(); i++) {
            // The current dot is white and the rest gray_four; a pos outside the list leaves every
            // dot gray.
            guideViewList.get(i).setBackgroundResource(i == pos ? R.color.white : R.color.gray_four);
        }
    }

    /**
     * 缩略图大小
     */
    public static class ImageSize implements Serializable {
        /**
         * Thumbnail size in pixels, applied only as the minimum size of the page that opens first.
         */
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
