/*
 * addLoveView converts a raw screen point into the layout's own coordinates and adds a
 * HeartLayout.HeartView there. It then plays four animators together for one second. An end
 * listener removes the heart, so each tap's heart runs on its own and leaves no child behind.
 */
package com.calmeno.clb.live.ui.hearview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 双击爱心: addLoveView(x, y) pops a heart where the screen was double-tapped (raw screen
 * coordinates); it grows, floats up and fades away.
 */
public class LoveView extends RelativeLayout {
    private final Random random = new Random();

    public LoveView(Context context) {
        super(context);
    }

    public LoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLoveView(float rawX, float rawY) {
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        int[] location = new int[2];
        // Subtracting this screen offset turns rawX and rawY into positions inside this layout.
        getLocationOnScreen(location);
        final HeartLayout.HeartView heart = new HeartLayout.HeartView(getContext(), Color.parseColor("#FF4A6B"));
        addView(heart, new LayoutParams(size, size));
        heart.setX(rawX - location[0] - size / 2f);
        // Puts the heart's bottom centre on the tap: an 80 dp heart at density 2 is 160 px, so x
        // moves 80 px left and y 160 px up.
        heart.setY(rawY - location[1] - size);
        // nextInt(61) gives 0 to 60, so the tilt is -30 to 30 degrees.
        heart.setRotation(random.nextInt(61) - 30);

        AnimatorSet set = new AnimatorSet();
        // Over the shared 1000 ms the scale keyframes are spread evenly, about 333 ms each: pop to
        // 1.2, settle at 1, then swell to 1.6. Alpha stays 1 for the first half and fades out in
        // the second. translationY lifts the heart 1.5 sizes from the y just set.
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "scaleX", 0.6f, 1.2f, 1f, 1.6f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.6f, 1.2f, 1f, 1.6f),
                ObjectAnimator.ofFloat(heart, "translationY", heart.getY(), heart.getY() - size * 1.5f),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 1f, 0f));
        set.setDuration(1000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }
}
