/*
 * Fills one row of a product list from a Product: name, spec with unit, stock, supplier, sale
 * price, input date and barcode. The constructor forwards taps on the main and item_right views to
 * the holder's inherited onClick. setData rewrites every TextView each time, writing a labelled
 * value or clearing the text.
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
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.utils.TimeUtils;

public class SelectInPutHolder extends BaseHolder<Product> {
    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_spec)
    TextView tvSpec;
    @BindView(R.id.item_number)
    TextView tvNumber;
    @BindView(R.id.item_company)
    TextView tvCompany;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.item_code)
    TextView tvCode;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;


    /**
     * The application context must be an App for the cast to work. Both clickable ids must exist
     * in itemView, or findViewById returns null.
     */
    public SelectInPutHolder(View itemView) {
        super(itemView);

        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectInPutHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.item_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectInPutHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Product data, int position) {
        // Most fields are cleared when empty, so a recycled row never keeps the previous
        // product's values. The barcode gets a placeholder instead.
        if (!TextUtils.isEmpty(data.name)) {
            tvTitle.setText(data.name);
        } else {
            tvTitle.setText("");
        }
        // Spec and unit are joined with a space. For example, spec "500g" with unit "bag" gives
        // "500g bag"; unit alone gives " bag" with a leading space; neither gives "".
        String spec = "";
        if (!TextUtils.isEmpty(data.spec)) {
            spec = data.spec;
        }
        if (!TextUtils.isEmpty(data.unit)) {
            spec = spec + " " + data.unit;
        }
        tvSpec.setText(spec);
        // Stock gets the "库存 " (stock) label, so numbers "12" shows "库存 12". Supplier gets "供应商 "
        // (supplier), and price gets a "￥" prefix.
        if (!TextUtils.isEmpty(data.numbers)) {
            tvNumber.setText("库存 " + data.numbers);
        } else {
            tvNumber.setText("");
        }
        if (!TextUtils.isEmpty(data.companyname)) {
            tvCompany.setText("供应商 " + data.companyname);
        } else {
            tvCompany.setText("");
        }
        if (!TextUtils.isEmpty(data.sell_price)) {
            tvPrice.setText("￥" + data.sell_price);
        } else {
            tvPrice.setText("");
        }
        if (!TextUtils.isEmpty(data.inputtime)) {
            tvTime.setText(TimeUtils.getYMDFromLong(data.inputtime));
        } else {
            tvTime.setText("");
        }
        if (!TextUtils.isEmpty(data.barcode)) {
            tvCode.setText(data.barcode);
        } else {
            tvCode.setText("暂无条码");
        }
    }

    @Override
    protected void onRelease() {

    }
}
