package com.calmeno.clb.mvp.ui.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child (the header) folds away when the content below is dragged
 * up and unfolds when it is dragged down again. While folding back down the content is asked
 * first: only when its OnGiveUpTouchEventListener gives the touch up (the list is scrolled to its
 * top) does the header unfold.
 */
public class StickyLayout extends LinearLayout {
    private OnGiveUpTouchEventListener giveUpTouchEventListener;
    private final int touchSlop;
    private int originalHeaderHeight = -1;
    private int headerHeight;
    private float lastY;
    private float downX;
    private float downY;

    public StickyLayout(Context context) {
        this(context, null);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnGiveUpTouchEventListener(OnGiveUpTouchEventListener listener) {
        giveUpTouchEventListener = listener;
    }

    private View header() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View header = header();
        if (header != null && originalHeaderHeight < 0 && header.getMeasuredHeight() > 0) {
            originalHeaderHeight = header.getMeasuredHeight();
            headerHeight = originalHeaderHeight;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (header() == null || originalHeaderHeight <= 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastY = downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
                    return false;
                }
                if (dy < 0 && headerHeight > 0) {
                    // Dragging up while the header shows: fold it first.
                    lastY = ev.getY();
                    return true;
                }
                if (dy > 0 && headerHeight < originalHeaderHeight && giveUpTouchEventListener != null
                        && giveUpTouchEventListener.giveUpTouchEvent(ev)) {
                    lastY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (header() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setHeaderHeight(headerHeight + (int) (event.getY() - lastY));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settle fully open or fully folded.
                setHeaderHeight(headerHeight > originalHeaderHeight / 2 ? originalHeaderHeight : 0);
                return true;
            default:
                return true;
        }
    }

    private void setHeaderHeight(int height) {
        View header = header();
        if (header == null || originalHeaderHeight < 0) {
            return;
        }
        headerHeight = Math.max(0, Math.min(originalHeaderHeight, height));
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = headerHeight;
        header.setLayoutParams(lp);
    }

    public interface OnGiveUpTouchEventListener {
        /** True when the content lets the header unfold (it cannot scroll further up). */
        boolean giveUpTouchEvent(MotionEvent event);
    }
}
