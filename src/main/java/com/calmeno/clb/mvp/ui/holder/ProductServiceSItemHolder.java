/*
 * Fills one service statistics row from a ProductServiceS. Name, unit price and discount are shown
 * directly, while quantity, cost and amount are first normalised and then displayed. Profit is
 * amount minus cost. Empty values and the literal text "null" are replaced by "0" and written back
 * into the data object, so the model itself carries these defaults after binding.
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
import com.calmeno.clb.mvp.model.entity.ProductServiceS;
import com.calmeno.clb.utils.TextViewUtil;

/**
 * 服务统计
 */

public class ProductServiceSItemHolder extends BaseHolder<ProductServiceS> {

    @BindView(R.id.product_service_s_project)
    TextView mProject; // 项目
    @BindView(R.id.product_service_s_price)
    TextView mPrice; // 单价
    @BindView(R.id.product_service_s_discount)
    TextView mDiscount; // 折扣
    @BindView(R.id.product_service_s_number)
    TextView mNumber; // 数量 x
    @BindView(R.id.product_service_s_hj)
    TextView mHJ; // 合计成本
    @BindView(R.id.product_service_s_total)
    TextView mTotal; // 合计
    @BindView(R.id.product_service_s_profit)
    TextView mProfit; // 盈利

    @BindView(R.id.product_service_s_layout1)
    RelativeLayout layout1;
    @BindView(R.id.product_service_s_layout2)
    RelativeLayout layout2;
    @BindView(R.id.product_service_s_layout3)
    RelativeLayout layout3;
    @BindView(R.id.product_service_s_layout4)
    RelativeLayout layout4;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public ProductServiceSItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(final ProductServiceS data, final int position) {
        mProject.setText(data.name);
        mPrice.setText("单价 " + data.prices);
        mDiscount.setText("折扣 " + data.ratio + "%");
        // TextUtils.equals compares the text, so a value holding the four letters null is caught
        // along with a real null or an empty string.
        if (TextUtils.isEmpty(data.numbers) || TextUtils.equals(data.numbers, "null")) {
            data.numbers = "0";
        }
        mNumber.setText("数量 x" + data.numbers);

        if (TextUtils.isEmpty(data.cost) || TextUtils.equals(data.cost, "null")) {
            data.cost = "0";
        }
        mHJ.setText("成本 x" + data.cost);
        if (TextUtils.isEmpty(data.amount) || TextUtils.equals(data.amount, "null")) {
            data.amount = "0";
        }
        mTotal.setText("合计 x" + data.amount);

        float profit = 0;
        // After the defaults above both strings are non-empty, so this branch always runs; a
        // non-numeric value still throws NumberFormatException from Float.valueOf.
        if (!TextUtils.isEmpty(data.cost) && !TextUtils.isEmpty(data.amount)) {
            // For amount "120" and cost "45.5" the profit is 74.5, which goes through
            // TextViewUtil.changeFloat before being placed in the HTML.
            profit = Float.valueOf(data.amount) - Float.valueOf(data.cost);
        }
        String profit_html = "赢利：<font color='#d0021b'>" + "￥" + TextViewUtil.changeFloat(profit) + "</font>";
        // fromHtml with flags exists from API 24; the one-argument form covers older releases.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProfit.setText(Html.fromHtml(profit_html, 0));
        } else {
            mProfit.setText(Html.fromHtml(profit_html));
        }
    }

    @Override
    protected void onRelease() {
    }
}
