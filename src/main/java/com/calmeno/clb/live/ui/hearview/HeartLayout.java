/*
 * Each addFavor call builds one nested HeartView and drives it with its own ValueAnimator, whose
 * value t runs from 0 to 1 over 2.5 s. The update listener derives position, fade and scale from
 * t, and the end listener removes the view. Quick repeated calls therefore fly several hearts at
 * once, each cleaning up after itself. The start point comes from the layout's width and height at
 * the moment of the call.
 */
package com.calmeno.clb.live.ui.hearview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * 点赞飘心: each addFavor() sends a heart of a random colour up from the bottom centre of the
 * layout along a gentle curve, fading out as it rises.
 */
public class HeartLayout extends FrameLayout {
    private static final int[] COLORS = {
            Color.parseColor("#FF6B81"), Color.parseColor("#FFB347"), Color.parseColor("#7ED6DF"),
            Color.parseColor("#A29BFE"), Color.parseColor("#55EFC4")};
    private final Random random = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addFavor() {
        final float density = getResources().getDisplayMetrics().density;
        final HeartView heart = new HeartView(getContext(), COLORS[random.nextInt(COLORS.length)]);
        // 30 dp in pixels; at density 2 a heart is 60 px square.
        final int size = (int) (30 * density);
        addView(heart, new LayoutParams(size, size));
        final float startX = (getWidth() - size) / 2f;
        final float startY = getHeight() - size;
        // Sideways swing of up to 30% of the width either way, since nextFloat() - 0.5 lies in
        // [-0.5, 0.5).
        final float drift = (random.nextFloat() - 0.5f) * getWidth() * 0.6f;
        heart.setX(startX);
        heart.setY(startY);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                // Linear climb from startY to the top edge: with height 1000 and size 60, y is 940
                // at t 0 and 470 at t 0.5.
                heart.setY(startY * (1f - t));
                // sin(t·π) is 0 at both ends and 1 at t 0.5, so the heart swings out by drift
                // mid-flight and ends back above the centre.
                heart.setX(startX + drift * (float) Math.sin(t * Math.PI));
                heart.setAlpha(1f - t);
                // Grows from 0.4 to full size by t 0.2, the first 500 ms of 2500, then stays at 1.
                float scale = Math.min(1f, 0.4f + t * 3f);
                heart.setScaleX(scale);
                heart.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without this, each finished heart would stay in the layout as a fully
                // transparent child.
                removeView(heart);
            }
        });
        animator.start();
    }

    /** A filled heart in one colour, drawn to the view's size. */
    static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            // The same Path is reused on every draw, so it must be cleared first.
            path.reset();
            // Starts at the dip between the lobes; the two cubics trace the left half down to the
            // tip at 0.95 of the height and the right half back up.
            path.moveTo(w / 2, h * 0.3f);
            path.cubicTo(w * 0.1f, -h * 0.1f, -w * 0.3f, h * 0.55f, w / 2, h * 0.95f);
            path.cubicTo(w * 1.3f, h * 0.55f, w * 0.9f, -h * 0.1f, w / 2, h * 0.3f);
            canvas.drawPath(path, paint);
        }
    }
}
