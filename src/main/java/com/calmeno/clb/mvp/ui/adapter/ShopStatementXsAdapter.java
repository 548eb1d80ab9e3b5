/*
 * Renders sales statement rows: a title, up to four percentage bars, a headline total and a second
 * line. Each bar is a TextView whose horizontal layout weight equals its percentage, so the bars
 * in the row's LinearLayout share the width in proportion. When name1 equals the order-count
 * label, the second line shows total2 as a whole number with the per-customer price below it.
 * Otherwise it shows name1 and total2 on one line.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ShopStatementXs;

import java.util.List;

public class ShopStatementXsAdapter extends BaseQuickAdapter<ShopStatementXs, BaseViewHolder> {

    public ShopStatementXsAdapter(List<ShopStatementXs> data) {
        super(R.layout.shopstatementxs_item, data);
    }

    /**
     * A null or empty percent leaves the view unchanged, including text and params left from a
     * recycled row. Example: "25.5" shows "25.5%" with zero width and weight 25.5; text that is
     * not a number makes Float.parseFloat throw.
     */
    private void ViewLayoutParams(TextView tv, String percent) {

        if (TextUtils.isEmpty(percent)){
            return;
        }

        tv.setText(percent + "%");
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, Float.parseFloat(percent));
        tv.setLayoutParams(layoutParams);


    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStatementXs item) {
        TextView tv_title =helper.getView(R.id.tv_title);
        TextView tv1 =helper.getView(R.id.tv1) ;
        TextView tv2 =helper.getView(R.id.tv2) ;
        TextView tv3 =helper.getView(R.id.tv3) ;
        TextView tv4 =helper.getView(R.id.tv4) ;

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
        ViewLayoutParams(tv3, item.getPercent3());
        ViewLayoutParams(tv4, item.getPercent4());
        tv_title.setText(item.getName());
        // The headline shows the name in small text above total1 in bold, built as HTML.
        tv_count1.setText(Html.fromHtml("<body><small> " + item.getName()+ "</small><br /><strong><font size=28px>" + item.getTotal1()+ "</font></strong></body>"));
        // equals is called on name1, so it must not be null; the match is exact.
        if (item.getName1().equals("订单数")) {

            // Parsing as a float and casting truncates: "12.0" and "12.9" both become 12, and text
            // that is not a number throws.
            int count = (int) Float.parseFloat(item.getTotal2());

            String s = item.getName1() + "  " + ": " + count;//订单数
            String s1 = "客单价 " + " : " + item.getTotal3();//客单价
            tv_count2.setText(Html.fromHtml("<body>" + s + "<br /><font size=28px>" + s1 + "</font></body>"));
        } else {
            tv_count2.setText(item.getName1() + "  " + "： " + item.getTotal2());
        }



    }
}
