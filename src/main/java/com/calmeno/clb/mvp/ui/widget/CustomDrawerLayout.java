/*
 * A DrawerLayout that always measures itself with EXACTLY specs, keeping the sizes its parent
 * offers. DrawerLayout rejects non-exact specs, so this lets it sit inside parents that measure
 * with AT_MOST or UNSPECIFIED.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerLayout extends DrawerLayout {
    public CustomDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * An AT_MOST 1080 width becomes EXACTLY 1080. An UNSPECIFIED spec usually carries size 0,
     * which then measures that axis as 0.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //不管是哪种规格，设置DrawerLayout的宽高都设置为EXACTLY
        int width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        int height =
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(width, height);

    }

}
