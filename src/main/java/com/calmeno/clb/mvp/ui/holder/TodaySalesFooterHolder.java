/*
 * Shows the order number of one sales record, after the prefix "订单号：", in a single TextView.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Sales;

public class TodaySalesFooterHolder extends BaseHolder<Sales> {

    @BindView(R.id.today_sales_value)
    TextView mSalesValue;

    public TodaySalesFooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {

    }

    //T mData,T对象是adapter传递过来的 , position是下标从0开始的位置

    @Override
    public void setData(Sales data, int position) {
        // With ordernum "A1" the text is "订单号：A1". A null ordernum is added by string
        // concatenation as the word "null".
        mSalesValue.setText("订单号：" + data.ordernum);

    }

}
