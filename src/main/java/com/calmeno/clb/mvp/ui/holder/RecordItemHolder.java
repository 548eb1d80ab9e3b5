/*
 * Fills one order row of a statistics list from an Order: order number, formatted time, item name,
 * quantity, unit price, discount, and a total whose amount is highlighted in red.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.utils.TimeUtils;

public class RecordItemHolder extends BaseHolder<Order> {


    @BindView(R.id.foster_statistics_order)
    TextView mOrder;
    @BindView(R.id.foster_statistics_time)
    TextView mTime;
    @BindView(R.id.foster_statistics_project)
    TextView mProject;
    @BindView(R.id.foster_statistics_dis)
    TextView mDis;
    @BindView(R.id.foster_statistics_price)
    TextView mPrice;
    @BindView(R.id.foster_statistics_discount)
    TextView mDiscount;
    @BindView(R.id.foster_statistics_total)
    TextView mTotal;


    public RecordItemHolder(View view) {
        super(view);

    }

    @Override
    public void setData(Order data, int position) {
        mOrder.setText("订单号："+data.ordernum);
        // inputtime is parsed as a long before formatting, so a non-numeric value throws
        // NumberFormatException here; an empty one just clears the time.
        if(!TextUtils.isEmpty(data.inputtime)){
            mTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.inputtime)));
        } else {
            mTime.setText("");
        }

        mProject.setText(data.name);
        mDis.setText("数量x"+data.numbers);
        String price = TextUtils.isEmpty(data.prices)?"":data.prices;
        mPrice.setText("单价 "+price);
        // ratio is shown as a percentage; for example "85" becomes 折扣 85%.
        mDiscount.setText("折扣 "+data.ratio+"%");
        String total = "总价：<font color='#d0021b'>￥"+data.amount+"</font>";
        // From API 24 the two-argument fromHtml is used with legacy mode, and older releases fall
        // back to the one-argument form. In both cases the font tag colours the price part of the
        // total.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTotal.setText(Html.fromHtml(total, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTotal.setText(Html.fromHtml(total));
        }

    }

    @Override
    protected void onRelease() {

    }
}
