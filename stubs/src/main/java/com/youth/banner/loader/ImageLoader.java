// Stand-in for Banner 1.4 (com.youth.banner.loader.ImageLoader): the app's hook that loads one banner image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** path: the element of the list given to Banner.setImages */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
