/*
 * Binds course items into a list that shows each course's title, intro, price, buyer count and
 * duration, and loads its cover image through Glide. The image is center-cropped first, then
 * passed to the nested GlideRoundTransform, which redraws it with rounded corners. The corner
 * radius is fixed when the transform is built, by scaling a dp value by the system display
 * density.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BusinessCollege;
import com.calmeno.clb.utils.TimeUtils;

import java.security.MessageDigest;
import java.util.ArrayList;

public class BusinessCollegeAdapter extends BaseQuickAdapter<BusinessCollege,BaseViewHolder> {

    private Context context;
    public BusinessCollegeAdapter(ArrayList<BusinessCollege> data,Context context) {
        super(R.layout.businesscollege_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCollege item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_intro,item.getIntro());
        helper.setText(R.id.tv_price,"售价 ￥ "+item.getPrice());
        helper.setText(R.id.tv_buy,item.getBuy()+"人已购买");
        // The cover view is looked up here and loaded below, after the duration text is set.
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The duration string is parsed as an int before formatting, so a null or non-numeric
        // duration throws NumberFormatException and the bind stops here.
        helper.setText(R.id.tv_duration,"时长："+ TimeUtils.format(Integer.parseInt(item.getDuration())));
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.ic_launcher)
                .transform(new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(context,10)));
        Glide.with(context).load(ImageUrl.getImageUrs(item.getCover())).apply(options).into(imageView);

    }


    public static class GlideRoundTransform extends BitmapTransformation {

        /**
         * Corner radius in pixels. It is set once in the constructor and used for both the x and y
         * radius.
         */
        private  float radius = 0f;

        public GlideRoundTransform(Context context, int dp) {
           // The radius uses the system display density, not the passed context: for example, a
           // density of 3.0 with dp 10 gives a 30 px radius.
           this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        public GlideRoundTransform(Context context) {
            this(context,4);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool,toTransform);
        }
        /**
         * The output has the source's own size and ignores outWidth and outHeight. A pooled
         * ARGB_8888 bitmap is reused when one exists; otherwise a new one is created.
         */
        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            Bitmap result = pool.get(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // A CLAMP bitmap shader paints the source pixels into the rounded rectangle, so
            // anything outside the corners stays transparent in the ARGB_8888 result.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
        public String getId() {
            return getClass().getName() + Math.round(radius);
        }
    }
}
