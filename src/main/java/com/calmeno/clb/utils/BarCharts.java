/*
 * The constructor applies doughnut styling once. Both public methods first set the chart's percent
 * mode and then share one private builder. That builder makes a single data set from the entries,
 * uses the given colors or else the library default, and adds a percent formatter only in percent
 * mode. Each call replaces the chart's data and clears any highlighted slice.
 */
package com.calmeno.clb.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

/**
 * The share charts of the statistics screens, drawn as pies: showBarChart shows the slices with
 * their values, showBarChartPercent with their percentage of the whole.
 */
public class BarCharts {
    private final PieChart mChart;

    public BarCharts(PieChart chart) {
        this.mChart = chart;
        mChart.getDescription().setEnabled(false);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setHoleRadius(45f);
        mChart.setTransparentCircleRadius(50f);
        mChart.setRotationEnabled(false);
        // No text is drawn on the slices, so slice names appear only in the legend to the right.
        mChart.setDrawEntryLabels(false);
        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
    }

    /** Slices with their values. */
    public void showBarChart(List<PieEntry> entries, List<Integer> colors) {
        mChart.setUsePercentValues(false);
        show(entries, colors, false);
    }

    /** Slices with their share in percent. */
    public void showBarChartPercent(List<PieEntry> entries, List<Integer> colors) {
        // In percent mode the chart passes each slice's share of the total to the formatter. For
        // example, 30 out of 120 becomes 25, which PercentFormatter shows as 25.0 %.
        mChart.setUsePercentValues(true);
        show(entries, colors, true);
    }

    private void show(List<PieEntry> entries, List<Integer> colors, boolean percent) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        // An empty or null list keeps the data set's default colors rather than leaving the slices
        // without any color.
        if (colors != null && !colors.isEmpty()) {
            dataSet.setColors(colors);
        }
        PieData data = new PieData(dataSet);
        if (percent) {
            data.setValueFormatter(new PercentFormatter());
        }
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // Clears a selection left over from earlier data, which could otherwise point at a slice
        // that no longer exists.
        mChart.highlightValues(null);
        mChart.invalidate();
        mChart.animateY(800);
    }
}
