/*
 * Loads images into ImageViews through Glide, and every loader applies
 * BusinessCollegeAdapter.GlideRoundTransform with a radius first passed through AppUtils.px2dip.
 * The variants differ in placeholder and error drawables, waitForLayout and original-size
 * decoding. All but setImageURLAbsolutePath run the address through getImageUrs, which prefixes
 * relative paths with Api.APP_DOMAIN_STATIC, and each logs the raw address.
 */
package com.calmeno.clb.mvp.model.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.adapter.BusinessCollegeAdapter;
import com.calmeno.clb.utils.AppUtils;

public class ImageUrl {
    /**
     * 补全图片地址
     *
     * @param url
     * @return
     */
    public static String getImageUrs(String url) {
        // Only a non-empty address containing neither scheme gets the prefix: "img/a.png" becomes
        // APP_DOMAIN_STATIC plus "img/a.png", while null and "" come back unchanged. The test is
        // contains, not startsWith.
        if (!TextUtils.isEmpty(url) && !url.contains("http://") && !url.contains("https://")) {
            url = Api.APP_DOMAIN_STATIC + url;
        }
        return url;
    }

    /**
     * 圆角矩形，加载项目图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param dp
     */
    public static void setImageURL(Context context, ImageView imageView, String url, int dp) {
        Log.e("print", "加载图片地址为====》" + url);
        // dontAnimate is the only option that separates this from setImageURL4, apart from that
        // method's waitForLayout.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.jinhuoshangcheng_rm)
                .dontAnimate()
                .error(R.mipmap.jinhuoshangcheng_rm);
        // The dp argument goes through px2dip before it becomes the corner radius, so the
        // transform receives the converted number.
        requestOptions.transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, dp)));
        Glide.with(context).load(getImageUrs(url)).apply(requestOptions).into(imageView);
    }

    /**
     * 圆角矩形，加载项目图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param dp
     */
    public static void setImageURL2(Context context, ImageView imageView, String url, int dp) {
        Log.e("print", "加载图片地址为====》" + url);
        // Unlike the other rounded loaders, this one sets no placeholder or error drawable.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, dp)));
        Glide.with(context).load(getImageUrs(url)).apply(requestOptions).into(imageView);
    }

    /**
     * 圆角矩形，加载项目图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param dp
     */
    public static void setImageURL3(Context context, ImageView imageView, String url, int dp) {
        Log.e("print", "加载图片地址为====》" + url);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head);
        requestOptions.transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, dp)));
        Glide.with(context).load(getImageUrs(url)).apply(requestOptions).into(imageView);
    }


    /**
     * 圆角矩形，加载项目图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param dp
     */
    public static void setImageURL4(Context context, ImageView imageView, String url, int dp) {
        Log.e("print", "加载图片地址为====》" + url);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.jinhuoshangcheng_rm)
                .error(R.mipmap.jinhuoshangcheng_rm);
        requestOptions.transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, dp)));
        // waitForLayout makes the target measure the view after layout, even when its layout
        // params already give a size.
        Glide.with(context).load(getImageUrs(url)).apply(requestOptions).into(imageView).waitForLayout();
    }

    // 按原地址加载，不补全域名
    public static void setImageURLAbsolutePath(Context context, ImageView imageView, String url, int dp) {
        Log.e("print", "加载图片地址为====》" + url);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head);
        requestOptions.transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, dp)));
        // The address is handed to Glide exactly as given, so a relative path is not completed.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 按原始尺寸加载图片，针对海报
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void setPosterImageURL(Context context, ImageView imageView, String url, int dp) {
        Log.e("print", "加载图片地址为====》" + url);
        // Target.SIZE_ORIGINAL decodes at the source's own pixel size instead of the view's, so
        // memory use grows with the poster size; no placeholder or error drawable is set.
        Glide.with(context)
                .load(getImageUrs(url))
                .override(Target.SIZE_ORIGINAL)
                .apply(new RequestOptions().transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, dp))))
                .into(imageView);
    }


    /**
     * 拼团
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void setImageURL5(Context context, ImageView imageView, String url, int dp) {
        Log.e("print", "加载图片地址为====》" + url);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.group_logo)
                .error(R.mipmap.group_logo);
        requestOptions.transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, dp)));
        Glide.with(context).load(getImageUrs(url)).apply(requestOptions).into(imageView);
    }

    /**
     * 圆角矩形，加载项目图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param dp
     */
    public static void setImageURLFromRes(Context context, ImageView imageView, String url, int resource, int dp) {
        Log.e("print", "加载图片地址为====》" + url);
        // The caller's resource id serves as both placeholder and error image, and like
        // setImageURL4 the target waits for layout before sizing.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(resource)
                .error(resource);
        requestOptions.transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, dp)));
        Glide.with(context).load(getImageUrs(url)).apply(requestOptions).into(imageView).waitForLayout();
    }
}
