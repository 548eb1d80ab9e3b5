/*
 * Draws one line of the list and, during a slide, the next line as well, both offset vertically by
 * the slide fraction. startScroll posts a runnable that, every 3.5 seconds, runs a 0.5 second
 * animator moving fraction from 0 to 1. At the end it moves index on, wrapping to 0, and resets
 * fraction. stopScroll, which onDetachedFromWindow also calls, removes the runnable, cancels the
 * animator and draws the current line at rest. setList may be called at any time and restarts from
 * the first line.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动的文字: shows the lines of a list one at a time; every three seconds the current line
 * slides up and the next one comes in from below, round and round, between startScroll and
 * stopScroll.
 */
public class ScrollTextView extends View {
    private static final long SHOW_MS = 3000;
    private static final long SLIDE_MS = 500;
    private final List<String> list = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int index;
    private float fraction;
    private boolean scrolling;
    private ValueAnimator animator;

    /**
     * Bails out once scrolling is off or there is nothing to slide to, which ends the loop. It
     * reposts itself, so it must be removed through removeCallbacks to stop.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || list.size() < 2) {
                return;
            }
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(SLIDE_MS);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (float) animation.getAnimatedValue();
                    // The last frame of the slide hands over. The next line, which now sits
                    // exactly where the current one was, becomes current, and the offset returns
                    // to 0, so the picture does not jump.
                    if (fraction >= 1f) {
                        fraction = 0f;
                        index = list.isEmpty() ? 0 : (index + 1) % list.size();
                    }
                    invalidate();
                }
            });
            animator.start();
            // The next slide starts 3500 ms after this one, so each line rests for 3000 ms after
            // the 500 ms slide.
            postDelayed(this, SHOW_MS + SLIDE_MS);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    public void setList(List<String> lines) {
        list.clear();
        if (lines != null) {
            list.addAll(lines);
        }
        index = 0;
        fraction = 0f;
        invalidate();
    }

    public void startScroll() {
        // Clears any earlier loop first, so that calling startScroll twice does not post two
        // runnables.
        stopScroll();
        scrolling = true;
        postDelayed(next, SHOW_MS);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(next);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // One line of text high, plus vertical padding, unless the parent fixes the height.
        int wanted = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (list.isEmpty()) {
            return;
        }
        float height = getHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text box vertically. ascent is negative, so with height 40, ascent -12 and
        // descent 3 the baseline is (40 - 3 + 12) / 2 = 24.5.
        float baseline = (height - fm.descent - fm.ascent) / 2f;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        String current = ellipsize(list.get(index), available);
        // The current line moves up by a full view height as fraction goes to 1. The following
        // line starts one height below and reaches the resting baseline. At fraction 0.5 and
        // height 40 they are at baseline - 20 and baseline + 20.
        canvas.drawText(current, getPaddingLeft(), baseline - fraction * height, paint);
        if (fraction > 0f && list.size() > 1) {
            String following = ellipsize(list.get((index + 1) % list.size()), available);
            canvas.drawText(following, getPaddingLeft(), baseline + (1f - fraction) * height, paint);
        }
    }

    private String ellipsize(String text, float width) {
        if (text == null) {
            return "";
        }
        // Before layout the width is 0 or less, so the text is returned whole instead of being cut
        // to nothing.
        return width <= 0 ? text : TextUtils.ellipsize(text, new android.text.TextPaint(paint), width, TextUtils.TruncateAt.END).toString();
    }
}
