/*
 * Renders inventory statement rows with two percentage bars and a title made of both names joined
 * by a slash. The name picks one of three labelled layouts: stock quantity, stock cost or presale.
 * Each of these shows total1 as the headline, with product1 and product2 on two lines below. Any
 * other name shows product1 as the headline and name1 with total2 on a single plain line. The bars
 * take width in proportion to their percentages, used as layout weights.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ShopStatementXs;

import java.util.List;

public class ShopStatementXsAdapter1 extends BaseQuickAdapter<ShopStatementXs, BaseViewHolder> {

    public ShopStatementXsAdapter1(List<ShopStatementXs> data) {
        super(R.layout.shopstatementxs1_item, data);
    }
    /**
     * percent must be a number: null or empty text makes Float.parseFloat throw. Example: "40"
     * shows "40%" with zero width and weight 40, so next to a bar of weight 60 it takes two fifths
     * of the row.
     */
    private void ViewLayoutParams(TextView tv, String percent){
        tv.setText(percent+"%");
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,Float.parseFloat(percent));
        tv.setLayoutParams(layoutParams);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopStatementXs item) {
        TextView tv_title =helper.getView(R.id.tv_title);
        TextView tv1 =helper.getView(R.id.tv1) ;
        TextView tv2 =helper.getView(R.id.tv2) ;

        TextView tv_count1 =helper.getView(R.id.tv_count1) ;
        TextView tv_count2 =helper.getView(R.id.tv_count2) ;
        TextView tv_left =helper.getView(R.id.tv_left) ;
        LinearLayout cos_top =helper.getView(R.id.cos_top);
        // Taps on cos_top go to the base adapter's child-click listener.
        helper.addOnClickListener(R.id.cos_top);
        // tv_left is always hidden in this list.
        tv_left.setVisibility(View.GONE);
        ViewLayoutParams(tv1, item.getPercent1());
        ViewLayoutParams(tv2, item.getPercent2());
        // Names "A" and "B" give the title "A/B".
        tv_title.setText(item.getName()+"/"+item.getName1());
        // equals is called on the name, so it must not be null; each branch needs an exact match.
        if (item.getName().equals("商品库存")){
            // Stock branch: total1 is the stock quantity headline; the lines below label product1
            // and product2 as product and live-animal quantities.
            tv_count1.setText(Html.fromHtml("<body><small> " + "库存数量"+ "</small><br /><strong><font size=28px>" + item.getTotal1()+ "</font></strong></body>"));
            float count = Float.parseFloat(item.getTotal2());
            String s = "商品数量" + " : " + item.getProduct1() ;//商品数量
            String s1 = "活体数量" + " : " + item.getProduct2();//活体数量
            tv_count2.setText(Html.fromHtml("<body>" + s + "<br /><font size=28px>" + s1 + "</font></body>"));


        }else if (item.getName().equals("商品成本")){
            // Cost branch: total1 is the stock cost headline; product2 is written inline on the
            // second line with its cost label.
            tv_count1.setText(Html.fromHtml("<body><small> " + "库存成本"+ "</small><br /><strong><font size=28px>" + item.getTotal1()+ "</font></strong></body>"));
            float count = Float.parseFloat(item.getTotal2());
            String s = "商品成本" + " : " + item.getProduct1() ;//商品成本
            String s1 = "活体成本" + " :" + item.getProduct2();//活体成本
            tv_count2.setText(Html.fromHtml("<body>" + s + "<br /><font size=28px>" +"活体成本"+" :"+ item.getProduct2() + "</font></body>"));
        }else if (item.getName().equals("商品预售")){
            // Presale branch: total1 is the presale amount; product1 and product2 are the product
            // and live-animal presale amounts.
            tv_count1.setText(Html.fromHtml("<body><small> " + "预售金额"+ "</small><br /><strong><font size=28px>" + item.getTotal1()+ "</font></strong></body>"));
            float count = Float.parseFloat(item.getTotal2());
            String s = "商品预售额" + " : " + item.getProduct1() ;//商品预售额
            String s1 = "活体预售额" + " :" + item.getProduct2();//活体预售额
            Log.e("print", "活体预售额: "+"商品成本"+ item.getProduct2());
            tv_count2.setText(Html.fromHtml("<body>" + s + "<br /><font size=28px>" +"活体预售额"+" : "+ item.getProduct2() + "</font></body>"));
        }else {
            // Fallback for any other name: the headline uses product1, not total1, and the second
            // line is plain text without HTML.
            tv_count1.setText(Html.fromHtml("<body><small> " + item.getName()+ "</small><br /><strong><font size=28px>" + item.getProduct1()+ "</font></strong></body>"));
            tv_count2.setText(item.getName1() + "  " + "： " + item.getTotal2());
        }




    }
}
