/*
 * Binds each ShopStatementXs entry into a shopstatementxs2_item row: a colored summary tile, two
 * bars that split the row by their percentages, a combined title, and two HTML-styled name and
 * product counts. convert runs for every bound row, calling initTextView once for the tile and
 * ViewLayoutParams once per bar. Taps on cos_top are reported through the quick adapter's
 * child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ShopStatementXs;

import java.util.List;

/**
 * 竟品销售报表
 */

public class ShopStatementXsAdapter2 extends BaseQuickAdapter<ShopStatementXs, BaseViewHolder> {
    public ShopStatementXsAdapter2(List<ShopStatementXs> data) {
        super(R.layout.shopstatementxs2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStatementXs item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv1 = (TextView) helper.getView(R.id.tv1);
        TextView tv2 = (TextView) helper.getView(R.id.tv2);
        TextView tv_count1 = (TextView) helper.getView(R.id.tv_count1);
        TextView tv_count2 = (TextView) helper.getView(R.id.tv_count2);
        TextView tv_bar = (TextView) helper.getView(R.id.tv_left);
        LinearLayout cos_top = (LinearLayout) helper.getView(R.id.cos_top);
        helper.addOnClickListener(R.id.cos_top);
        // The tile takes name2 and total3 as text and color as its fill, so the color string must
        // be one Color.parseColor accepts.
        initTextView(tv_bar, item.getName2(), item.getTotal3(), item.getColor());
        // Each bar's percent becomes its layout weight. Percents "60" and "40" give bars of 60%
        // and 40% of the row, and a non-numeric percent makes Float.parseFloat throw.
        ViewLayoutParams(tv1, item.getPercent1());
        ViewLayoutParams(tv2, item.getPercent2());
        tv_title.setText(item.getName() + "/" + item.getName1());
        tv_count1.setText(Html.fromHtml("<body><small> " + item.getName() + "</small><br />" + "<strong><font size=28px>" + item.getProduct1() + "</font></strong></body>"));
        tv_count2.setText(Html.fromHtml("<body><small> " + item.getName1() + "</small><br />" + "  <strong><font size=28px>" + item.getProduct2() + "</font></strong> </body>"));


    }

    /**
     * Builds a rounded background filled with the given color. Color.parseColor takes #RRGGBB or
     * #AARRGGBB and throws otherwise, and the stroke's 00 alpha leaves the border invisible.
     */
    private void initTextView(TextView textView, String name, String total, String color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(10);
        gd.setStroke(1, Color.parseColor("#00ffffff"));
        gd.setColor(Color.parseColor(color));//内背景
        textView.setBackgroundDrawable(gd);

        String count = total;
        // An empty or null total is shown as 0 instead of a blank or the text null.
        if (TextUtils.isEmpty(total)) {
            count = "0";
        }
        textView.setText(Html.fromHtml("<body> " + name + "<br /><br /><font size=28px>" + count + "</font></body>"));

    }

    /**
     * Width 0 plus a float weight makes the LinearLayout share its free space among the bars in
     * proportion to their weights.
     */
    private void ViewLayoutParams(TextView v, String weight) {
        v.setText(weight + "%");
        v.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, Float.parseFloat(weight)));
    }

}
