// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: the base of the charts with axes: it
// maps x and y values onto the content area and draws axes, grid lines, labels, bars and lines plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /** Bars lie along the y direction of the view when false (HorizontalBarChart sets it). */
    protected boolean horizontal;
    private boolean drawGridBackground;
    private boolean drawBorders;
    /**
     * Five of these settings are only stored and never read here: scaleEnabled, pinchZoom,
     * dragEnabled, visibleXRangeMaximum and dragOffsetX. This stub has no zoom or drag, whereas in
     * MPAndroidChart they steer the touch gestures and the visible x range.
     */
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float dragOffsetX;
    private float[] viewPortOffsets;
    // the ranges of the last drawing
    private float xMin;
    private float xMax;
    private final float[] yMin = new float[2];
    private final float[] yMax = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    /** Back to no zoom: the whole x range in view. */
    public void fitScreen() {
        // This clears the value given to setVisibleXRangeMaximum, which the library's fitScreen
        // leaves alone. Since that value is never read here, the whole x range is shown either
        // way.
        visibleXRangeMaximum = Float.MAX_VALUE;
        getViewPortHandler().refresh(new Matrix(), this, true);
    }

    public void setDragOffsetX(float offset) {
        dragOffsetX = offset;
    }

    /** Fixed offsets (pixels) of the content area from the view's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** The bar data drawn, or null. */
    protected BarData barData() {
        return null;
    }

    /** The line data drawn, or null. */
    protected LineData lineData() {
        return null;
    }

    /** Whether bars are drawn before lines. */
    protected boolean barsFirst() {
        return true;
    }

    private YAxis axis(IDataSet<? extends Entry> set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    private void computeRanges() {
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float[] minY = {Float.MAX_VALUE, Float.MAX_VALUE};
        float[] maxY = {-Float.MAX_VALUE, -Float.MAX_VALUE};
        BarData bars = barData();
        float half = bars == null ? 0f : bars.getBarWidth() / 2f;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            boolean isBar = set instanceof IBarDataSet;
            int a = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? 1 : 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX() - (isBar ? half : 0f));
                maxX = Math.max(maxX, e.getX() + (isBar ? half : 0f));
                minY[a] = Math.min(minY[a], isBar ? Math.min(0f, e.getY()) : e.getY());
                maxY[a] = Math.max(maxY[a], isBar ? Math.max(0f, e.getY()) : e.getY());
            }
        }
        if (minX > maxX) {
            minX = 0f;
            maxX = 1f;
        }
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : minX;
        xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : maxX;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (int a = 0; a < 2; a++) {
            float lo = minY[a];
            float hi = maxY[a];
            if (lo > hi) {
                // no data on this axis: use the other one's
                lo = minY[1 - a] > maxY[1 - a] ? 0f : minY[1 - a];
                hi = minY[1 - a] > maxY[1 - a] ? 1f : maxY[1 - a];
            }
            // The automatic range always gets a 10 percent margin on top, but gets one at the
            // bottom only when its low end is negative. For example, bars of 0..50 give an axis of
            // 0..55, and -10..40 gives -15..45. Bars always count zero in the range.
            float space = (hi - lo) * 0.1f;
            lo = axes[a].isAxisMinCustom() ? axes[a].getAxisMinimum() : lo - (lo < 0f ? space : 0f);
            hi = axes[a].isAxisMaxCustom() ? axes[a].getAxisMaximum() : hi + space;
            if (hi <= lo) {
                hi = lo + 1f;
            }
            yMin[a] = lo;
            yMax[a] = hi;
        }
    }

    private void computeContent() {
        RectF content = contentRect();
        if (viewPortOffsets != null) {
            content.set(viewPortOffsets[0], viewPortOffsets[1], getWidth() - viewPortOffsets[2],
                    getHeight() - viewPortOffsets[3]);
            return;
        }
        float left = dp(10f);
        float right = dp(10f);
        float top = dp(10f);
        float bottom = dp(10f);
        if (!horizontal) {
            // Fixed allowances are used instead of measuring the label text as the library does,
            // so long labels can run past them. These are 30 dp per y axis, 40 dp for a horizontal
            // chart's labels, and the text size plus 6 dp for x labels.
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
                left += dp(30f);
            }
            if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
                right += dp(30f);
            }
        } else if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            left += dp(40f);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || horizontal) {
                bottom += dp(mXAxis.getTextSize()) + dp(6f);
            } else {
                top += dp(mXAxis.getTextSize()) + dp(6f);
            }
        }
        if (getLegend().isEnabled() && !getLegend().isDrawInsideEnabled()) {
            bottom += dp(getLegend().getTextSize()) + dp(8f);
        }
        content.set(left + dp(extraLeft), top + dp(extraTop), getWidth() - right - dp(extraRight),
                getHeight() - bottom - dp(extraBottom));
    }

    /** Pixel of an x value (along the category direction). */
    protected float xPixel(float x) {
        RectF c = contentRect();
        float f = (x - xMin) / (xMax - xMin);
        return horizontal ? c.top + f * c.height() : c.left + f * c.width();
    }

    /** Pixel of a y value on the given axis (along the value direction). */
    protected float yPixel(float y, YAxis.AxisDependency dep) {
        RectF c = contentRect();
        int a = dep == YAxis.AxisDependency.RIGHT ? 1 : 0;
        float f = (y - yMin[a]) / (yMax[a] - yMin[a]);
        return horizontal ? c.left + f * c.width() : c.bottom - f * c.height();
    }

    private float[] point(float x, float y, YAxis.AxisDependency dep) {
        return horizontal ? new float[]{yPixel(y, dep), xPixel(x)} : new float[]{xPixel(x), yPixel(y, dep)};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        computeContent();
        RectF c = contentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        drawAxes(canvas, c);
        if (barsFirst()) {
            drawBars(canvas);
            drawLines(canvas);
        } else {
            drawLines(canvas);
            drawBars(canvas);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(Color.BLACK);
            canvas.drawRect(c, paint);
        }
    }

    private static float step(float range, int count, AxisBase axis) {
        float raw = range / Math.max(1, count - 1);
        if (axis.isGranularityEnabled() && raw < axis.getGranularity()) {
            return axis.getGranularity();
        }
        if (raw <= 0f) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double nice = n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private void drawAxes(Canvas canvas, RectF c) {
        paint.setStyle(Paint.Style.STROKE);
        // x axis: labels at steps from the axis minimum
        if (mXAxis.isEnabled()) {
            float s = step(xMax - xMin, mXAxis.getLabelCount(), mXAxis);
            boolean bottomSide = horizontal || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            textPaint.setTextSize(dp(mXAxis.getTextSize()));
            textPaint.setColor(mXAxis.getTextColor());
            textPaint.setTextAlign(horizontal ? Paint.Align.RIGHT : Paint.Align.CENTER);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1f);
            int guard = 0;
            for (float v = (float) Math.ceil(xMin / s) * s; v <= xMax && guard < 200; v += s, guard++) {
                float p = xPixel(v);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    if (horizontal) {
                        canvas.drawLine(c.left, p, c.right, p, paint);
                    } else {
                        canvas.drawLine(p, c.top, p, c.bottom, paint);
                    }
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    float lv = mXAxis.isCenterAxisLabelsEnabled() ? v + s / 2f : v;
                    if (lv > xMax) {
                        continue;
                    }
                    p = xPixel(lv);
                    String label = mXAxis.getFormattedLabel(lv);
                    if (horizontal) {
                        canvas.drawText(label, c.left - dp(4f), p + textPaint.getTextSize() / 3f, textPaint);
                    } else if (bottomSide) {
                        canvas.drawText(label, p, c.bottom + dp(4f) + textPaint.getTextSize(), textPaint);
                    } else {
                        canvas.drawText(label, p, c.top - dp(4f), textPaint);
                    }
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
                if (horizontal) {
                    canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
                } else if (bottomSide) {
                    canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
                } else {
                    canvas.drawLine(c.left, c.top, c.right, c.top, paint);
                }
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (int a = 0; a < 2; a++) {
            YAxis axis = axes[a];
            if (!axis.isEnabled()) {
                continue;
            }
            int count = axis.getLabelCount();
            // Y labels fall at count - 1 equal steps over the axis range, not at the rounded
            // intervals the library picks. For example, 0..55 with 6 labels gives 0, 11, 22, 33,
            // 44 and 55.
            float s = (yMax[a] - yMin[a]) / (count - 1);
            textPaint.setTextSize(dp(axis.getTextSize()));
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(horizontal ? Paint.Align.CENTER : a == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            paint.setStrokeWidth(1f);
            paint.setColor(Color.LTGRAY);
            paint.setPathEffect(axis.isGridDashedLineEnabled() ? new DashPathEffect(new float[]{dp(4f), dp(4f)}, 0f) : null);
            for (int i = 0; i < count; i++) {
                float v = yMin[a] + i * s;
                if (i == count - 1 && !axis.isDrawTopYLabelEntryEnabled()) {
                    break;
                }
                float p = yPixel(v, axis.getAxisDependency());
                if (axis.isDrawGridLinesEnabled()) {
                    if (horizontal) {
                        canvas.drawLine(p, c.top, p, c.bottom, paint);
                    } else {
                        canvas.drawLine(c.left, p, c.right, p, paint);
                    }
                }
                if (axis.isDrawLabelsEnabled()) {
                    String label = axis.getFormattedLabel(v);
                    if (horizontal) {
                        canvas.drawText(label, p, a == 0 ? c.bottom + dp(4f) + textPaint.getTextSize() : c.top - dp(4f), textPaint);
                    } else {
                        canvas.drawText(label, a == 0 ? c.left - dp(4f) : c.right + dp(4f), p + textPaint.getTextSize() / 3f, textPaint);
                    }
                }
            }
            paint.setPathEffect(null);
            if (axis.isDrawZeroLineEnabled() && yMin[a] < 0f && yMax[a] > 0f) {
                paint.setColor(Color.GRAY);
                float p = yPixel(0f, axis.getAxisDependency());
                if (horizontal) {
                    canvas.drawLine(p, c.top, p, c.bottom, paint);
                } else {
                    canvas.drawLine(c.left, p, c.right, p, paint);
                }
            }
            if (axis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
                if (horizontal) {
                    float y = a == 0 ? c.bottom : c.top;
                    canvas.drawLine(c.left, y, c.right, y, paint);
                } else {
                    float x = a == 0 ? c.left : c.right;
                    canvas.drawLine(x, c.top, x, c.bottom, paint);
                }
            }
        }
    }

    private boolean drawValuesAllowed() {
        return mData.getEntryCount() < maxVisibleValueCount;
    }

    private void drawBars(Canvas canvas) {
        BarData data = barData();
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            YAxis.AxisDependency dep = set.getAxisDependency();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float a = xPixel(e.getX() - half);
                float b = xPixel(e.getX() + half);
                float v0 = yPixel(0f, dep);
                float v1 = yPixel(e.getY(), dep);
                paint.setColor(set.getColor(i));
                if (horizontal) {
                    canvas.drawRect(Math.min(v0, v1), a, Math.max(v0, v1), b, paint);
                } else {
                    canvas.drawRect(a, Math.min(v0, v1), b, Math.max(v0, v1), paint);
                }
                if (set.isDrawValuesEnabled() && drawValuesAllowed()) {
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(horizontal ? Paint.Align.LEFT : Paint.Align.CENTER);
                    String text = formatValue(set, e.getY(), e, s);
                    if (horizontal) {
                        canvas.drawText(text, Math.max(v0, v1) + dp(3f), (a + b) / 2f + textPaint.getTextSize() / 3f, textPaint);
                    } else {
                        canvas.drawText(text, (a + b) / 2f, Math.min(v0, v1) - dp(3f), textPaint);
                    }
                }
            }
        }
    }

    private void drawLines(Canvas canvas) {
        LineData data = lineData();
        if (data == null) {
            return;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) {
                continue;
            }
            YAxis.AxisDependency dep = set.getAxisDependency();
            boolean cubic = set instanceof LineDataSet && ((LineDataSet) set).getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            Path path = new Path();
            float[] prev = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = point(e.getX(), e.getY(), dep);
                if (prev == null) {
                    path.moveTo(p[0], p[1]);
                } else if (cubic) {
                    // Control points sit a third of the way along x, level with each end point. In
                    // the library, the curve is shaped by the neighbouring points and the cubic
                    // intensity.
                    float d = (p[0] - prev[0]) / 3f;
                    path.cubicTo(prev[0] + d, prev[1], p[0] - d, p[1], p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
                prev = p;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = point(e.getX(), e.getY(), dep);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set instanceof LineDataSet ? ((LineDataSet) set).getCircleColor() : set.getColor());
                    canvas.drawCircle(p[0], p[1], dp(set.getCircleRadius()), paint);
                }
                if (set.isDrawValuesEnabled() && drawValuesAllowed()) {
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatValue(set, e.getY(), e, s), p[0], p[1] - dp(6f), textPaint);
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = point(e.getX(), e.getY(), set.getAxisDependency());
                float along = horizontal ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
                float across = horizontal ? Math.abs(p[0] - x) : Math.abs(p[1] - y);
                float distance = along * 1000f + across;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        return point(h.getX(), h.getY(), set.getAxisDependency());
    }
}
