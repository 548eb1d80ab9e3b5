/*
 * The constructor applies fixed styling to the chart once, and showBarChart rebuilds the data on
 * every call. Each inner list of yValues becomes one data set, with entry i at x = i; titles and
 * colors are matched to sets by index, and the axis formatter maps x positions back to xValues
 * labels. With more than one set, the bars are grouped so that each group fills one unit of the
 * axis; a single set is centred on its integer positions.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Grouped bar chart: one bar set per title, its values over the x labels, bars of one x value side
 * by side.
 */
public class BarChartManager {
    private final BarChart barChart;

    public BarChartManager(BarChart barChart) {
        this.barChart = barChart;
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setScaleEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0f);
        Legend legend = barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }

    public void showBarChart(Context context, final List<String> xValues, List<List<Float>> yValues,
                             List<String> titles, List<Integer> colors) {
        List<IBarDataSet> sets = new ArrayList<>();
        // A null yValues gives no sets and an empty chart. A null inner list gives a set with no
        // bars.
        for (int s = 0; yValues != null && s < yValues.size(); s++) {
            List<BarEntry> entries = new ArrayList<>();
            List<Float> values = yValues.get(s);
            for (int i = 0; values != null && i < values.size(); i++) {
                Float v = values.get(i);
                // A null value is drawn as a zero-height bar, so its x position still lines up
                // with its label.
                entries.add(new BarEntry(i, v == null ? 0f : v));
            }
            // A set with no matching title gets an empty legend label.
            String title = titles != null && s < titles.size() ? titles.get(s) : "";
            BarDataSet set = new BarDataSet(entries, title);
            // Colors cycle by set index. With two colors, the third set reuses the first. When no
            // colors are given, every set gets the same default blue.
            set.setColor(colors != null && !colors.isEmpty() ? colors.get(s % colors.size()) : Color.parseColor("#4095F7"));
            set.setValueTextSize(9f);
            sets.add(set);
        }
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // Labels are centred only for grouped bars, because groupBars moves the bars off the
        // integer positions.
        xAxis.setCenterAxisLabels(sets.size() > 1);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // With centred labels at 0.5, 1.5 and so on, floor gives 0, 1, and so on.
                // Positions outside xValues get no label.
                int index = (int) Math.floor(value);
                return xValues != null && index >= 0 && index < xValues.size() ? xValues.get(index) : "";
            }
        });
        BarData data = new BarData(sets);
        int count = xValues == null ? 0 : xValues.size();
        if (sets.size() > 1) {
            float groupSpace = 0.2f;
            float barSpace = 0.02f;
            // This makes each group exactly one unit wide. With 2 sets the bar width is 0.8 / 2 -
            // 0.02 = 0.38, and the group is 2 × (0.38 + 0.02) + 0.2 = 1.0. With 3 sets the bar
            // width is about 0.2467, and the group is again 1.0.
            data.setBarWidth((1f - groupSpace) / sets.size() - barSpace);
            xAxis.setAxisMinimum(0f);
            // The axis runs from 0 to count, and groupBars starts the first group at 0, so the
            // groups fit count units exactly.
            xAxis.setAxisMaximum(count);
            data.groupBars(0f, groupSpace, barSpace);
        } else {
            // A single set uses half-width bars. With the axis running from -0.5 to count - 0.5,
            // bar i sits centred in its own unit slot.
            data.setBarWidth(0.5f);
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(count - 0.5f);
        }
        barChart.setData(data);
        barChart.invalidate();
        // Replays the new data with bars rising from the axis over 800 ms.
        barChart.animateY(800);
    }
}
