/*
 * Fills one order-line row from a MallProduct, using views that ButterKnife binds into the
 * annotated fields. The constructor fetches the AppComponent from the application and wires a tap
 * on the main area. That tap goes to the inherited onClick first and then opens the row's
 * SwipeItemLayout, so the swipe menu opens on a tap as well as a swipe. setData writes name,
 * discount, quantity, unit price and gift, then builds the total as an HTML snippet for
 * TextViewUtil.fromHtml.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.TextViewUtil;

public class OrderDetailHolder extends BaseHolder<MallProduct> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_mj)
    TextView tvMJ;
    @BindView(R.id.item_number)
    TextView tvNumber;//  数量
    @BindView(R.id.item_price)
    TextView tvPrice;// 单价
    @BindView(R.id.item_zp)
    TextView tvZP;//  赠品
    @BindView(R.id.item_zj)
    TextView tvTotal;//  总计
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public OrderDetailHolder(View itemView) {
        super(itemView);
        // The application context must be an App, or this cast throws ClassCastException when the
        // row is created.
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inherited handler receives the tapped main view before the swipe layout is
                // opened.
                OrderDetailHolder.this.onClick(v);
                swipeItemLayout.open();
            }
        });
    }

    @Override
    public void setData(final MallProduct data, final int position) {
        // Title, discount, quantity and price are written only when non-empty; otherwise the view
        // keeps whatever text it already holds. The gift line below is always set, to an empty
        // string when there is no gift.
        if (!TextUtils.isEmpty(data.productname)) {
            tvTitle.setText(data.productname);
        }
        if (!TextUtils.isEmpty(data.cashreduce)) {
            tvMJ.setText("优惠 " + data.cashreduce);
        }
        if (!TextUtils.isEmpty(data.numbers)) {
            tvNumber.setText("数量 " + data.numbers);
        }
        if (!TextUtils.isEmpty(data.price)) {
            tvPrice.setText("单价 ￥" + data.price);
        }
        String zp_text = "";
        if (!TextUtils.isEmpty(data.gift)) {
            zp_text = "赠品：" + data.gift;
        }
        tvZP.setText(zp_text);

        // If numbers or price is empty, or parsing fails, an empty string is passed on, so the
        // total view is cleared.
        String tvTotal_html = "";
        if (!TextUtils.isEmpty(data.numbers) && !TextUtils.isEmpty(data.price)) {
            // Integer.valueOf throws NumberFormatException if numbers holds a decimal such as
            // "1.5", and the total is then left blank; for example 3 × 2.5 gives 7.5.
            try {
                // With numbers "2" and price "19.9" this gives 39.8, and the text becomes a
                // newline followed by a font-tagged 合计：￥39.8.
                float total = Integer.valueOf(data.numbers) * Float.valueOf(data.price);
                tvTotal_html = "\n<font color='#d0021b'>" + "合计：￥" + total + "</font>";
            } catch (NumberFormatException e) {
                tvTotal_html = "";
            }
        }
        TextViewUtil.fromHtml(tvTotal_html, tvTotal);

    }

    @Override
    protected void onRelease() {
    }
}
