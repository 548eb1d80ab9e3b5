/*
 * Holds one PieChart and sets it up once: no description, percentage values, no rotation, no slice
 * labels and tap highlighting. It then redraws the chart from a list of entries through
 * showRingPieChart or showSolidPieChart. Both methods set the hole state and then call show, which
 * builds a single data set, applies the legend and colours, replaces the chart's data and animates
 * it. Because the hole setting is changed on each call, the same manager can switch a chart
 * between the ring and solid shapes.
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
 * Pie charts of the report screens: a ring (with a hole) or a solid pie; the flag chooses whether
 * the legend is shown. Values are shown as percentages.
 */
public class PieChartManagger {
    private final PieChart pieChart;

    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
        pieChart.getDescription().setEnabled(false);
        // With percentage values on, each slice is shown as its share of the total, and
        // PercentFormatter adds the percent sign; for example, entries 30 and 10 display as 75 %
        // and 25 %.
        pieChart.setUsePercentValues(true);
        pieChart.setRotationEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setHighlightPerTapEnabled(true);
    }

    /** A ring chart. */
    public void showRingPieChart(List<PieEntry> entries, List<Integer> colors, boolean showLegend) {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        // The hole and transparent circle radii are percentages of the pie radius, so a faded band
        // shows between the 55 % hole and the 60 % circle.
        pieChart.setHoleRadius(55f);
        pieChart.setTransparentCircleRadius(60f);
        show(entries, colors, showLegend);
    }

    /** A solid pie. */
    public void showSolidPieChart(List<PieEntry> entries, List<Integer> colors, boolean showLegend) {
        pieChart.setDrawHoleEnabled(false);
        show(entries, colors, showLegend);
    }

    private void show(List<PieEntry> entries, List<Integer> colors, boolean showLegend) {
        Legend legend = pieChart.getLegend();
        legend.setEnabled(showLegend);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        // Without a colour list, the data set keeps the library's default colours.
        if (colors != null && !colors.isEmpty()) {
            dataSet.setColors(colors);
        }
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clearing highlights drops a slice selected in the previous data, whose index may not
        // exist in the new set.
        pieChart.highlightValues(null);
        // invalidate redraws the chart with the new data, and animateY then plays an 800 ms sweep.
        pieChart.invalidate();
        pieChart.animateY(800);
    }
}
