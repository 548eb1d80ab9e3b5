// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: a pie chart, drawn plainly: a slice per
// entry in the data set's colours, the hole, the values (as percent when asked) and the entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /**
     * This field is private and never read, and no center text can be set, so unlike the library
     * no center text is ever drawn.
     */
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 10f;
    private float rotationAngle = 270f;
    /**
     * This flag is only stored and nothing here reads it, so a drag never spins the pie as it does
     * in the library.
     */
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /**
     * The angle is kept as given, while the library stores it normalized into 0 to 360. Both
     * drawArc and the touch math here work with any angle, so the result is the same.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> rows = new ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        if (set == null) {
            return rows;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            rows.add(new Object[]{set.getColor(i), set.getEntryForIndex(i).getLabel()});
        }
        return rows;
    }

    private float total(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getY());
        }
        return sum;
    }

    private RectF circle() {
        float l = dp(extraLeft);
        float t = dp(extraTop);
        float r = getWidth() - dp(extraRight);
        float b = getHeight() - dp(extraBottom);
        float radius = Math.max(0f, Math.min(r - l, b - t) / 2f - dp(20f));
        float cx = (l + r) / 2f;
        float cy = (t + b) / 2f;
        contentRect().set(cx - radius, cy - radius, cx + radius, cy + radius);
        return contentRect();
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        RectF oval = circle();
        float cx = oval.centerX();
        float cy = oval.centerY();
        float radius = oval.width() / 2f;
        float sum = total(set);
        float shift = set instanceof PieDataSet ? dp(((PieDataSet) set).getSelectionShift()) / 2f : 0f;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0f ? 0f : Math.abs(e.getY()) / sum * 360f;
            paint.setColor(set.getColor(i));
            RectF r = new RectF(oval);
            if (isHighlighted(i)) {
                r.inset(-shift, -shift);
            }
            canvas.drawArc(r, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
        drawTexts(canvas, set, cx, cy, radius, sum);
    }

    private void drawTexts(Canvas canvas, IPieDataSet set, float cx, float cy, float radius, float sum) {
        PieDataSet pds = set instanceof PieDataSet ? (PieDataSet) set : null;
        boolean valuesOutside = pds != null && pds.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean labelsOutside = pds != null && pds.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float inner = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.6f;
        float angle = rotationAngle;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0f ? 0f : Math.abs(e.getY()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            String value = set.isDrawValuesEnabled()
                    ? formatValue(set, usePercentValues && sum != 0f ? Math.abs(e.getY()) / sum * 100f : e.getY(), e, 0)
                    : null;
            String label = drawEntryLabels ? e.getLabel() : null;
            if (valuesOutside || labelsOutside) {
                float part1 = pds.getValueLinePart1Length();
                float part2 = pds.getValueLinePart2Length();
                float x0 = cx + (float) Math.cos(mid) * radius;
                float y0 = cy + (float) Math.sin(mid) * radius;
                float x1 = cx + (float) Math.cos(mid) * radius * (1f + part1);
                float y1 = cy + (float) Math.sin(mid) * radius * (1f + part1);
                boolean right = Math.cos(mid) >= 0;
                float x2 = x1 + (right ? 1 : -1) * radius * part2;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(pds.getValueLineColor());
                canvas.drawLine(x0, y0, x1, y1, paint);
                canvas.drawLine(x1, y1, x2, y1, paint);
                paint.setStyle(Paint.Style.FILL);
                textPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                StringBuilder outside = new StringBuilder();
                if (labelsOutside && label != null) {
                    outside.append(label);
                }
                if (valuesOutside && value != null) {
                    outside.append(outside.length() > 0 ? " " : "").append(value);
                }
                textPaint.setColor(valuesOutside ? set.getValueTextColor() : entryLabelColor);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(outside.toString(), x2 + (right ? dp(2f) : -dp(2f)), y1 + textPaint.getTextSize() / 3f, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
            float x = cx + (float) Math.cos(mid) * inner;
            float y = cy + (float) Math.sin(mid) * inner;
            if (!labelsOutside && label != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(label, x, y, textPaint);
                y += textPaint.getTextSize() + dp(2f);
            }
            if (!valuesOutside && value != null) {
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(value, x, y, textPaint);
            }
        }
    }

    /** The slice under a point: x of the highlight is the slice's index, as in the library. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) {
            return null;
        }
        RectF oval = contentRect();
        float dx = x - oval.centerX();
        float dy = y - oval.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > oval.width() / 2f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float a = ((touchAngle - rotationAngle) % 360f + 720f) % 360f;
        float sum = total(set);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0f ? 0f : Math.abs(e.getY()) / sum * 360f;
            if (a >= start && a < start + sweep) {
                return new Highlight(i, e.getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    /**
     * An index out of range gives null here. The library's PieData indexes the set directly and
     * would throw.
     */
    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        int index = (int) h.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        IPieDataSet set = mData.getDataSet();
        RectF oval = contentRect();
        float sum = total(set);
        float angle = rotationAngle;
        for (int i = 0; i < (int) h.getX() && i < set.getEntryCount(); i++) {
            angle += sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
        PieEntry e = set.getEntryForIndex((int) h.getX());
        double mid = Math.toRadians(angle + (sum == 0f ? 0f : Math.abs(e.getY()) / sum * 180f));
        float r = oval.width() / 2f * 0.75f;
        return new float[]{oval.centerX() + (float) Math.cos(mid) * r, oval.centerY() + (float) Math.sin(mid) * r};
    }
}
