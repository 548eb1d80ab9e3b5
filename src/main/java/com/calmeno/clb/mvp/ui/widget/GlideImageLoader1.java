package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader with rounded corners: each page is centre-cropped and its corners rounded
 * by the radius given in pixels (0: square corners).
 */
public class GlideImageLoader1 extends ImageLoader {
    private final int radius;

    public GlideImageLoader1(int radius) {
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path == null) {
            return;
        }
        if (radius > 0) {
            Glide.with(context).load(path).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
        } else {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }
}
