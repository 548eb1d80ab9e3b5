/*
 * Rounds an image by clipping the canvas to a path before the ImageView draws. On each onDraw the
 * path is rebuilt from the padded bounds: it is either an oval or a rounded rectangle built from
 * four stored pixel radii. setCornerRadiiDP and setOval only store their values and invalidate, so
 * they can be called before or after layout. Subclasses fix the shape in their constructors.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners whose radii can be chosen per corner (selectable), or drawn as
 * an oval. By default all four corners are rounded by 4dp.
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    private static final float DEFAULT_RADIUS_DP = 4f;
    /** Radii in px: left-top, right-top, right-bottom, left-bottom. */
    private final float[] radii = new float[4];
    private boolean oval;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp converted with the current display density. Each corner starts with this until
        // setCornerRadiiDP is called.
        float r = dp(DEFAULT_RADIUS_DP);
        radii[0] = r;
        radii[1] = r;
        radii[2] = r;
        radii[3] = r;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Corner radii in dp: left-top, right-top, left-bottom, right-bottom. */
    public void setCornerRadiiDP(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        // The arguments come in the order left-top, right-top, left-bottom, right-bottom, but the
        // array stores right-bottom before left-bottom. That keeps the array in the clockwise
        // order addRoundRect expects.
        radii[0] = dp(leftTop);
        radii[1] = dp(rightTop);
        radii[2] = dp(rightBottom);
        radii[3] = dp(leftBottom);
        invalidate();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip stays inside the padding, so padding is left outside the rounded shape.
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            // addRoundRect wants an x and y radius for each corner. Each stored radius is
            // repeated, so every corner is circular.
            clipPath.addRoundRect(rect, new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]}, Path.Direction.CW);
        }
        // Saves the canvas and restores it after the image is drawn, so the clip does not affect
        // anything drawn after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
