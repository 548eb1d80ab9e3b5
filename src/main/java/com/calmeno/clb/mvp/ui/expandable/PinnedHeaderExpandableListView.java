/*
 * Works by laying out and drawing one extra view that is not a child of the list. onMeasure and
 * onLayout size it, refreshHeader places it after every scroll and layout, dispatchDraw paints it
 * over the rows, and dispatchTouchEvent takes taps inside its bounds before the rows see them. The
 * list registers itself as its own scroll listener and forwards each callback to the listener a
 * caller sets, so outside code cannot displace the header updates. headerGroup holds the group the
 * header shows, -1 when none, and gates both drawing and touch.
 */
package com.calmeno.clb.mvp.ui.expandable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that keeps the title of the group being scrolled through pinned at its top.
 * The header view comes from the OnHeaderUpdateListener, which also fills it for the first
 * visible group; the next group's row pushes it up as it arrives. Tapping the pinned header
 * collapses or expands its group.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private OnHeaderUpdateListener headerUpdateListener;
    /**
     * The caller's listener, called after the header has been updated for the same scroll.
     */
    private OnScrollListener outerScrollListener;
    private View headerView;
    private int headerWidth;
    private int headerHeight;
    /**
     * refreshHeader compares against this, so updatePinnedHeader runs only when the top group
     * changes.
     */
    private int headerGroup = -1;
    private float downX;
    private float downY;
    /**
     * True only between a DOWN inside the header and the next UP.
     */
    private boolean headerPressed;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // The super call is needed because the overridden setOnScrollListener only stores the
        // outer listener.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        outerScrollListener = l;
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        headerView = listener == null ? null : listener.getPinnedHeader();
        // Resetting to -1 makes the next refresh fill the new view even if the same group is on
        // top; a null listener removes the header.
        headerGroup = -1;
        requestLayout();
        refreshHeader();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // Gives the header a first size before any group has filled it; refreshHeader measures
            // it again at the exact list width after filling.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Placed at the top, then refreshHeader moves it by the push-up offset.
            headerView.layout(0, 0, headerWidth, headerHeight);
            refreshHeader();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null && headerGroup >= 0 && getChildCount() > 0) {
            canvas.save();
            // The top is 0, or negative while the next group pushes the header, so the header
            // slides up out of view.
            canvas.translate(0, headerView.getTop());
            headerView.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            headerPressed = false;
        }
        // The hit test uses the header's current top and bottom, so a header pushed half away
        // takes taps only on its visible part; other events go to the rows.
        if (headerView != null && headerGroup >= 0 && ev.getY() >= headerView.getTop() && ev.getY() <= headerView.getBottom()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
                headerPressed = true;
                // Consuming DOWN keeps rows under the header from reacting to the press.
                return true;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && headerPressed) {
                headerPressed = false;
                // Movement smaller than the header's own size counts as a tap: with a 1080 by 120
                // px header, the finger may drift up to 119 px vertically.
                if (Math.abs(ev.getX() - downX) < headerWidth && Math.abs(ev.getY() - downY) < headerHeight) {
                    if (isGroupExpanded(headerGroup)) {
                        collapseGroup(headerGroup);
                    } else {
                        expandGroup(headerGroup);
                    }
                    // Expanding or collapsing changes flat positions, so the header is placed
                    // again at once.
                    refreshHeader();
                }
                // An UP inside the header is consumed even when the finger moved too far to count
                // as a tap.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Points the header at the first visible group and pushes it up under the next group row. */
    protected void refreshHeader() {
        if (headerView == null || getExpandableListAdapter() == null) {
            return;
        }
        int firstVisible = getFirstVisiblePosition();
        // The first visible row, whether a group or a child row, maps to its group.
        long packed = getExpandableListPosition(firstVisible);
        int group = getPackedPositionGroup(packed);
        // No packed position, as for an extra list header view, hides the pinned header.
        if (packed == PACKED_POSITION_VALUE_NULL || group < 0) {
            headerGroup = -1;
            invalidate();
            return;
        }
        if (group != headerGroup) {
            headerGroup = group;
            headerUpdateListener.updatePinnedHeader(headerView, group);
            // Exact list width with unspecified height lets the filled content set the header's
            // height.
            headerView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
        int offset = 0;
        int nextGroupFlat = getFlatListPosition(getPackedPositionForGroup(group + 1));
        int nextIndex = nextGroupFlat - firstVisible;
        // Pushing applies only when a next group exists and its row is among the visible children.
        if (group + 1 < getExpandableListAdapter().getGroupCount() && nextIndex >= 0 && nextIndex < getChildCount()) {
            View next = getChildAt(nextIndex);
            // Example: with a 120 px header and the next group row at top 80, offset is -40, so
            // the header covers -40 to 80 and its bottom meets that row; at 120 or more the offset
            // stays 0.
            if (next.getTop() < headerHeight) {
                offset = next.getTop() - headerHeight;
            }
        }
        headerView.layout(0, offset, headerWidth, offset + headerHeight);
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (outerScrollListener != null) {
            outerScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Skipped for an empty list, where there is no group to show.
        if (totalItemCount > 0) {
            refreshHeader();
        }
        if (outerScrollListener != null) {
            outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public interface OnHeaderUpdateListener {
        /** The view to pin; made once. */
        View getPinnedHeader();

        /** Fills the pinned view for the group now at the top. */
        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }
}
