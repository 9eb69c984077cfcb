/*
 * Glide transformation that crops a bitmap into a circle. It centre-crops to a square at the
 * requested size and then cuts a circle from it. The fixed ID feeds the disk cache key, and equals
 * and hashCode make all instances equal, so results cached with one instance are found again with
 * any other.
 */
package com.dravadex.yunduoketang.view.imagetransform;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆形头像变换: 居中裁成正方形后切圆
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform";
    /**
     * Encoded with the charset Glide's Key interface defines, so the cache key bytes are the same
     * on every run.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's circleCrop takes the output bitmap from the pool and returns it.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the ID goes into the key; the transformation has no parameters that would change
        // its output.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal, which matches hashCode returning the hash of the shared
        // ID.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
