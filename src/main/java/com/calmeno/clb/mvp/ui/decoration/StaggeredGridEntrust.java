/*
 * Supplies item spacing for a RecyclerView laid out by StaggeredGridLayoutManager, as the
 * staggered-grid case of SpacesItemDecorationEntrust. getItemOffsets reads the span count, the
 * item's span index and whether it is full-span, then sets the insets. Every item gets the
 * leading-side gap and the gap after it. The outer edge gap is added only for the first
 * totalSpanCount positions and for items ending in the last span. onDraw paints nothing, so
 * spacing comes from insets alone.
 */
package com.calmeno.clb.mvp.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridEntrust extends SpacesItemDecorationEntrust {
    public StaggeredGridEntrust(int leftRight, int topBottom, int spanCount) {
        super(leftRight, topBottom, spanCount);
    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Both casts throw ClassCastException unless the RecyclerView uses a
        // StaggeredGridLayoutManager and the view carries its LayoutParams.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        int position = parent.getChildAdapterPosition(view);

        int totalSpanCount = layoutManager.getSpanCount();//总列数
        // A full-span item counts as covering every column. With spanCount 3, a full-span item at
        // position 0 gives 0+3-1=2<3, so it is treated as first row.
        int spanSize = lp.isFullSpan() ? layoutManager.getSpanCount() : 1;//当前item所占列数


        if (layoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {


            // Only the first totalSpanCount adapter positions get the top gap. With spanCount 3,
            // positions 0 to 2 qualify and position 3 does not. A full-span item at position 1
            // gives 1+3-1=3, so it is excluded.
            if (position + spanSize - 1 < totalSpanCount) { //顶部一排
                outRect.top = this.topBottom;
            }

            // Only an item whose span ends at the last column gets the right gap. With spanCount
            // 3, only spanIndex 2 plus spanSize 1 reaches 3.
            if (lp.getSpanIndex() + spanSize == totalSpanCount) //最右一行
                outRect.right = leftRight;
            // Every item gets a bottom and left gap, so neighbouring columns are separated by one
            // leftRight and rows by one topBottom.
            outRect.bottom = this.topBottom;
            outRect.left = this.leftRight;

        } else { //StaggeredGridLayoutManager.HORIZONTAL


            // Mirrors the vertical case with axes swapped: the first positions get the left gap
            // and the last span gets the bottom gap.
            if (position + spanSize - 1 < totalSpanCount) //最左一列
                outRect.left = leftRight;
            if (lp.getSpanIndex() + spanSize == totalSpanCount) //底部一排
                outRect.bottom = topBottom;

            outRect.right = leftRight;
            outRect.top = this.topBottom;
        }


    }

    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }


}
