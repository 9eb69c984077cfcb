// Stand-in for TakePhoto's CompressImageImpl: scales each image down to maxPixel and lowers JPEG quality until it fits maxSize.
package com.jph.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jph.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CompressImageImpl implements CompressImage {
    private final Context context;
    private final CompressConfig config;
    private final ArrayList<TImage> images;
    private final CompressListener listener;

    private CompressImageImpl(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        this.context = context;
        this.config = config;
        this.images = images;
        this.listener = listener;
    }

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        return new CompressImageImpl(context, config, images, listener);
    }

    /** Compresses on the calling thread, then calls the listener. */
    @Override
    public void compress() {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "takephoto_compress");
        dir.mkdirs();
        // An empty list ends in onCompressSuccess here, while TakePhoto's CompressImageImpl
        // reports onCompressFailed for a null or empty list.
        for (TImage image : images) {
            File raw = new File(image.getOriginalPath() == null ? "" : image.getOriginalPath());
            try {
                File out = new File(dir, System.nanoTime() + "_" + raw.getName());
                write(raw, out);
                image.setCompressPath(out.getPath());
                image.setCompressed(true);
                if (!config.isEnableReserveRaw() && image.getFromType() == TImage.FromType.CAMERA) raw.delete();
            } catch (IOException e) {
                listener.onCompressFailed(images, "图片压缩失败: " + e.getMessage());
                return;
            }
        }
        listener.onCompressSuccess(images);
    }

    private void write(File raw, File out) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(raw.getPath(), o);
        int max = config.getMaxPixel();
        o.inSampleSize = 1;
        while (max > 0 && Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= max) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(raw.getPath(), o);
        if (bitmap == null) throw new IOException("cannot read " + raw);
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > 0 && side > max) {
            float k = (float) max / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * k)), Math.max(1, Math.round(bitmap.getHeight() * k)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bytes.writeTo(fos);
        } finally {
            fos.close();
        }
    }
}
