/*
 * A ViewGroup whose horizontal scroll offset uncovers its menu. The content child is measured to
 * the row, the menu children are laid out past its right edge, and scrollX runs from 0 (shut) to
 * the menu width (open). The nested touch listener, attached to the RecyclerView, finds the row
 * under the finger on each down event. It turns horizontal drags into dragBy calls and ends them
 * with settle, which animates to open or shut through the OverScroller and computeScroll. A down
 * event while a different row is open only shuts that row, so at most one row stays open through
 * touch.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that slides left to uncover its menu buttons. The first child is the row content and
 * fills the row; the other children are the menu, laid out one after another to the right of it.
 * The RecyclerView holding such rows needs an OnSwipeItemTouchListener, which turns horizontal
 * drags into slides and keeps at most one row open.
 */
public class SwipeItemLayout extends ViewGroup {
    private final OverScroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    /** Width of the menu: how far the row slides open. */
    public int getMenuWidth() {
        int width = 0;
        // Starts at index 1 to skip the content child. Only the measured widths of visible menu
        // children are added, so it is valid only after measuring.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View main = getChildAt(0);
        // A first pass with the parent's specs gives the size the content asks for, and the row
        // size is resolved from that plus padding.
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        // If the parent forced a different size, the content is measured again exactly to the area
        // inside the padding. That is what makes the content fill the row.
        if (main.getMeasuredWidth() != width - getPaddingLeft() - getPaddingRight()
                || main.getMeasuredHeight() != contentHeight) {
            main.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            // A positive layout width is used exactly. MATCH_PARENT and WRAP_CONTENT both fall to
            // an unspecified width, so such a button takes its natural width. Every menu child
            // gets the content's height.
            int widthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed side by side from the left padding. The menu therefore starts
            // beyond the content's right edge and is seen only when the row scrolls.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // If the menu shrank, for example because a button became GONE, the offset is cut back so
        // that no empty space shows past the menu.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /** Slides the row open, uncovering the menu. */
    public void open() {
        smoothTo(getMenuWidth());
    }

    /** Slides the row shut. */
    public void close() {
        smoothTo(0);
    }

    public boolean isOpen() {
        // Any offset above 0 counts, so a row halfway through sliding is open.
        return getScrollX() > 0;
    }

    void dragBy(int dx) {
        // Keeps the offset between 0 and the menu width. With a 200 px menu, scrollX 180 and dx
        // 50, the result is 200.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    /** After a drag: open on a fling to the left or past half the menu, else close. */
    void settle(float velocityX) {
        int menu = getMenuWidth();
        // The velocity is in pixels per second, and a negative value means the finger moved left.
        // A fast left fling opens the row and a fast right fling shuts it. Between -1000 and 1000
        // the offset decides: with a 200 px menu, scrollX 120 opens and 80 shuts.
        if (velocityX < -1000 || (velocityX <= 1000 && getScrollX() > menu / 2)) {
            open();
        } else {
            close();
        }
    }

    private void smoothTo(int x) {
        // Stops any slide already running. The new 250 ms slide then starts from the view's
        // present offset, not from the old target.
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called while the view draws. Each frame applies the scroller's position and asks for
        // another frame until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A recycled row comes back shut.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    /**
     * A depth-first search that returns the view itself or the first SwipeItemLayout among its
     * descendants, or null.
     */
    static SwipeItemLayout findSwipeItem(View view) {
        if (view instanceof SwipeItemLayout) {
            return (SwipeItemLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Touch handling for a RecyclerView of SwipeItemLayout rows: a horizontal drag slides the row
     * under the finger, a touch elsewhere while a row is open shuts it (and is not passed on).
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * The row under the finger on the last down event, and the row found open at that moment.
         */
        private SwipeItemLayout target;
        private SwipeItemLayout openItem;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;
        /**
         * Set when a down event shut another row. The rest of that gesture is then taken and
         * ignored, up to its up or cancel.
         */
        private boolean swallow;
        private VelocityTracker velocityTracker;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            trackVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    swallow = false;
                    View row = rv.findChildViewUnder(e.getX(), e.getY());
                    target = row == null ? null : findSwipeItem(row);
                    // Only rows currently attached to the RecyclerView are searched, and the first
                    // open one is taken.
                    openItem = findOpenItem(rv);
                    if (openItem != null && openItem != target) {
                        // Another row is open: this touch only shuts it.
                        openItem.close();
                        swallow = true;
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    // With no row under the finger there is nothing to drag. Once a drag has
                    // begun, the gesture stays intercepted.
                    if (target == null || dragging) {
                        return dragging;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A drag starts only when horizontal travel passes the touch slop and beats
                    // the vertical travel, so vertical drags still scroll the list.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        lastX = e.getX();
                        // lastX was reset to the current position, so the row starts moving from
                        // here, without a jump by the slop distance. The RecyclerView's parent is
                        // also kept from taking the horizontal gesture.
                        ViewParent parent = rv.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        return true;
                    }
                    return false;
                }
                // A tap left of the menu area shuts the open row and is consumed; the area is
                // measured from the RecyclerView's right edge. With a 1080 px wide list and a 300
                // px menu, taps at x below 780 shut the row, and taps further right reach the menu
                // buttons.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A tap on an open row's content shuts it; taps on the menu reach the buttons.
                    if (!dragging && target != null && target.isOpen() && e.getX() < rv.getWidth() - target.getMenuWidth()) {
                        target.close();
                        recycleVelocity();
                        return true;
                    }
                    recycleVelocity();
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            trackVelocity(e);
            // While swallowing, the events are only counted for the velocity tracker, and the flag
            // is cleared when the gesture ends.
            if (swallow) {
                if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    swallow = false;
                    recycleVelocity();
                }
                return;
            }
            if (target == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Finger movement is inverted into a scroll offset. A finger moving 20 px left
                    // gives dx +20, which slides the row further open.
                    target.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float velocity = 0;
                    if (velocityTracker != null) {
                        // Units of 1000 give pixels per second, the scale that settle's thresholds
                        // of ±1000 use.
                        velocityTracker.computeCurrentVelocity(1000);
                        velocity = velocityTracker.getXVelocity();
                    }
                    target.settle(velocity);
                    dragging = false;
                    recycleVelocity();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private SwipeItemLayout findOpenItem(RecyclerView rv) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                SwipeItemLayout item = findSwipeItem(rv.getChildAt(i));
                if (item != null && item.isOpen()) {
                    return item;
                }
            }
            return null;
        }

        private void trackVelocity(MotionEvent e) {
            // The tracker is obtained lazily on the first event of a gesture, and recycleVelocity
            // releases it when the gesture ends.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(e);
        }

        private void recycleVelocity() {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
    }
}
