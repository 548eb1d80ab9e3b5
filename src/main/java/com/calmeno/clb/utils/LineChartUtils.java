/*
 * Sets up a LineChart once in the constructor: no description, grid background, scaling or right
 * axis, and a bottom x axis stepping by whole numbers. It then builds LineDataSets whose x
 * positions are the list indexes 0, 1, 2 and so on. The x axis formatter reads its labels from the
 * xLabels field, and each call to setChartData replaces that field, so the axis shows the labels
 * of the latest call for every line drawn.
 */
package com.calmeno.clb.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart helper: sets up the chart and makes one line set per series (setChartData); the
 * caller puts the sets into a LineData.
 */
public class LineChartUtils {
    private final LineChart lineChart;
    /**
     * Read by the axis formatter when the chart draws, not at construction; it starts empty, so
     * labels are blank until setChartData is called.
     */
    private List<String> xLabels = new ArrayList<>();

    public LineChartUtils(LineChart lineChart) {
        this.lineChart = lineChart;
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis steps on whole numbers, which match the integer x values
        // of the entries.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounding maps an axis value such as 2.0 to label index 2; values outside the
                // label list, such as -1 or one past the last label, show as "".
                int index = Math.round(value);
                return index >= 0 && index < xLabels.size() ? xLabels.get(index) : "";
            }
        });
    }

    /** A line of the values over the x labels, named label, in the colour resource colorRes. */
    public LineDataSet setChartData(Context context, List<String> xValues, List<Float> values, String label, int colorRes) {
        // The caller's list itself is kept, so later changes to it show up on the axis.
        xLabels = xValues == null ? new ArrayList<String>() : xValues;
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; values != null && i < values.size(); i++) {
            Float v = values.get(i);
            // A null value is plotted as 0 so that later points keep their positions; entry i
            // lines up with label i.
            entries.add(new Entry(i, v == null ? 0f : v));
        }
        // colorRes is a colour resource id, resolved through the context.
        int color = ContextCompat.getColor(context, colorRes);
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1.5f);
        set.setCircleRadius(3f);
        set.setDrawValues(false);
        return set;
    }
}
