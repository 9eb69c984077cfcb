// Stand-in for TakePhoto's TakePhotoImpl: starts the gallery or camera, then crops the photo to outPutUri, compresses it and reports it.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    static final int RC_GALLERY = 0x7A01, RC_CAMERA = 0x7A02;
    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), RC_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, RC_CAMERA);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored. The library shows a progress dialog during compression
        // when it is true.
        compressConfig = config;
    }

    /**
     * The options are ignored here, unlike the library, which applies them to later picks.
     */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto_out");
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compress");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putSerializable("takephoto_crop", cropOptions);
        outState.putSerializable("takephoto_compress", compressConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_GALLERY && requestCode != RC_CAMERA) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri source = requestCode == RC_CAMERA ? outPutUri : data == null ? null : data.getData();
        TImage image = TImage.of(outPutUri == null ? null : outPutUri.getPath(),
                requestCode == RC_CAMERA ? TImage.FromType.CAMERA : TImage.FromType.OTHER);
        try {
            if (source == null || outPutUri == null) throw new IOException("没有获取到图片");
            crop(source);
        } catch (IOException e) {
            listener.takeFail(TResult.of(image), e.getMessage());
            return;
        }
        if (compressConfig == null) {
            listener.takeSuccess(TResult.of(image));
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(image);
        CompressImageImpl.of(activity, compressConfig, images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                listener.takeSuccess(TResult.of(images));
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                listener.takeFail(TResult.of(images), msg);
            }
        }).compress();
    }

    /** Cuts the middle of the photo to the crop's aspect, scales it to the crop size, writes it to outPutUri. */
    private void crop(Uri source) throws IOException {
        Bitmap bitmap;
        InputStream in = activity.getContentResolver().openInputStream(source);
        if (in == null) throw new IOException("没有获取到图片");
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) throw new IOException("图片无法读取");
        // Only outputX and outputY are read, and the crop is cut from the centre without asking
        // the user. The library opens a crop screen and also honours an aspect ratio.
        int outX = cropOptions == null ? 0 : cropOptions.getOutputX(), outY = cropOptions == null ? 0 : cropOptions.getOutputY();
        if (outX > 0 && outY > 0) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int cw = Math.min(w, h * outX / outY), ch = Math.min(h, w * outY / outX);
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
            bitmap = Bitmap.createScaledBitmap(bitmap, outX, outY, true);
        }
        OutputStream out = activity.getContentResolver().openOutputStream(outPutUri);
        if (out == null) throw new IOException("图片无法保存");
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }
}
