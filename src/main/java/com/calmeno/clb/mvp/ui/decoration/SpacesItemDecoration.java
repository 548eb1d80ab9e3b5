/*
 * Adds spacing only through item offsets. Both getItemOffsets and onDraw hand the call to one
 * entrust object, built lazily from the RecyclerView's layout manager and reused for every later
 * call, so the chosen kind and span count stay fixed for the life of the decoration. Each entrust
 * gets the two gap sizes and a span count; the linear and grid entrusts shown here draw nothing in
 * onDraw.
 */
package com.calmeno.clb.mvp.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the items of a list or grid (px: leftRight across, topBottom along), for
 * linear, grid and staggered grid layout managers; the work for each kind is done by its
 * SpacesItemDecorationEntrust, chosen on first use.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int topBottom;
    private SpacesItemDecorationEntrust entrust;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * The order of tests matters: GridLayoutManager is a subclass of LinearLayoutManager, so it
     * must be matched before the fallback, which takes LinearLayoutManager and any other manager.
     */
    private SpacesItemDecorationEntrust entrust(RecyclerView parent) {
        if (entrust == null) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof StaggeredGridLayoutManager) {
                entrust = new StaggeredGridEntrust(leftRight, topBottom, ((StaggeredGridLayoutManager) manager).getSpanCount());
            } else if (manager instanceof GridLayoutManager) {
                entrust = new GridEntrust(leftRight, topBottom, ((GridLayoutManager) manager).getSpanCount());
            } else {
                entrust = new LinearEntrust(leftRight, topBottom);
            }
        }
        return entrust;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        entrust(parent).getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        entrust(parent).onDraw(c, parent, state);
    }

    /** Linear list: the gap before the first item and after every item, and the cross gap on both sides. */
    private static class LinearEntrust extends SpacesItemDecorationEntrust {
        LinearEntrust(int leftRight, int topBottom) {
            super(leftRight, topBottom, 1);
        }

        @Override
        void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition gives -1 for a view without an adapter position, such as one
            // being removed, so such a view gets no leading gap.
            int position = parent.getChildAdapterPosition(view);
            // A manager that is not a LinearLayoutManager is spaced as a vertical list.
            boolean vertical = !(parent.getLayoutManager() instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
            if (vertical) {
                // Each item adds topBottom below itself, so neighbours are topBottom apart, and
                // only position 0 adds the same above, giving equal gaps at both ends; left and
                // right both get leftRight.
                outRect.set(leftRight, position == 0 ? topBottom : 0, leftRight, topBottom);
            } else {
                // The same rule turned sideways: leftRight after each item and before the first,
                // topBottom above and below.
                outRect.set(position == 0 ? leftRight : 0, topBottom, leftRight, topBottom);
            }
        }

        @Override
        void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        }
    }

    /** Grid: equal gaps between columns and rows and at the edges, columns of equal width. */
    private static class GridEntrust extends SpacesItemDecorationEntrust {
        GridEntrust(int leftRight, int topBottom, int spanCount) {
            super(leftRight, topBottom, spanCount);
        }

        @Override
        void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            int column = lp.getSpanIndex();
            int span = lp.getSpanSize();
            int spans = manager.getSpanCount();
            // A column's left and right insets add up to leftRight*(spans+1)/spans, so every cell
            // loses the same width. With spans 3 and leftRight 30, column 0 gets 30 and 10, column
            // 1 gets 20 and 20, column 2 gets 10 and 30; neighbouring insets add up to 30, as do
            // the outer edges.
            outRect.left = leftRight - column * leftRight / spans;
            // Using column+span gives a wide item the right inset of its last column; a full-row
            // item (column 0, span 3) gets 30 on both sides.
            outRect.right = (column + span) * leftRight / spans;
            // The row index comes from the span size lookup, so rows are counted correctly when
            // items cover several columns; an item without an adapter position is treated as the
            // first row.
            int group = position < 0 ? 0 : manager.getSpanSizeLookup().getSpanGroupIndex(position, spans);
            // Only the first row gets a top gap, and every row gets one below, so rows are
            // topBottom apart.
            outRect.top = group == 0 ? topBottom : 0;
            outRect.bottom = topBottom;
        }

        @Override
        void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        }
    }
}
