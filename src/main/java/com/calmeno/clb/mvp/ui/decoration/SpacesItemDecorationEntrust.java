package com.calmeno.clb.mvp.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The spacing work of SpacesItemDecoration for one kind of layout manager: gaps across
 * (leftRight) and along (topBottom) the list, in px, for spanCount columns.
 */
public abstract class SpacesItemDecorationEntrust {
    protected final int leftRight;
    protected final int topBottom;
    protected final int spanCount;

    public SpacesItemDecorationEntrust(int leftRight, int topBottom, int spanCount) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.spanCount = spanCount;
    }

    abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

    abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);
}
