package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calmeno.clb.utils.LogUtils;
import com.youth.banner.loader.ImageLoader;

import java.io.File;

/**
 * Banner image loader: loads each banner page with Glide. A path without a scheme is a local
 * file (the second screen's carousel pictures); anything else (an http URL, a resource id) is
 * handed to Glide as it is. A null path leaves the page unchanged.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        LogUtils.d("地址222：" + path);
        if (path == null) {
            return;
        }
        Object source = path;
        if (path instanceof String && !((String) path).contains("://")) {
            source = new File((String) path);
        }
        Glide.with(context).load(source).into(imageView);
    }
}
