/*
 * A RecyclerView decoration that reserves dividerHeight pixels after each child in getItemOffsets,
 * then paints a rectangle into that gap in onDraw for every attached child. If orientation equals
 * LinearLayoutManager.HORIZONTAL, the gap goes on the right; any other value is treated as
 * vertical and puts the gap below. Both methods read the same fields, so the reserved space and
 * the drawn strip have the same thickness.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List divider: a line of the given thickness (px) and colour resource (light grey when 0)
 * between the rows, under each row of a vertical list (1) or right of each item of a horizontal
 * one (0).
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyDividerItemDecoration(Context context, int orientation, int dividerHeight, int colorRes) {
        this.orientation = orientation;
        // A negative thickness is clamped to 0, which reserves no space and draws zero-size
        // rectangles.
        this.dividerHeight = Math.max(0, dividerHeight);
        paint.setStyle(Paint.Style.FILL);
        // A resource id of 0 is never a valid resource, so it stands for "no colour given".
        paint.setColor(colorRes != 0 ? ContextCompat.getColor(context, colorRes) : 0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Margins are added so that the strip starts past the child's margin, where the gap
            // from getItemOffsets lies.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int left = child.getRight() + lp.rightMargin;
                // The vertical strip spans the parent's height minus its top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            } else {
                int top = child.getBottom() + lp.bottomMargin;
                // Example: a child bottom of 200, a bottom margin of 4 and a dividerHeight of 2
                // give a strip from y 204 to 206 across the padded width.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            }
        }
    }
}
