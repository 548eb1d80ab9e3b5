/*
 * A scroll picker whose whole position is the single offset field. setItems, dragging and
 * onSizeChanged set offset directly. Flings and snaps run on an OverScroller, and computeScroll
 * copies its current Y into offset on every frame, then snaps once more if the motion stopped
 * between rows. The row height is the content height divided by five. Before layout it falls back
 * to 2.2 times the text size, which is the same height onMeasure asks for.
 */
package com.calmeno.clb.mvp.ui.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: a vertical picker showing five rows of text with the chosen one in the middle
 * between two lines. Drag or fling to turn it; it always stops on a row. Tapping a row above or
 * below the middle turns to it.
 */
public class WheelView extends View {
    /**
     * VISIBLE_ROWS / 2 is 2 in integer math, so two rows are shown on each side of the middle one.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#AAAAAA");
    private static final int LINE_COLOR = Color.parseColor("#E5E5E5");

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Animates both flings and snaps, and its Y coordinate is the offset.
     */
    private final OverScroller scroller;
    /**
     * The finger must move farther than touchSlop px from the down point before the gesture counts
     * as a drag. minFling and maxFling are in px per second.
     */
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    /**
     * Obtained on the first touch and released by recycle on up or cancel.
     */
    private VelocityTracker velocityTracker;

    /** Scroll offset in px: row i is in the middle when offset == i * rowHeight. */
    private int offset;
    /**
     * lastY is where the previous drag step ended and gives each scroll delta. downY stays at the
     * down point for the slop test.
     */
    private float lastY;
    private float downY;
    /**
     * Tells a tap from a drag when the finger lifts.
     */
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    /** Fills the wheel and turns it to the given row (clamped to the list). */
    public void setItems(List<String> list, int selectedIndex) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Stops a running fling or snap, so that computeScroll does not overwrite the new offset.
        scroller.forceFinished(true);
        // The index is clamped to the list: with 3 items, 7 becomes 2 and -1 becomes 0. An empty
        // list gives 0.
        int index = items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, selectedIndex));
        // Before layout this uses the fallback row height, and onSizeChanged converts the offset
        // to the real height afterwards.
        offset = index * rowHeight();
        invalidate();
    }

    /** The row in the middle; -1 while the wheel is empty. */
    public int getSelectedPosition() {
        if (items.isEmpty()) {
            return -1;
        }
        // Rounds to the nearest row. With a row height of 60, an offset of 130 gives 2.17, so row
        // 2, and an offset of 95 gives 1.58, also row 2.
        int row = Math.round((float) offset / rowHeight());
        return Math.max(0, Math.min(items.size() - 1, row));
    }

    /** The text in the middle; "" while the wheel is empty. */
    public String getSelectedItem() {
        int position = getSelectedPosition();
        return position < 0 ? "" : items.get(position);
    }

    private int rowHeight() {
        // Uses the padded content height. For example, 300 px gives a row height of 60. The max(1,
        // …) keeps heights below 5 px from returning 0 and dividing by zero later.
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (h <= 0) {
            // Before layout: the height asked for by onMeasure.
            return (int) (textPaint.getTextSize() * 2.2f);
        }
        return Math.max(1, h / VISIBLE_ROWS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of 2.2 times the text size each. A 48 px text size gives 105 px per
        // row, so 525 px plus padding. resolveSize lets an exact or at-most parent spec override
        // this.
        int wanted = (int) (textPaint.getTextSize() * 2.2f) * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    /**
     * Finds the middle row from the old height before it is lost, falling back to the pre-layout
     * row height when there was no old height. It then rebuilds offset with the new row height.
     * For example, offset 210 at a row height of 105 is row 2, which becomes offset 120 at a row
     * height of 60.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keep the same row in the middle when the row height changes.
        int oldRow = oldh > 0 ? Math.round((float) offset / Math.max(1, (oldh - getPaddingTop() - getPaddingBottom()) / VISIBLE_ROWS))
                : Math.round((float) offset / (int) (textPaint.getTextSize() * 2.2f));
        super.onSizeChanged(w, h, oldw, oldh);
        offset = Math.max(0, Math.min(Math.max(0, items.size() - 1), oldRow)) * rowHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int row = rowHeight();
        // The middle of the padded content area. The two divider lines sit half a row above and
        // half a row below it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - row / 2f, getWidth() - getPaddingRight(), centerY - row / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + row / 2f, getWidth() - getPaddingRight(), centerY + row / 2f, linePaint);
        if (items.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this shift moves the baseline down far
        // enough to center the glyphs on y.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // Draws only the rows near the middle, plus one extra on each side. For example, offset
        // 130 with a row height of 60 gives rows 0 to 5, clamped to the list.
        int first = Math.max(0, offset / row - VISIBLE_ROWS / 2 - 1);
        int last = Math.min(items.size() - 1, offset / row + VISIBLE_ROWS / 2 + 1);
        int selected = getSelectedPosition();
        for (int i = first; i <= last; i++) {
            // Row i sits at the center exactly when offset equals i times the row height.
            float y = centerY + i * row - offset;
            // The distance is 1 at 2.5 rows from the center. One row away gives 0.4, so the alpha
            // is 153. The alpha never drops below 0.2, which is 51.
            float distance = Math.abs(y - centerY) / (row * (VISIBLE_ROWS / 2f + 0.5f));
            // setColor also replaces the alpha, so setAlpha must come after it.
            textPaint.setColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            canvas.drawText(items.get(i), centerX, y + baselineShift, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel neither scrolls nor consumes the touch.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every event is fed to the tracker so the velocity on up covers the whole gesture.
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running motion so the finger catches the wheel, and keeps parent
                // scroll containers from taking over the gesture.
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on down is what makes the view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastY only moves while dragging, so the first drag step covers the whole
                // distance since down. With a slop of 16 and a 20 px move, the wheel scrolls 20
                // px.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up gives a positive delta, which raises offset and brings
                    // later rows to the middle.
                    scrollByClamped((int) (lastY - event.getY()));
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity is in px per second, capped at maxFling.
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFling) {
                    int max = (items.size() - 1) * rowHeight();
                    // The velocity is negated for the same reason as in dragging: an upward fling
                    // has negative velocity but should raise offset. The fling is bounded to 0
                    // through the last row's offset.
                    scroller.fling(0, offset, 0, (int) -velocity, 0, 0, 0, max);
                    // Let the fling end on a row.
                    int end = Math.round((float) scroller.getFinalY() / rowHeight()) * rowHeight();
                    // Moves the fling's end to the nearest row and clamps it. With a row height of
                    // 60, an end of 170 gives 2.83, so it ends at 180.
                    scroller.setFinalY(Math.max(0, Math.min(max, end)));
                    // The next frame calls computeScroll, which moves the wheel along the
                    // scroller.
                    postInvalidateOnAnimation();
                } else if (!dragging) {
                    // A tap on another row turns to it.
                    float centerY = getHeight() / 2f;
                    // Converts the tap's distance from the center into rows. A tap 70 px below the
                    // center with a row height of 60 gives 1, so the next row. A tap near the
                    // center gives 0 and only re-centers the current row.
                    int rows = Math.round((event.getY() - centerY) / rowHeight());
                    snapTo(getSelectedPosition() + rows);
                    // Reports the tap as a click. performClick is overridden below so the touch
                    // handler can call it without the accessibility lint warning.
                    performClick();
                } else {
                    // A drag released below fling speed settles on the nearest row.
                    snapTo(getSelectedPosition());
                }
                // Runs after every branch of up, so the next gesture starts with dragging false
                // and a fresh tracker.
                recycle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles on the nearest row as well.
                snapTo(getSelectedPosition());
                recycle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Returns the tracker to the pool and clears the field, so the next touch obtains a new one.
     */
    private void recycle() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Keeps offset between 0 and the offset of the last row. With one item the maximum is 0, so
     * the wheel cannot move.
     */
    private void scrollByClamped(int dy) {
        int max = (items.size() - 1) * rowHeight();
        offset = Math.max(0, Math.min(max, offset + dy));
        invalidate();
    }

    private void snapTo(int position) {
        // Clamps the row first, so a tap past either end stops on the first or last row.
        int target = Math.max(0, Math.min(items.size() - 1, position)) * rowHeight();
        scroller.forceFinished(true);
        // startScroll takes a distance rather than an end point, so it ends exactly at target
        // after 200 ms.
        scroller.startScroll(0, offset, 0, target - offset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called while drawing. It copies the scroller's Y into offset, then either asks for
        // another frame or, once finished, checks that the wheel rests on a row.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                settled();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * As long as the row height stays the same, a snap always ends on a multiple of the row
     * height, so this check stops after at most one extra snap.
     */
    private void settled() {
        int row = rowHeight();
        if (offset % row != 0) {
            snapTo(getSelectedPosition());
        }
    }
}
