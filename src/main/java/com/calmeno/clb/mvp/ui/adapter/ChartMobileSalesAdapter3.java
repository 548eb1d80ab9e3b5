/*
 * Fills the chartmobilesales_item3 card for each ChartMobileSales item with a name, an optional
 * count block, a pie chart and an inner list of PieModel rows. Each bind starts from a hidden
 * chart and a brand new ChartMobileSalesChildAdapter whose empty-state view covers items with no
 * PieModels. Items with data get their entries shown in the inner list and passed to BarCharts,
 * followed by a header and, unless isHiendView() is true, a footer. The chart stays hidden if any
 * count is negative or none is above zero.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.utils.BarCharts;

import java.util.ArrayList;
import java.util.List;

public class ChartMobileSalesAdapter3 extends BaseQuickAdapter<ChartMobileSales, BaseViewHolder> {


    public ChartMobileSalesAdapter3(@Nullable List<ChartMobileSales> data) {
        super(R.layout.chartmobilesales_item3,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartMobileSales item) {
        TextView tv_name=helper.getView(com.calmeno.tatavet.R.id.tv_name);
        PieChart chart_pie=helper.getView(R.id.chart_pie);
        LinearLayout ll_count=helper.getView(R.id.ll_count);
        TextView tv_count_name=helper.getView(R.id.tv_count_name);
        TextView tv_count_text=helper.getView(R.id.tv_count_text);
        ImageView iv_shezhi1=helper.getView(R.id.iv_shezhi1);
        // The settings icon and the name are registered as child views, so taps on either go to
        // the BaseQuickAdapter child-click listener with this position.
        helper.addOnClickListener(R.id.iv_shezhi1).addOnClickListener(com.calmeno.tatavet.R.id.tv_name);

        tv_name.setText(item.getName());
        tv_count_name.setText(item.getCountName());
        tv_count_text.setText(item.getCountText());

        if (item.isHiedCount()){
            ll_count.setVisibility(View.GONE);
        }else {
            ll_count.setVisibility(View.VISIBLE);
        }



        RecyclerView chartMobileInforecyclerview =helper.getView(com.calmeno.tatavet.R.id.recyclerview);
        chartMobileInforecyclerview.setLayoutManager(new GridLayoutManager(mContext,1));
        chartMobileInforecyclerview.setHasFixedSize(true);
        chartMobileInforecyclerview.setNestedScrollingEnabled(true);
        // Starts hidden because the holder may be recycled from an item whose chart was visible.
        chart_pie.setVisibility(View.GONE);
        List<PieModel>pieModels=new ArrayList<>();
        // A fresh child adapter on every bind discards the previous one, so headers and footers
        // added below appear at most once.
        ChartMobileSalesChildAdapter mobileInforAdapter=new ChartMobileSalesChildAdapter(pieModels);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.common_empty, null,false);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        // The inner list falls back to this empty view because no data is set on the child adapter
        // unless PieModels has entries.
        mobileInforAdapter.setEmptyView(emptyView);
        chartMobileInforecyclerview.setAdapter(mobileInforAdapter);


        if (item.getPieModels()!=null&&item.getPieModels().size()>0){
            BarCharts barCharts =new BarCharts(chart_pie);
            ArrayList<PieEntry> pieEntriesList = new ArrayList<>();
            List<Integer> colorList=new ArrayList<>();
            int color;
            // tag counts non-positive values; equality with the list size means every value was
            // zero or below.
            int tag=0;

            chart_pie.setVisibility(View.VISIBLE);
            mobileInforAdapter.setNewData(item.getPieModels());
            for (int i=0;i<item.getPieModels().size();i++){
                color=item.getPieModels().get(i).getColor();
                // Each count is a string parsed here; a value that is not a number throws
                // NumberFormatException out of convert.
                float value=Float.parseFloat(item.getPieModels().get(i).getCount());
                pieEntriesList.add(new PieEntry(value, "www"+i));//显示对应数据
                colorList.add(color);//饼图对应颜色
                if (value<=0){
                    tag++;
                }
                // A negative count hides the chart and breaks out. Example: counts "3", "6", "-1"
                // add all three entries, leave tag 1 and the chart hidden.
                if (value<0){

                    chart_pie.setVisibility(View.GONE);
                    break;
                }
            }

            Log.e("print",tag+"convert: "+item.getPieModels().size());
            // Example: counts "0" and "-0" both parse to zero, tag 2 equals size 2, chart hidden;
            // "0", "2" give tag 1 of 2 and the chart stays.
            if (tag==item.getPieModels().size()){
                chart_pie.setVisibility(View.GONE);
            }

            // Called even after the chart has been hidden, with whatever entries the loop
            // collected.
            barCharts.showBarChartPercent(pieEntriesList,colorList);


            View head = LayoutInflater.from(mContext).inflate(R.layout.chartmobilesaleshead, null);
            TextView tv_head1 = head.findViewById(com.calmeno.clb.R.id.tv_head1);
            TextView tv_head2 = head.findViewById(com.calmeno.clb.R.id.tv_head2);
            TextView tv_head3 = head.findViewById(com.calmeno.clb.R.id.tv_head3);
            tv_head1.setText(item.getHeadeText1());
            tv_head2.setText(item.getHeadeText2());
            tv_head3.setText(item.getHeadeText3());

            View foot = LayoutInflater.from(mContext).inflate(R.layout.chartmobilesalesfoot, null);
            // The header is added whenever data exists; the footer joins only when isHiendView()
            // is false.
            mobileInforAdapter.addHeaderView(head);
            if (!item.isHiendView()){
                mobileInforAdapter.addFooterView(foot);
            }

            TextView tv_foot1 = foot.findViewById(R.id.tv_foot1);
            TextView tv_foot2 = foot.findViewById(R.id.tv_foot2);
            TextView tv_foot3 = foot.findViewById(R.id.tv_foot3);

            // Footer cells are HTML: label text, a line break, then the value inside a font tag.
            tv_foot1.setText(Html.fromHtml("<body>  "+ item.getEndText1() +"<br /><font size=28px> "+ item.getEndValue1() +"</font></body>"));
            tv_foot2.setText(Html.fromHtml("<body> "+ item.getEndText2() +"<br /><font size=28px>"+ item.getEndValue2() +"</font></body>"));
            tv_foot3.setText(Html.fromHtml("<body>"+ item.getEndText3() +"<br /><font size=28px>"+ item.getEndValue3() +"</font></body>"));

        }




    }
}
