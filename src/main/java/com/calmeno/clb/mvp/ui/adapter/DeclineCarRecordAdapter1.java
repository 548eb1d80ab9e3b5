/*
 * Draws a bar chart as list rows. Each ChartBean gets a label styled from its own color and size,
 * a bar whose height reflects its share of the item_total sum over all items, a bar color, and a
 * triangle marker that gove shows or hides. The share is recomputed from getData() on every bind,
 * so every item in the data list needs an item_total that Float.parseFloat accepts.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;

import java.util.List;

public class DeclineCarRecordAdapter1 extends BaseQuickAdapter<DeclineCarRecord.ChartBean, BaseViewHolder> {

    public DeclineCarRecordAdapter1(List<DeclineCarRecord.ChartBean> data) {
        super(R.layout.memberrecharge_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeclineCarRecord.ChartBean item) {

        TextView tv_store = helper.getView(R.id.tv_store);
        tv_store.setText(item.getName());
        // getTextColor must return a string Color.parseColor accepts, such as #333333; otherwise
        // it throws IllegalArgumentException.
        tv_store.setTextColor(Color.parseColor(item.getTextColor()));
        tv_store.setTextSize(item.getTextSize());

        ImageView s = helper.getView(R.id.iv_cover);

        // The sum covers the whole data list on every bind, so each bar is scaled against the
        // current total. Each value and the sum are logged under the tag print.
        float sum = 0;
        for (int i = 0; i < getData().size(); i++) {

            sum += Float.parseFloat(getData().get(i).getItem_total());
            Log.e("print", "convert: " + Float.parseFloat(getData().get(i).getItem_total()));
        }

        Log.e("print", "sum: ===" + sum);

        ViewGroup.LayoutParams layoutParams = s.getLayoutParams();


        // With sum 0 this gives NaN or Infinity; the bar then gets no height rather than keeping the
        // recycled one.
        float v = Float.parseFloat(item.getItem_total()) / sum;
        if (sum == 0) {
            layoutParams.height = 0;
        }


        // Thresholds are checked in rising order and each match overwrites the height, so the
        // highest step passed wins. With totals 25 and 75 the sum is 100: the first row has v
        // 0.25, above 0.2 but not 0.3, so its height is 170. The second has v 0.75, so its height
        // is 290.
        if (v > 0) {
            layoutParams.height = 30;
        }
        if (v > 0.1) {
            layoutParams.height = 90;
        }
        if (v > 0.2) {
            layoutParams.height = 170;
        }
        if (v > 0.3) {
            layoutParams.height = 190;
        }
        if (v > 0.4) {
            layoutParams.height = 220;
        }
        if (v > 0.5) {
            layoutParams.height = 270;
        }
        if (v > 0.6) {
            layoutParams.height = 280;
        }
        if (v > 0.7) {
            layoutParams.height = 290;
        }
        if (v > 0.8) {
            layoutParams.height = 300;
        }
        if (v > 0.9) {
            layoutParams.height = 370;
        }
        // v equals 1 only when every other item's total is zero, which gives 400. Shares above 0.9
        // but below 1 stay at 370.
        if (v == 1.00) {
            layoutParams.height = 400;
        }

        s.setLayoutParams(layoutParams);

        // The background must be a GradientDrawable or the cast throws; it is mutated so recoloring
        // does not affect other rows.
        GradientDrawable myGrad = (GradientDrawable) s.getBackground().mutate();
        myGrad.setColor(Color.parseColor(item.getColor()));

        ImageView s1 = helper.getView(R.id.iv_triangle);
        // Only gove values 1 and 0 change the triangle; any other value keeps its recycled
        // visibility.
        if (item.getGove() == 1) {
            s1.setVisibility(View.GONE);
        }

        if (item.getGove() == 0) {
            s1.setVisibility(View.VISIBLE);
        }
    }

}
