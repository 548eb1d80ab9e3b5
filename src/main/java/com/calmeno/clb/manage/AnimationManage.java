package com.calmeno.clb.manage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

/**
 * 加入购物车动画: a red dot flies on an arc from the tapped view to the cart view over the screen's
 * main layout; when it lands the cart view gives a small bounce and the FinishListener is called.
 * One flight at a time (isRunning).
 */
public class AnimationManage {
    private boolean running;

    public boolean isRunning() {
        return running;
    }

    /**
     * @param main   the layout the dot is drawn in (the screen's root)
     * @param start  where the dot starts
     * @param end    where it lands
     * @param bounce the view that bounces on landing
     */
    public void addCart(Activity activity, final ViewGroup main, View start, View end, final View bounce,
                        final FinishListener listener) {
        if (main == null || start == null || end == null) {
            if (listener != null) {
                listener.finish();
            }
            return;
        }
        running = true;
        int size = (int) (16 * activity.getResources().getDisplayMetrics().density);
        final ImageView dot = new ImageView(activity);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#FF3B30"));
        dot.setImageDrawable(circle);
        main.addView(dot, new ViewGroup.LayoutParams(size, size));

        int[] parentLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        main.getLocationInWindow(parentLoc);
        start.getLocationInWindow(startLoc);
        end.getLocationInWindow(endLoc);
        final PointF from = new PointF(startLoc[0] - parentLoc[0] + start.getWidth() / 2f - size / 2f,
                startLoc[1] - parentLoc[1] + start.getHeight() / 2f - size / 2f);
        final PointF to = new PointF(endLoc[0] - parentLoc[0] + end.getWidth() / 2f - size / 2f,
                endLoc[1] - parentLoc[1] + end.getHeight() / 2f - size / 2f);
        // Control point above the start and level with the target: an arc that first rises.
        final PointF control = new PointF((from.x + to.x) / 2f, Math.min(from.y, to.y) - size * 6);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                dot.setX(u * u * from.x + 2 * u * t * control.x + t * t * to.x);
                dot.setY(u * u * from.y + 2 * u * t * control.y + t * t * to.y);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                main.removeView(dot);
                running = false;
                if (bounce != null) {
                    bounce.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            bounce.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        }
                    }).start();
                }
                if (listener != null) {
                    listener.finish();
                }
            }
        });
        animator.start();
    }

    public interface FinishListener {
        void finish();
    }
}
