/*
 * Builds each sales card from a ChartMobileSales item: a title, an optional count line, a pie
 * chart drawn through BarCharts, and a nested RecyclerView table of the item's pie models with a
 * header and an optional footer. Each bind creates a fresh child adapter and fresh header and
 * footer views, so no table content from a recycled row carries over.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.utils.BarCharts;

import java.util.ArrayList;
import java.util.List;

public class ChartMobileSalesAdapter extends BaseQuickAdapter<ChartMobileSales, BaseViewHolder> {

    public ChartMobileSalesAdapter(List<ChartMobileSales> data) {
        super(R.layout.chartmobilesales_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartMobileSales item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        PieChart pieChart = helper.getView(R.id.chart_pie);
        LinearLayout ll_count = helper.getView(R.id.ll_count);
        TextView tv_count_name = helper.getView(R.id.tv_count_name);
        TextView tv_count_text = helper.getView(R.id.tv_count_text);
        tv_name.setText(item.getName());
        tv_count_name.setText(item.getCountName());
        tv_count_text.setText(item.getCountText());
        // isHiedCount hides the whole count line, and the else branch shows it again for recycled
        // rows.
        if (item.isHiedCount()){
            ll_count.setVisibility(View.GONE);
        }else {
            ll_count.setVisibility(View.VISIBLE);
        }
        RecyclerView recycler_view = helper.getView(com.calmeno.tatavet.R.id.recyclerview);
        // A one-column grid, so the table rows stack vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,1);
        recycler_view.setLayoutManager(gridLayoutManager);
        recycler_view.setHasFixedSize(true);
        recycler_view.setNestedScrollingEnabled(true);

        // Chart and table are built only when there are pie models; otherwise the chart is
        // hidden and the table is cleared.
        if (item.getPieModels()!=null && item.getPieModels().size()>0){
            BarCharts barCharts =new BarCharts(pieChart);
            ArrayList<PieEntry> pieEntries = new ArrayList<>();
            List<Integer> listColors = new ArrayList<>();
            pieChart.setVisibility(View.VISIBLE);
            // iZero counts entries at or below zero; when every entry is zero or less the chart is
            // hidden after the loop.
            int iZero = 0;
            for(int i = 0; i < item.getPieModels().size(); i++){
                // Counts arrive as strings and Float.parseFloat throws on non-numeric text.
                float fCount = Float.parseFloat(item.getPieModels().get(i).getCount());
                pieEntries.add(new PieEntry(fCount, "www"+i));
                listColors.add(item.getPieModels().get(i).getColor());
                if(fCount <= 0 ){
                    iZero ++;
                }
                // A negative count hides the chart and stops the loop after its own entry has been
                // added. For example, counts 5, -1, 3 leave only 5 and -1 in the list handed to
                // BarCharts.
                if(fCount < 0){
                    pieChart.setVisibility(View.GONE);
                    break;
                }
            }
            Log.e("print",  iZero + "convert: " + item.getPieModels().size() );
            if(iZero == item.getPieModels().size()){
                pieChart.setVisibility(View.GONE);
            }
            // Runs even when the chart was hidden above, so the chart's data is still set.
            barCharts.showBarChartPercent(pieEntries,listColors);
            ChartMobileSalesChildAdapter chartMobileSalesChildAdapter = new ChartMobileSalesChildAdapter(item.getPieModels());
            recycler_view.setAdapter(chartMobileSalesChildAdapter);

            View hiedView = LayoutInflater.from(mContext).inflate(R.layout.chartmobilesaleshead, null);

            TextView tv_head1 = hiedView.findViewById(R.id.tv_head1);
            TextView tv_head2 = hiedView.findViewById(R.id.tv_head2);
            TextView tv_head3 = hiedView.findViewById(R.id.tv_head3);
            tv_head1.setText(item.getHeadeText1());
            tv_head2.setText(item.getHeadeText2());
            tv_head3.setText(item.getHeadeText3());

            View footView = LayoutInflater.from(mContext).inflate(R.layout.chartmobilesalesfoot, null);
            // The header is always added, and the footer only when isHiendView is false, although
            // its texts are filled either way.
            chartMobileSalesChildAdapter.addHeaderView(hiedView);
            if(!item.isHiendView()){
                chartMobileSalesChildAdapter.addFooterView(footView);
            }
            TextView tv_foot1 = footView.findViewById(R.id.tv_foot1);
            TextView tv_foot2 = footView.findViewById(R.id.tv_foot2);
            TextView tv_foot3 = footView.findViewById(R.id.tv_foot3);
            // Each footer cell is HTML holding the label, a line break, then the value inside a
            // font tag, rendered through Html.fromHtml.
            tv_foot1.setText(Html.fromHtml("<body>  "+item.getEndText1()+"<br /><font size=28px> "+item.getEndValue1()+"</font></body>"));
            tv_foot2.setText(Html.fromHtml("<body> "+item.getEndText2()+"<br /><font size=28px>"+item.getEndValue2()+"</font></body>"));
            tv_foot3.setText(Html.fromHtml("<body>"+item.getEndText3()+"<br /><font size=28px>"+item.getEndValue3()+"</font></body>"));
        } else {
            pieChart.setVisibility(View.GONE);
            recycler_view.setAdapter(null);
        }

    }
}
