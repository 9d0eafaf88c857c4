/*
 * Feeds a banner with local drawables: each path must be an Integer resource id, which is set
 * directly on a newly created plain ImageView.
 */
package com.beldador.banner;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setImageResource((int) path);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
