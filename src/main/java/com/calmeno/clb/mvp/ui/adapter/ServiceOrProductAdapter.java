/*
 * Builds a ListView row per ProductPie with its title, a signed amount, a nested classification
 * list and a pie chart of its entries and colors. Rows are recycled through a ViewHolder kept in
 * the view tag, so each getView call rebinds every field and reconfigures the chart. The chart is
 * a white-centered donut with labels outside the slices, no legend or description, and a Y
 * animation on each bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ProductPie;
import com.calmeno.clb.mvp.ui.widget.piechar.MyPieChart;

import java.util.ArrayList;

public class ServiceOrProductAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ProductPie> list;

    public ServiceOrProductAdapter(Context context, ArrayList<ProductPie> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ProductPie getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProductPie productPie = getItem(i);
        ViewHolder viewHolder;
        // A row is inflated and its four views are looked up only once; a recycled view reuses the
        // ViewHolder held in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.service_count_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.listView = (ListView) view.findViewById(R.id.listView);
            viewHolder.pie_chart = (MyPieChart) view.findViewById(R.id.pie_chart);
            viewHolder.tvName = (TextView) view.findViewById(com.calmeno.tatavet.R.id.tv_name);
            viewHolder.tv_count_money = (TextView) view.findViewById(R.id.tv_count_money);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // With a null item, the recycled view keeps the content of whatever row it showed before.
        if (productPie != null) {
            viewHolder.tvName.setText(productPie.getTitie());
            // money must parse as a float. Negatives keep their own minus sign and everything else
            // gets a plus, so "12.5" shows "+12.50", "0" shows "+0.00" and "-3" shows "-3.00".
            float f1 = Float.parseFloat(productPie.getMoney());
            if (Float.parseFloat(productPie.getMoney()) < 0){
                viewHolder.tv_count_money.setText( String.format("%.2f", f1));
            }else {
                viewHolder.tv_count_money.setText("+" + String.format("%.2f", f1));
            }


            // A fresh ClassificationAdapter is set on each bind. When there are no models, the
            // nested list keeps the adapter from the row's previous use.
            if (productPie.getPieModels() != null) {
                viewHolder.listView.setAdapter(new ClassificationAdapter(context, productPie.getPieModels()));
            }

            viewHolder.pie_chart.setUsePercentValues(false);
            viewHolder.pie_chart.getDescription().setEnabled(false);
            viewHolder.pie_chart.setExtraOffsets(0, 10, 0, 10);

            viewHolder.pie_chart.setDragDecelerationFrictionCoef(0.95f);
            viewHolder.pie_chart.setDrawHoleEnabled(true);//饼状图中间留空
            viewHolder.pie_chart.setHoleColor(Color.WHITE);

            viewHolder.pie_chart.setTransparentCircleColor(Color.WHITE);
            viewHolder.pie_chart.setTransparentCircleAlpha(110);

            // Both radii are percentages of the pie radius, so the hole covers 30% and the
            // translucent ring reaches 44%.
            viewHolder.pie_chart.setHoleRadius(30f);
            viewHolder.pie_chart.setTransparentCircleRadius(44f);

            viewHolder.pie_chart.setDrawCenterText(false);





            viewHolder.pie_chart.setRotationAngle(20);
            // disable rotation of the chart by touch
            viewHolder.pie_chart.setRotationEnabled(false);
            viewHolder.pie_chart.setHighlightPerTapEnabled(true);
            // Entries and colors come straight from the ProductPie; the label string would appear
            // only in the legend, which is disabled below.
            PieDataSet dataSet = new PieDataSet(productPie.getPieEntryArrayList(), "Election Results");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(7f);
            dataSet.setColors(productPie.getColors());
            dataSet.setValueLinePart1Length(0.7f);//设置折线的偏移位置
            dataSet.setValueLinePart2Length(0.5f);//设置折线的偏移位置
            dataSet.setHighlightEnabled(false);
            dataSet.setYValuePosition(null);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            //设置连接线的颜色
            dataSet.setValueLineColor(Color.parseColor("#181817"));
            dataSet.setValueLineVariableLength(true);
            PieData data = new PieData(dataSet);
            // Because percent conversion is switched off, PercentFormatter prints each entry's raw
            // value followed by a percent sign.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(12f);
            data.setHighlightEnabled(true);
            // setData replaces the previous row's data on the reused chart, and the highlight
            // clear that follows drops any selection carried over from that earlier binding.
            viewHolder.pie_chart.setData(data);
            // undo all highlights
            viewHolder.pie_chart.highlightValues(null);
            viewHolder.pie_chart.invalidate();
            // The 1200 ms Y animation reruns every time this row is bound, including when it
            // scrolls back into view.
            viewHolder.pie_chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);//设置动画

            //得到你想要修改的图例的实例
            Legend mLegend = viewHolder.pie_chart.getLegend();
            //垂直对齐
            mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            //水平对齐
            mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            //设置图例排列方式为垂直
            mLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
            mLegend.setDrawInside(true);
            mLegend.setTextColor(Color.parseColor("#000000"));
            mLegend.setEnabled(false);//不启用图例
        }
        return view;
    }

    /**
     * Caches the title, amount, nested list and chart views of one inflated row.
     */
    class ViewHolder{
        TextView tvName;
        ListView listView;
        MyPieChart pie_chart;
        TextView tv_count_money;
    }
}
