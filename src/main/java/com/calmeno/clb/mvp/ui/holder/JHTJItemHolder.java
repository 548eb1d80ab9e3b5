/*
 * Shows one read-only line of a JHTJBean record: name, spec, unit, quantity, supplier and purchase
 * price, each with a label. The constructor only gets the app's dependency component and adds no
 * click listeners. setData writes a view only when its value is non-empty.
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
import com.calmeno.clb.mvp.model.entity.JHTJBean;

public class JHTJItemHolder extends BaseHolder<JHTJBean> {

    @BindView(R.id.water_item_project)
    TextView tvProject;
    @BindView(R.id.water_item_spec)
    TextView tvSpec;
    @BindView(R.id.water_item_unit)
    TextView tvUnit;
    @BindView(R.id.water_item_number)
    TextView tvNumber;
    @BindView(R.id.water_item_supplier)
    TextView tvSupplier;
    @BindView(R.id.water_item_price)
    TextView tvPrice;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    /**
     * No click listeners are set, so taps on this row never reach the base holder's onClick from
     * here.
     */
    public JHTJItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(JHTJBean data, int position) {
        // Empty values leave the view untouched. A recycled row can therefore show the previous
        // item's text for any field that is empty now.
        if (!TextUtils.isEmpty(data.name))
            tvProject.setText(data.name);

        if (!TextUtils.isEmpty(data.spec))
            tvSpec.setText("规格 " + data.spec);

        if (!TextUtils.isEmpty(data.unit))
            tvUnit.setText("单位 " + data.unit);

        if (!TextUtils.isEmpty(data.numbers))
            tvNumber.setText("数量x" + data.numbers);

        if (!TextUtils.isEmpty(data.supplier))
            tvSupplier.setText("供应商 " + data.supplier);

        if (!TextUtils.isEmpty(data.purchase_price))
            tvPrice.setText("进货价 " + data.purchase_price);
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    protected void onRelease() {
    }
}
