package com.calmeno.clb.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮: drag it anywhere inside its parent; on release it slides to the nearer side
 * edge. A touch that does not move is a click. getDragLeftOrRight tells on which side it rests,
 * so a menu can open towards the middle.
 */
public class DragFloatActionButton extends AppCompatImageView {
    /** Resting at the left edge. */
    public static final int LEFT = 0;
    /** Resting at the right edge. */
    public static final int RIGHT = 1;

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float lastRawX;
    private float lastRawY;
    private boolean dragging;
    private int side = RIGHT;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** LEFT or RIGHT: the edge the button last settled on. */
    public int getDragLeftOrRight() {
        return side;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                dragging = false;
                setPressed(true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging && parent != null) {
                    float x = getX() + event.getRawX() - lastRawX;
                    float y = getY() + event.getRawY() - lastRawY;
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), x)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), y)));
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (dragging && parent != null) {
                    boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                    side = left ? LEFT : RIGHT;
                    animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                } else if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
