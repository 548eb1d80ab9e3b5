/*
 * Draws bar and line series over shared x labels on an MPAndroidChart CombinedChart. The data sets
 * built by showCombinedChart are kept in fields, so showMoreChartOrLine, showMoreLine and
 * showMoreChart only recolour and redraw them and add no data. Calling those methods before
 * showCombinedChart therefore draws an empty chart. Each draw builds fresh CombinedData from the
 * stored sets. The x labels and the type field feed the axis formatter and the label count.
 */
package com.calmeno.clb.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bars and lines over the same x labels (the statistics charts). showCombinedChart draws one or
 * several series, each as a bar set and as a line set; showMoreChartOrLine / showMoreLine /
 * showMoreChart then show both, only the lines or only the bars. The last argument of
 * showCombinedChart is a zoom: above 1 only 1/zoom of the x range is shown at once and the chart
 * scrolls sideways (4 for long ranges); other values show everything.
 */
public class CombinedChartManager {
    private final CombinedChart mCombinedChart;
    /**
     * The stored sets are replaced only by showCombinedChart and are read by draw, recolor and
     * maxCount.
     */
    private final List<IBarDataSet> barSets = new ArrayList<>();
    private final List<ILineDataSet> lineSets = new ArrayList<>();
    /**
     * Assigned as given rather than copied, so later changes by the caller also change the labels
     * the formatter returns.
     */
    private List<String> xLabels = new ArrayList<>();
    /** "天", "周" or "月": the unit of the x labels; by day only every few labels is written. */
    private String type = "天";

    public CombinedChartManager(CombinedChart combinedChart) {
        this.mCombinedChart = combinedChart;
        initChart();
    }

    /**
     * Null falls back to "天". The label count is recomputed at once, so the change shows without
     * new data.
     */
    public void setType(String type) {
        this.type = type == null ? "天" : type;
        applyLabelCount();
        mCombinedChart.invalidate();
    }

    private void initChart() {
        mCombinedChart.getDescription().setEnabled(false);
        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setDrawBarShadow(false);
        mCombinedChart.setHighlightFullBarEnabled(false);
        // Bars are drawn first, so the lines stay visible on top of them.
        mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
        mCombinedChart.setScaleEnabled(false);
        // Pinch-scaling is off but dragging is on, so the chart scrolls only when the zoom
        // argument limits the visible range.
        mCombinedChart.setDragEnabled(true);

        Legend legend = mCombinedChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        YAxis right = mCombinedChart.getAxisRight();
        right.setEnabled(false);
        YAxis left = mCombinedChart.getAxisLeft();
        left.setDrawGridLines(true);
        left.setAxisMinimum(0f);

        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // round maps each bar's whole-number x back to its label. Grouped bars start at
                // −0.5 with a width of one unit, so each group is also centred on a whole value.
                int index = Math.round(value);
                return index >= 0 && index < xLabels.size() ? xLabels.get(index) : "";
            }
        });
    }

    /** One series: bar values and line values with their colours. */
    public void showCombinedChart(List<String> xAxisValues, List<Float> barValues, List<Float> lineValues,
                                  int barColor, int lineColor, float zoom) {
        // Wraps the single series into one-element lists of the multi-series form.
        showCombinedChart(xAxisValues, Collections.singletonList(barValues), Collections.singletonList(lineValues),
                Collections.singletonList(barColor), Collections.singletonList(lineColor), zoom);
    }

    /** Several series: the i-th bar and line lists in the i-th colours. */
    public void showCombinedChart(List<String> xAxisValues, List<List<Float>> barValues, List<List<Float>> lineValues,
                                  List<Integer> barColors, List<Integer> lineColors, float zoom) {
        // Null labels and null series lists become empty, so the loops below and the formatter
        // never see null.
        xLabels = xAxisValues == null ? new ArrayList<String>() : xAxisValues;
        barSets.clear();
        lineSets.clear();
        int series = barValues == null ? 0 : barValues.size();
        for (int s = 0; s < series; s++) {
            List<BarEntry> bars = new ArrayList<>();
            List<Float> values = barValues.get(s);
            for (int i = 0; values != null && i < values.size(); i++) {
                // Null values are drawn as 0 and keep their x position, so the series stay aligned
                // with the labels.
                bars.add(new BarEntry(i, value(values.get(i))));
            }
            BarDataSet barSet = new BarDataSet(bars, "");
            barSet.setColor(colorAt(barColors, s));
            barSet.setDrawValues(false);
            barSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barSets.add(barSet);
        }
        int lines = lineValues == null ? 0 : lineValues.size();
        for (int s = 0; s < lines; s++) {
            List<Entry> entries = new ArrayList<>();
            List<Float> values = lineValues.get(s);
            for (int i = 0; values != null && i < values.size(); i++) {
                entries.add(new Entry(i, value(values.get(i))));
            }
            LineDataSet lineSet = new LineDataSet(entries, "");
            int color = colorAt(lineColors, s);
            lineSet.setColor(color);
            lineSet.setCircleColor(color);
            lineSet.setLineWidth(1.5f);
            lineSet.setCircleRadius(3f);
            lineSet.setDrawValues(false);
            lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineSets.add(lineSet);
        }
        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        // The range from −0.5 to n − 0.5 centres every whole x value. n is the larger of the label
        // count and the longest series, so data is not cut off: 5 labels with a series of 7 values
        // gives a maximum of 6.5.
        xAxis.setAxisMaximum(Math.max(xLabels.size(), maxCount()) - 0.5f);
        applyLabelCount();
        draw(true, true);
        // With 30 labels and zoom 4, only 7.5 x units are visible at once and the rest is reached
        // by dragging; the visible width never drops below one unit.
        if (zoom > 1f && xLabels.size() > 0) {
            mCombinedChart.setVisibleXRangeMaximum(Math.max(1f, xLabels.size() / zoom));
        } else {
            // Resets the minimum scale and fits the screen, so a zoom left over from an earlier
            // call no longer applies.
            mCombinedChart.getViewPortHandler().setMinimumScaleX(1f);
            mCombinedChart.fitScreen();
        }
        mCombinedChart.animateY(800);
    }

    /** Bars and lines. */
    public void showMoreChartOrLine(List<Integer> colors) {
        recolor(colors);
        draw(true, true);
    }

    /** Lines only. */
    public void showMoreLine(List<Integer> colors) {
        recolor(colors);
        draw(false, true);
    }

    /** Bars only. */
    public void showMoreChart(List<Integer> colors) {
        recolor(colors);
        draw(true, false);
    }

    /**
     * The hidden kind gets an empty list rather than no data, so the CombinedData always holds
     * both a bar part and a line part.
     */
    private void draw(boolean withBars, boolean withLines) {
        CombinedData data = new CombinedData();
        BarData barData = new BarData(withBars ? barSets : new ArrayList<IBarDataSet>());
        int groups = barSets.size();
        if (withBars && groups > 1) {
            // Group the series' bars around each x value.
            float groupSpace = 0.2f;
            float barSpace = 0.02f;
            // Two series give (1 − 0.2) / 2 − 0.02 = 0.38 per bar, and 2 × (0.38 + 0.02) + 0.2 =
            // 1.0, so each group fills exactly one x unit starting at −0.5.
            barData.setBarWidth((1f - groupSpace) / groups - barSpace);
            barData.groupBars(-0.5f, groupSpace, barSpace);
        } else {
            barData.setBarWidth(0.5f);
        }
        data.setData(barData);
        data.setData(new LineData(withLines ? lineSets : new ArrayList<ILineDataSet>()));
        mCombinedChart.setData(data);
        mCombinedChart.invalidate();
    }

    /**
     * Bar set i and line set i get the same colour index, so matching series share a colour. A
     * null list keeps the current colours.
     */
    private void recolor(List<Integer> colors) {
        if (colors == null) {
            return;
        }
        for (int i = 0; i < barSets.size(); i++) {
            ((BarDataSet) barSets.get(i)).setColor(colorAt(colors, i));
        }
        for (int i = 0; i < lineSets.size(); i++) {
            LineDataSet set = (LineDataSet) lineSets.get(i);
            set.setColor(colorAt(colors, i));
            set.setCircleColor(colorAt(colors, i));
        }
    }

    /**
     * By day at most 7 labels are written; by week or month up to 12. The count is at least 1,
     * even with no labels.
     */
    private void applyLabelCount() {
        int count = Math.max(1, xLabels.size());
        mCombinedChart.getXAxis().setLabelCount("天".equals(type) ? Math.min(count, 7) : Math.min(count, 12));
    }

    /**
     * The longest bar or line series; it sets the axis range when there are fewer labels than
     * values.
     */
    private int maxCount() {
        int max = 0;
        for (IBarDataSet set : barSets) {
            max = Math.max(max, set.getEntryCount());
        }
        for (ILineDataSet set : lineSets) {
            max = Math.max(max, set.getEntryCount());
        }
        return max;
    }

    private static float value(Float value) {
        return value == null ? 0f : value;
    }

    /**
     * Colours cycle by index, and an empty list or a null entry falls back to a fixed default
     * colour.
     */
    private static int colorAt(List<Integer> colors, int index) {
        if (colors == null || colors.isEmpty()) {
            return Color.parseColor("#4095F7");
        }
        Integer color = colors.get(index % colors.size());
        return color == null ? Color.parseColor("#4095F7") : color;
    }
}
