/*
 * Binds ShopStatementXs entries into shopstatementxs3_item rows: a colored tile with name2 and a
 * whole-number total3, a title, a single bar label, and two HTML-styled totals. convert fills each
 * bound row and reuses initTextView for the tile. Taps on cos_top are reported as child clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ShopStatementXs;

import java.util.List;

public class ShopStatementXsAdapter3 extends BaseQuickAdapter<ShopStatementXs, BaseViewHolder> {
    public ShopStatementXsAdapter3(List<ShopStatementXs> data) {
        super(R.layout.shopstatementxs3_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStatementXs item) {
        Log.e("print", "convert: -------------");
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv1 = (TextView) helper.getView(R.id.tv1);
        TextView tv_count1 = (TextView) helper.getView(R.id.tv_count1);
        TextView tv_count2 = (TextView) helper.getView(R.id.tv_count2);
        TextView tv_bar = (TextView) helper.getView(R.id.tv_left);
        LinearLayout cos_top = (LinearLayout) helper.getView(R.id.cos_top);
        helper.addOnClickListener(R.id.cos_top);
        // total3 is parsed as a float and cut toward zero before display, so "12.8" shows as 12
        // and "-0.5" as 0. Float.parseFloat throws on null or non-numeric text, before
        // initTextView's empty check is reached.
        initTextView(tv_bar, item.getName2(), (int) Float.parseFloat(item.getTotal3()) + "", item.getColor());
        // The check is an exact string match, so "0" hides the bar, while "0.00" still shows it.
        // product1 must not be null.
        if (item.getProduct1().equals("0")) {
            tv1.setVisibility(View.GONE);
        } else {
            tv1.setVisibility(View.VISIBLE);
            // A shown bar always reads 100.00%, whatever the item's values are.
            tv1.setText("100.00%");
        }
        tv_title.setText(item.getName());
        // The left count always labels total1 with a fixed caption, while the right count takes
        // its caption from name1.
        tv_count1.setText(Html.fromHtml("<body><small> " + "提成总计" + "</small><br />" + "<strong><font size=28px>" + item.getTotal1() + "</font></strong></body>"));
        tv_count2.setText(Html.fromHtml("<body><small> " + item.getName1() + "</small><br />" + "  <strong><font size=28px>" + item.getTotal2() + "</font></strong> </body>"));


    }

    private void initTextView(TextView textView, String name, String total, String color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(10);
        gd.setStroke(1, Color.parseColor("#00ffffff"));
        gd.setColor(Color.parseColor(color));//内背景
        textView.setBackgroundDrawable(gd);

        String count = total;
        if (TextUtils.isEmpty(total)) {
            count = "0";
        }
        textView.setText(Html.fromHtml("<body> " + name + "<br /><br /><font size=28px>" + count + "</font></body>"));

    }

    private void ViewLayoutParams(TextView v, String weight) {
        v.setText(weight + "%");
        v.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, Float.parseFloat(weight)));
    }

}
