/*
 * Configures an MPAndroidChart CombinedChart to draw bar series behind line series over a category
 * x axis. A caller first builds the chart with one of the two showCombinedChart overloads. Each
 * one runs initChart, installs the x labels through setXAxis, turns the value lists into bar and
 * line data and then sets the zoom. The single-series form keeps integer x positions, while the
 * multi-series form groups the bars and shifts each line to sit over its bar. The type field, set
 * by setType, chooses the viewport offsets and is read by the label formatter at each redraw. The
 * showMore methods then recolor, hide or move the data already on the chart, so they need a prior
 * showCombinedChart call.
 */
package com.calmeno.clb.utils;

import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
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

import java.util.ArrayList;
import java.util.List;

public class BarUtils {

    /**
     * The chart that every method draws on; the three axis fields below are fetched from it once
     * in the constructor and stay tied to this chart.
     */
    private CombinedChart mCombinedChart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    /**
     * Period type read by the x label formatter at each redraw and replaced by setType; labels are
     * produced only for the "天", "周" and "月" values.
     */
    private String type="天";
    /**
     * Zoom per x label, used by scaleNum for the single-series chart.
     */
    private float scalePercent = 0.13333334f;

    public BarUtils(CombinedChart combinedChart) {
        this.mCombinedChart = combinedChart;
        leftAxis = mCombinedChart.getAxisLeft();
        rightAxis = mCombinedChart.getAxisRight();
        xAxis = mCombinedChart.getXAxis();
    }

    /**
     * Resets shared styling before each build: no description, legend, borders, grid lines or
     * pinch scaling, with both y axes starting at 0 and the right one hidden. The bar sets are
     * bound to that hidden right axis, while the lines use the visible left axis.
     */
    private void initChart() {
        mCombinedChart.getDescription().setEnabled(false);
        // draw bars behind lines
        mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE
        });

        mCombinedChart.setBackgroundColor(Color.WHITE);
        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setDrawBarShadow(false);
        mCombinedChart.setHighlightFullBarEnabled(false);
        mCombinedChart.setScaleEnabled(false);
        mCombinedChart.setDrawBorders(false);
        mCombinedChart.getLegend().setEnabled(false);
        // Only scaling is disabled, so the content can still be dragged, and this lets it move 10
        // past its x edges.
        mCombinedChart.setDragOffsetX(10);

        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        mCombinedChart.setExtraTopOffset(0f);
        mCombinedChart.setExtraBottomOffset(10f);

        // 禁用右侧Y轴
        mCombinedChart.getAxisRight().setEnabled(false);
        mCombinedChart.animateX(2000);
    }

    // Set XAxis
    public void setXAxis(final List<String> xAxisValues) {

        // Labels one category per integer x. For 5 labels the axis spans -0.2 to 5.3 with 7 label
        // slots and granularity 1, so labels land only on whole values. The single-series bar path
        // later lowers the minimum to -0.3 because it runs after this method.
        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setDrawLabels(true);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.2f);
        xAxis.setAxisMaximum((float) (xAxisValues.size() + 0.3));
        // 设置x轴线的宽度
        xAxis.setAxisLineWidth(1f);

        xAxis.setLabelCount(xAxisValues.size()+2);

        //设置 X 轴的值
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // The label is found by exact equality with an index, so fractional axis values
                // and values past the list get an empty string. Only the three known type values
                // return a label; any other type leaves every label empty.
                for (int i = 0; i < xAxisValues.size(); i++) {
                    if (value == i) {
                        if (type.equals("天")) {
                                return xAxisValues.get(i);
                        }else if(type.equals("周")||type.equals("月")){
                            return xAxisValues.get(i);
                        }
                    }
                }
                mCombinedChart.invalidate();

                return "";
            }
        });
        mCombinedChart.invalidate();
    }

    // Set the period type and adjust the viewport offsets for it
    public void setType(String type) {

        // Stored for the label formatter installed by setXAxis, which reads it on every redraw
        // rather than when it was installed.
        this.type= type;

        // Matching uses contains, so any type text holding "周" or "月" gets a bottom offset of 70
        // and everything else gets 80. Fixed offsets turn off the library's automatic offset
        // calculation, so the space for the y labels and x labels comes only from these numbers.
        if(type.contains("周")){
            mCombinedChart.setViewPortOffsets(55, -5,0, 70);
        }else if(type.contains("月")){
            mCombinedChart.setViewPortOffsets(55, -5,0, 70);
        }else{
            mCombinedChart.setViewPortOffsets(55, -5,0, 80);
        }

        mCombinedChart.invalidate();
    }

    /**
     * Puts point i at x = i, the same integer x the single bar set uses, so each point sits over
     * its bar. Circles and value labels are not drawn, only the connecting line on the left axis.
     */
    private LineData getLineData(List<Float> list, int color) {
        LineData lineData = new LineData();
        ArrayList<Entry> lineData1 = new ArrayList<Entry>();
        for (int i = 0; i < list.size(); i++) {
            lineData1.add(new Entry(i, list.get(i)));
        }
        LineDataSet lineDataSet1 = new LineDataSet(lineData1, "");
        lineDataSet1.setColor(color);
        lineDataSet1.setCircleColor(color);
        lineDataSet1.setValueTextColor(color);
        lineDataSet1.setCircleSize(1f);
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setCircleRadius(2f);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setValueTextSize(12f);
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);


        lineData.addDataSet(lineDataSet1);

        return lineData;
    }

    /**
     * Builds one line set per inner list, each bound to the left axis with highlighting off.
     * colors needs an entry for each series, and list.get(0) is read first, so an empty outer list
     * throws.
     */
    private LineData getLineData(List<List<Float>> list, List<Integer> colors) {
        List<String> xAxisValues = new ArrayList<>();
        for (int i = 0; i < list.get(0).size(); i++) {
            xAxisValues.add(list.get(0).get(i)+"");
        }

        LineData lineData = new LineData();
        for (int i = 0; i < list.size(); i++) {
            ArrayList<Entry> lineData1 = new ArrayList<Entry>();
            // offset each series so its points sit over the matching grouped bar, or in the middle
            // of the group when no layout is tuned for the series count
            for (int j = 0; j < list.get(i).size(); j++) {
                if (list.size() == 1 || list.size() > 6) {
                    lineData1.add(new Entry(j + 0.5f, list.get(i).get(j)));
                }
                // With 2 series each grouped bar is 0.396 wide after a 0.105 half gap, so the bar
                // centers fall near j + 0.303 and j + 0.699, which these 0.3 and 0.7 offsets
                // match.
                if (list.size() == 2) {
                    if (i == 0) {
                        lineData1.add(new Entry((float) (j + 0.3), list.get(i).get(j)));
                    }
                    if (i == 1) {
                        lineData1.add(new Entry((float) (j + 0.7), list.get(i).get(j)));
                    }
                }

                // With 3 series the bars are 0.264 wide, so their centers sit near j + 0.237,
                // 0.501 and 0.765; the offsets here are close to those values.
                if (list.size() == 3) {
                    if (i == 0) {
                        lineData1.add(new Entry((float) (j + 0.24), list.get(i).get(j)));
                    }
                    if (i == 1) {
                        lineData1.add(new Entry((float) (j + 0.54), list.get(i).get(j)));
                    }

                    if (i == 2) {
                        lineData1.add(new Entry((float) (j + 0.8), list.get(i).get(j)));
                    }
                }

                if (list.size() == 4) {
                    if (i == 0) {
                        lineData1.add(new Entry((float) (j + 0.2), list.get(i).get(j)));
                    }
                    if (i == 1) {
                        lineData1.add(new Entry((float) (j + 0.4), list.get(i).get(j)));
                    }

                    if (i == 2) {
                        lineData1.add(new Entry((float) (j + 0.6), list.get(i).get(j)));
                    }
                    if (i == 3) {
                        lineData1.add(new Entry((float) (j + 0.8), list.get(i).get(j)));
                    }
                }

                if (list.size() == 5) {
                    if (i == 0) {
                        lineData1.add(new Entry((float) (j + 0.2), list.get(i).get(j)));
                    }
                    if (i == 1) {
                        lineData1.add(new Entry((float) (j + 0.35), list.get(i).get(j)));
                    }

                    if (i == 2) {
                        lineData1.add(new Entry((float) (j + 0.5), list.get(i).get(j)));
                    }
                    if (i == 3) {
                        lineData1.add(new Entry((float) (j + 0.65), list.get(i).get(j)));
                    }
                    if (i == 4) {
                        lineData1.add(new Entry((float) (j + 0.8), list.get(i).get(j)));
                    }
                }

                if (list.size() == 6) {
                    if (i == 0) {
                        lineData1.add(new Entry((float) (j + 0.15), list.get(i).get(j)));
                    }
                    if (i == 1) {
                        lineData1.add(new Entry((float) (j + 0.3), list.get(i).get(j)));
                    }

                    if (i == 2) {
                        lineData1.add(new Entry((float) (j + 0.45), list.get(i).get(j)));
                    }
                    if (i == 3) {
                        lineData1.add(new Entry((float) (j + 0.58), list.get(i).get(j)));
                    }
                    if (i == 4) {
                        lineData1.add(new Entry((float) (j + 0.7), list.get(i).get(j)));
                    }
                    if (i == 5) {
                        lineData1.add(new Entry((float) (j + 0.85), list.get(i).get(j)));
                    }
                }
            }
            LineDataSet lineDataSet1 = new LineDataSet(lineData1, "");
            lineDataSet1.setColor(colors.get(i));
            lineDataSet1.setCircleColor(colors.get(i));
            lineDataSet1.setValueTextColor(colors.get(i));
            lineDataSet1.setCircleSize(1f);
            lineDataSet1.setDrawValues(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setCircleRadius(2f);
            lineDataSet1.setValueTextSize(10f);
            lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(lineDataSet1);
            lineData.setHighlightEnabled(false);

            // These left-axis settings get the same values on every pass, so the result is the
            // same as applying them once.
            YAxis axisLeft = mCombinedChart.getAxisLeft();
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            axisLeft.setDrawTopYLabelEntry(true);
            axisLeft.setYOffset(-7f);
        }
        return lineData;
    }

    /**
     * Single-series bars sit at x = i on the right axis, with value labels drawn in the series
     * color and highlight drawn at alpha 0.
     */
    private BarData getBarData(List<Float> list, int color) {
        BarData barData = new BarData();

        ArrayList<BarEntry> barData1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            barData1.add(new BarEntry(i, list.get(i)));

        }

        BarDataSet barDataSet1 = new BarDataSet(barData1, "");
        barDataSet1.setColor(color);
        barDataSet1.setValueTextSize(10f);
        barDataSet1.setValueTextColor(color);
        barDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        barData.addDataSet(barDataSet1);
        barDataSet1.setDrawValues(true);
        barDataSet1.setHighLightAlpha(0);
        // Overrides the -0.2 minimum from setXAxis, because showCombinedChart calls setXAxis
        // before this method.
        xAxis.setAxisMinimum(-0.3f);
        Log.e("print", "getBarData: ===>" + (float) (0.88 / 4 / 10 * 9.0));
        // With a width and group width of 2.1 for a single series, each bar spreads well past its
        // one-unit slot; groupBars needs two sets or more, so a single set keeps its integer x values.
        barData.setBarWidth(2.1f );
        if (barData.getDataSetCount() > 1) {
            barData.groupBars(0, 2.1f, 0f);
        }
        return barData;
    }

    /**
     * Each set needs a color at the same index, and every inner list starts with bars at x = j
     * before groupBars moves them.
     */
    private BarData getBarData(List<List<Float>> list, List<Integer> colors) {
        List<IBarDataSet> lineDataSets = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ArrayList<BarEntry> lineData1 = new ArrayList<>();
            for (int j = 0; j < list.get(i).size(); j++) {
                lineData1.add(new BarEntry(j, list.get(i).get(j)));
            }
            BarDataSet barDataSet1 = new BarDataSet(lineData1, "");
            barDataSet1.setColor(colors.get(i));
            barDataSet1.setValueTextColor(colors.get(i));
            barDataSet1.setValueTextSize(10f);
            barDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            barDataSet1.setDrawValues(true);
            barDataSet1.setHighLightAlpha(0);
            lineDataSets.add(barDataSet1);

        }
        BarData barData = new BarData( lineDataSets );

        // Width is 0.88 / n × 0.9, so for n = 4 it is 0.198, and the n bars together always take
        // 0.792 whatever n is.
        float barWidth =(float) (0.88 / list.size() / 10 * 9f );
        Log.e("print", "getBarData: ===>" + barWidth);
        barData.setBarWidth(barWidth);
        // groupBars shifts every entry's x in place using the width set above, so it must run
        // after setBarWidth. The group width is n × barWidth + 0.21 = 1.002, so group j starts
        // near x = j and its bars cover about j + 0.105 to j + 0.897. A single inner list makes
        // this call throw, because grouping needs two sets.
        barData.groupBars(0, 0.21f, 0f);
        return barData;
    }


    /**
     * Shows a single bar series combined with a single line series.
     */
    public void showCombinedChart(List<String> xList, List<Float> barList1, List<Float> barList2, int color, int color2, float max) {
        // barList1 becomes the bars and barList2 the line, both at integer x, so points, bars and
        // labels line up only when both lists match xList in length.
        initChart();

        // Labels stay on the integer x values where the single bars sit.
        mCombinedChart.getXAxis().setCenterAxisLabels(false);
        setXAxis(xList);
        CombinedData combinedData = new CombinedData();

        BarData barData= getBarData(barList1, color);
        combinedData.setData(barData);
        LineData lineData=getLineData(barList2, color2);

        combinedData.setData(lineData);

        mCombinedChart.setVisibility(View.VISIBLE);
        mCombinedChart.setData(combinedData);

        mCombinedChart.invalidate();
        Matrix matrix = new Matrix();

        // Shows at most 50 x units at once, then zooms x by scaleNum. Passing false to refresh
        // forces no redraw here; the animateY call that follows redraws the chart.
        mCombinedChart.setVisibleXRangeMaximum(50);
        matrix.postScale(scaleNum(xList.size()), 1);
        mCombinedChart.getViewPortHandler().refresh(matrix, mCombinedChart, false);
//        Y轴数据增长时间
        mCombinedChart.animateY(1000);
    }


    /**
     * Multi-series build in which each inner list of barValues becomes a grouped bar set and each
     * inner list of lineValues a line shifted over its bar. barValues needs at least two lists,
     * and the line offsets assume as many line series as bar series.
     */
    public void showCombinedChart(List<String> xList, List<List<Float>> barValues, List<List<Float>> lineValues,
                                  List<Integer> barColors, List<Integer> lineColors, float max) {
        initChart();

        // Labels are centered between grid lines, so each one sits in the middle of its bar group,
        // which spans j to about j + 1.
        mCombinedChart.getXAxis().setCenterAxisLabels(true);
        setXAxis(xList);
        CombinedData combinedData = new CombinedData();
        BarData barData= getBarData(barValues, barColors);

        combinedData.setData(barData);

        LineData lineData=getLineData(lineValues, lineColors);

        combinedData.setData(lineData);

        mCombinedChart.setVisibility(View.VISIBLE);
        mCombinedChart.setData(combinedData);
        mCombinedChart.setVisibleXRangeMaximum(30);
        mCombinedChart.invalidate();
        Matrix matrix = new Matrix();

        // The identity matrix resets any zoom left on this chart by the single-series build, and
        // true makes the refresh redraw at once.
        matrix.postScale(1, 1);
        mCombinedChart.getViewPortHandler().refresh(matrix, mCombinedChart, true);

        mCombinedChart.animateY(1000);
        mCombinedChart.animateX(1000);
    }


    /**
     * Grows linearly with the label count: 15 labels give about 2.0, 30 about 4.0, and 0 labels a
     * factor of 0.
     */
    private float scaleNum(int x) {
        return x * scalePercent;
    }


    /**
     * Shows only the bars: lines are hidden, bars get the given colors.
     */
    public void showMoreChart(List<Integer> list) {
        // Walks the line sets and uses the same index for the bar sets and for list, so the chart
        // must hold at least as many bar sets as line sets, and list needs a color per set.
        for (int i = 0; i < mCombinedChart.getLineData().getDataSets().size(); i++) {
            LineDataSet lineDataSet1 = ((LineDataSet) mCombinedChart.getLineData().getDataSets().get(i));
            BarDataSet barDataSet1 = ((BarDataSet) mCombinedChart.getBarData().getDataSets().get(i));

            // White at alpha 0 hides the line while its entries and x positions stay unchanged, so
            // showMoreChartOrLine can show it again.
            lineDataSet1.setColor(Color.parseColor("#ffffff"),0);
            lineDataSet1.setDrawCircles(false);
            barDataSet1.setColor(list.get(i));
            mCombinedChart.getXAxis().setAxisLineWidth(1);


        }

        mCombinedChart.invalidate();
    }


    /**
     * Shows only the lines: bars are hidden, lines get the given colors.
     */
    public void showMoreLine(List<Integer> list) {
        for (int i = 0; i < mCombinedChart.getLineData().getDataSets().size(); i++) {
            LineDataSet lineDataSet1 = ((LineDataSet) mCombinedChart.getLineData().getDataSets().get(i));
            BarDataSet barDataSet1 = ((BarDataSet) mCombinedChart.getBarData().getDataSets().get(i));
            // White at alpha 0 hides the bars while their grouped x positions stay in place.
            barDataSet1.setColor(Color.parseColor("#ffffff"),0);
            lineDataSet1.setDrawCircles(true);
            lineDataSet1.setColor(list.get(i));
            // The count of colors decides the layout, not the count of sets. One color puts the
            // points back at integer x, matching the single-series layout. More colors move every
            // point to the group middle, j + 0.5, so all series share the same x positions.
            if (list.size() == 1) {
                for (int j = 0; j < lineDataSet1.getEntryCount(); j++) {
                    // Entries are changed in place, so this holds until showMoreChartOrLine or a
                    // new showCombinedChart moves them again.
                    lineDataSet1.getEntryForIndex(j).setX(j);
                }
            } else {
                for (int j = 0; j < lineDataSet1.getEntryCount(); j++) {
                    lineDataSet1.getEntryForIndex(j).setX(j + 0.5f);
                }
            }
            mCombinedChart.getXAxis().setAxisLineWidth(1);


        }

        mCombinedChart.invalidate();
    }


    /**
     * Shows bars and lines together in list's colors and puts line points back over their grouped
     * bars, using the same offsets as the multi-series getLineData. For one color or more than
     * six, x values are left as they were, so positions set by showMoreLine remain. No invalidate
     * is issued here, so the change appears on the chart's next redraw.
     */
    public void showMoreChartOrLine(List<Integer> list) {
        for (int i = 0; i < mCombinedChart.getLineData().getDataSets().size(); i++) {
            LineDataSet lineDataSet1 = ((LineDataSet) mCombinedChart.getLineData().getDataSets().get(i));
            BarDataSet barDataSet1 =((BarDataSet) mCombinedChart.getBarData().getDataSets().get(i));
            barDataSet1.setColor(list.get(i));
            lineDataSet1.setColor(list.get(i));
            lineDataSet1.setDrawCircles(false);
            mCombinedChart.getXAxis().setAxisLineWidth(1);

            // Each entry is the same object the chart already draws, so setting its x moves the
            // drawn point without rebuilding the data.
            for (int j = 0; j < lineDataSet1.getEntryCount(); j++) {
                Entry entry=lineDataSet1.getEntryForIndex(j);

                if (list.size() == 2) {
                    if(i == 0){

                        entry.setX(j + 0.3f);
                    }

                    if(i == 1){
                        entry.setX(j + 0.7f);
                    }
                }
                if (list.size() == 3) {
                    if(i == 0){
                        entry.setX(j + 0.24f);
                    }
                    if(i == 1){
                        entry.setX(j + 0.54f);
                    }

                    if(i == 2){
                        entry.setX(j + 0.8f);
                    }
                }
                if (list.size() == 4) {
                    if(i == 0){
                        entry.setX(j + 0.2f);
                    }
                    if(i == 1){
                        entry.setX(j + 0.4f);
                    }

                    if(i == 2){
                        entry.setX(j + 0.6f);
                    }
                    if(i == 3){
                        entry.setX(j + 0.8f);
                    }
                }
                if (list.size() == 5) {


                    if(i == 0){
                        entry.setX(j + 0.2f);
                    }
                    if(i == 1){
                        entry.setX(j + 0.35f);
                    }

                    if(i == 2){
                        entry.setX(j + 0.5f);
                    }
                    if(i == 3){
                        entry.setX(j + 0.65f);
                    }
                      if(i == 4){
                        entry.setX(j + 0.8f);
                    }
                }
                if (list.size() == 6) {

                    if(i == 0){
                        entry.setX(j + 0.15f);
                    }
                    if(i == 1){
                        entry.setX(j + 0.3f);
                    }

                    if(i == 2){
                        entry.setX(j + 0.45f);
                    }
                    if(i == 3){
                        entry.setX(j + 0.58f);
                    }
                    if(i == 4){
                        entry.setX(j + 0.7f);
                    }
                    if(i == 5){
                        entry.setX(j + 0.85f);
                    }
                }
            }


        }
    }


}
