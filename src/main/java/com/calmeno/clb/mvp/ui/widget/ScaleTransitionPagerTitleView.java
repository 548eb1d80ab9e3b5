/*
 * Scales a tab title with the paging progress and switches its typeface style on selection. The
 * indicator calls onEnter and onLeave while a page scrolls in or out, and the scale is set from
 * the percent it passes; onSelected and onDeselected only change the style. The three setters take
 * effect on the next callback.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that grows while its page comes in and shrinks (to minScale) while it leaves, and
 * switches typeface style between selected (e.g. bold) and deselected.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float mMinScale = 0.75f;
    private int mSelectedStyle = Typeface.BOLD;
    private int mDeselectedStyle = Typeface.NORMAL;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public void setSelectedStyle(int style) {
        mSelectedStyle = style;
    }

    public void setDeselectedStyle(int style) {
        mDeselectedStyle = style;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(mSelectedStyle));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(mDeselectedStyle));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Runs from mMinScale up to 1 as the page comes in. With the default 0.75, enterPercent 0
        // gives 0.75, 0.5 gives 0.875 and 1 gives full size.
        float scale = mMinScale + (1f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter, running from 1 down to mMinScale. With 0.75, leavePercent 0.5
        // gives 0.875.
        float scale = 1f + (mMinScale - 1f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
