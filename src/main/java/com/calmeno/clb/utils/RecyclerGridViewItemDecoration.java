package com.calmeno.clb.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid: space (px) between columns and between rows, none on the outer edges. The
 * first argument is the number of leading items (headers) that get no spacing; -1 means none.
 */
public class RecyclerGridViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerCount;
    private final int columnSpace;
    private final int rowSpace;

    public RecyclerGridViewItemDecoration(int headerCount, int columnSpace, int rowSpace) {
        this.headerCount = Math.max(0, headerCount);
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // Each item takes its share of the gaps so all columns stay the same width.
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        outRect.top = position >= spanCount ? rowSpace : 0;
        outRect.bottom = 0;
    }
}
