/*
 * Circular image view on top of BaseImageView: its getBitmap override returns a black filled oval
 * sized to the view.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Description: 圆形头像
 */
public class CircleImageView extends BaseImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns an ARGB_8888 bitmap that is transparent except for a black anti-aliased oval filling
     * it. A 100×100 size gives a circle of diameter 100, and 100×60 gives an ellipse. A width or
     * height of 0, as before layout, makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap getBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        RectF rect = new RectF(0, 0, width, height);
        //画出填满整个区域的椭圆作为遮罩
        canvas.drawOval(rect, paint);
        return bitmap;
    }

    @Override
    public Bitmap getBitmap() {
        return getBitmap(getWidth(), getHeight());
    }
}
