/*
 * Draws a single rounded bar and recomputes its rectangle on every pager scroll. The navigator
 * hands in the title positions through onPositionDataProvide. onPageScrolled takes the current and
 * next title, turns each into left and right edges by the mode, and blends them by the scroll
 * offset through the two interpolators. It then invalidates so onDraw paints the rectangle. Page
 * selection and scroll-state callbacks do nothing, so the bar moves only with scrolling.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Tab indicator line under the titles (the app's blue bar): it follows the pager, stretching
 * between two titles while scrolling (start edge by the start interpolator, end edge by the end
 * one). Modes: 0 as wide as the title, 1 as wide as its text, 2 (MODE_EXACTLY) lineWidth wide,
 * centred. Sizes are in px; the accessors take any number, so Kotlin code can assign Int or
 * Float alike.
 */
public class HXLinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Holds one of the three MODE_ constants; setMode rejects anything else with an
     * IllegalArgumentException.
     */
    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * yOffset lifts the bar from the bottom edge and xOffset trims each end in the two non-exact
     * modes; both start at 0.
     */
    private float yOffset;
    private float lineHeight;
    private float xOffset;
    private float lineWidth;
    private float roundRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Title positions from the navigator, kept by reference; while this is null or empty,
     * onPageScrolled returns at once.
     */
    private List<PositionData> positions;
    private final RectF lineRect = new RectF();

    /**
     * Defaults: colour #4095F7, a bar 3 dp high and 10 dp wide (the width counts only in
     * MODE_EXACTLY); roundRadius stays 0, so the corners are square.
     */
    public HXLinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#4095F7"));
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the first onPageScrolled the rectangle is all zeros, so nothing shows.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Both indices are clamped to the list, so on the last page next is the same title and the
        // bar stays put: with 3 titles, position 2 gives indices 2 and 2.
        PositionData current = positions.get(Math.max(0, Math.min(positions.size() - 1, position)));
        PositionData next = positions.get(Math.max(0, Math.min(positions.size() - 1, position + 1)));
        float currentLeft = left(current);
        float currentRight = right(current);
        float nextLeft = left(next);
        float nextRight = right(next);
        // Linear example: current left 0, next left 100 and offset 0.5 give 50. Separate start and
        // end interpolators let the two ends move at different rates, which stretches the bar
        // mid-scroll.
        lineRect.left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(positionOffset);
        // The bar sits on the bottom edge: a view 40 px high with lineHeight 6 and yOffset 0 gives
        // top 34 and bottom 40.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    private float left(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.mContentLeft + xOffset;
            case MODE_EXACTLY:
                // Centred in the whole title: left 100, width 80 and lineWidth 20 give 130 here
                // and 150 in right(); xOffset is not used in this mode.
                return data.mLeft + (data.width() - lineWidth) / 2;
            default:
                return data.mLeft + xOffset;
        }
    }

    private float right(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.mContentRight - xOffset;
            case MODE_EXACTLY:
                return data.mLeft + (data.width() + lineWidth) / 2;
            default:
                return data.mRight - xOffset;
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public Number getMode() {
        return mode;
    }

    public void setMode(Number mode) {
        int value = mode.intValue();
        if (value != MODE_MATCH_EDGE && value != MODE_WRAP_CONTENT && value != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + value + " not supported.");
        }
        this.mode = value;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // null falls back to a linear interpolator, so getInterpolation is never called on null.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public Number getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(Number lineHeight) {
        this.lineHeight = lineHeight.floatValue();
    }

    public Number getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(Number lineWidth) {
        this.lineWidth = lineWidth.floatValue();
    }

    public Number getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(Number roundRadius) {
        this.roundRadius = roundRadius.floatValue();
    }
}
