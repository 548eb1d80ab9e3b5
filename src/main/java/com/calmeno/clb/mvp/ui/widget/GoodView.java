/*
 * Runs a one-shot float-up animation in a transparent popup window. The constructor builds the
 * window around a single ImageView, and setImage fills that view. show places the window just
 * above the anchor, starts the rise-and-fade animation on the image and closes the window when the
 * animation ends. Calling show while the window is still up closes it first, so each call restarts
 * the effect.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * 点赞 +1 效果: show(anchor) lets the image set by setImage rise from the anchor view and fade out
 * in a small popup that closes by itself.
 */
public class GoodView extends PopupWindow {
    private static final int DISTANCE_DP = 60;
    private final ImageView imageView;
    private final Context context;

    /**
     * The background is a transparent ColorDrawable and the window takes neither focus nor
     * touches, so only the image is seen and taps reach what lies below.
     */
    public GoodView(Context context) {
        super(context);
        this.context = context;
        imageView = new ImageView(context);
        setContentView(imageView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Rise distance in px: at density 2 this is 120.
        int distance = (int) (DISTANCE_DP * density);
        imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offsetX = (anchor.getWidth() - imageView.getMeasuredWidth()) / 2;
        int offsetY = -anchor.getHeight() - imageView.getMeasuredHeight();
        // The window is the image's height plus the distance, and its top sits that far above the
        // anchor's top, so its bottom meets the anchor and the image rises from just above it.
        setHeight(imageView.getMeasuredHeight() + distance);
        showAsDropDown(anchor, offsetX, offsetY - distance);

        // false lets each animation keep its own interpolator, so only the rise accelerates while
        // the fade stays at the set's default.
        AnimationSet set = new AnimationSet(false);
        TranslateAnimation rise = new TranslateAnimation(0, 0, distance, 0);
        rise.setInterpolator(new AccelerateInterpolator());
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        set.addAnimation(rise);
        set.addAnimation(fade);
        set.setDuration(800);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(set);
    }
}
