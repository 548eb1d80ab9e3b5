/*
 * Fills one product statistics row from a Product: order number and date, item name, seller, unit
 * price, discount percentage and quantity, then a cost total, the amount and a profit. Cost is
 * p_price times numbers, and profit is amount minus that cost, shown as HTML with a coloured
 * value. The header layout holding order number and date is hidden only when both are empty.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.utils.TimeUtils;

/**
 * 商品统计
 */

public class ProductServiceItemHolder extends BaseHolder<Product> {

    @BindView(R.id.statistics_item_order)
    TextView mOrder; // 订单号
    @BindView(R.id.statistics_item_time)
    TextView mTime; // 日期
    @BindView(R.id.statistics_item_project)
    TextView mProject; // 项目
    @BindView(R.id.statistics_item_dis)
    TextView mDis;
    @BindView(R.id.statistics_item_user)
    TextView mUser; // 录入员工
    @BindView(R.id.statistics_item_price)
    TextView mPrice; // 单价
    @BindView(R.id.statistics_item_discount)
    TextView mDiscount; // 折扣
    @BindView(R.id.statistics_item_number)
    TextView mNumber; // 数量 x
    @BindView(R.id.statistics_item_hj)
    TextView mHJ; // 合计成本
    @BindView(R.id.statistics_item_total)
    TextView mTotal; // 合计
    @BindView(R.id.statistics_item_profit)
    TextView mProfit; // 盈利
    @BindView(R.id.statistics_item_layout1)
    RelativeLayout layout1;
    @BindView(R.id.statistics_item_layout2)
    RelativeLayout layout2;
    @BindView(R.id.statistics_item_layout3)
    RelativeLayout layout3;
    @BindView(R.id.statistics_item_layout4)
    RelativeLayout layout4;
    @BindView(R.id.statistics_item_layout5)
    RelativeLayout layout5;
    @BindView(R.id.statistics_item_layout6)
    RelativeLayout layout6;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public ProductServiceItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(final Product data, final int position) {

        String ordernum = "";
        // An empty order number still shows the label, with nothing after it.
        if (!TextUtils.isEmpty(data.ordernum)) {
            ordernum = data.ordernum;
        }
        mOrder.setText("订单号：" + ordernum);
        if (!TextUtils.isEmpty(data.inputtime)) {
            // inputtime must be a whole-number string, or Long.valueOf throws
            // NumberFormatException.
            mTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.inputtime)));
        } else {
            mTime.setText("");
        }

        mProject.setText(data.name);
        mUser.setText(data.sellname);
        // String concatenation renders a null prices, ratio or numbers as the word null, for
        // example 折扣 null%.
        mPrice.setText("单价 " + data.prices);
        mDiscount.setText("折扣 " + data.ratio + "%");
        mNumber.setText("数量x" + data.numbers);
        float hj = 0, profit = 0;
        if (!TextUtils.isEmpty(data.p_price) && !TextUtils.isEmpty(data.numbers)) {
            // For p_price "12.5" and numbers "4", hj is 50.0 and the row reads 合计成本 50.0; if
            // either is empty, hj stays 0.
            hj = Float.valueOf(data.p_price) * Float.valueOf(data.numbers);
            mHJ.setText("合计成本 " + hj);
        } else {
            mHJ.setText("");
        }
        if (!TextUtils.isEmpty(data.amount)) {
            // Continuing the example, amount "80" gives a profit of 30.0; with amount empty,
            // profit stays 0 even when hj is not 0.
            profit = Float.valueOf(data.amount) - hj;
        }
        mTotal.setText("总计 " + data.amount);
        String profit_html = "赢利：<font color='#d0021b'>" + "￥" + profit + "</font>";
        // API 24 and later take the flags argument, 0 being the legacy mode; older releases have
        // only the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProfit.setText(Html.fromHtml(profit_html, 0));
        } else {
            mProfit.setText(Html.fromHtml(profit_html));
        }

        if (TextUtils.isEmpty(data.ordernum) && TextUtils.isEmpty(data.inputtime)) {
            layout1.setVisibility(View.GONE);
        } else {
            layout1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onRelease() {
    }
}
