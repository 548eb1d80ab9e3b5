/*
 * Displays one salesperson's summary row: name, shop, role and phone, plus two styled figures for
 * total sales and commission earned. TextViewUtil.CommonHeaderStyle builds each figure from the
 * value and a label.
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
import com.calmeno.clb.mvp.model.entity.SalesBean;
import com.calmeno.clb.utils.TextViewUtil;

public class SalesBeanItemHolder extends BaseHolder<SalesBean> {


    @BindView(R.id.sales_item_name)
    TextView tvName;
    @BindView(R.id.sales_item_shop)
    TextView tvShop;
    /**
     * Shows groupname; there is no separate role field.
     */
    @BindView(R.id.sales_item_role)
    TextView tvRole;
    @BindView(R.id.sales_item_phone)
    TextView tvPhone;
    @BindView(R.id.sales_item_value1)
    TextView tvValue1;
    @BindView(R.id.sales_item_value2)
    TextView tvValue2;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    public SalesBeanItemHolder(View view) {
        super(view);

        // The application context must be an App; its component supplies the image loader.
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();

    }

    @Override
    public void setData(SalesBean data, int position) {

        // Every field is set when it is non-empty and cleared otherwise, so a recycled row does
        // not keep the previous person's values for any field that is missing.
        if (!TextUtils.isEmpty(data.groupname)) {
            tvRole.setText(data.groupname);
        } else {
            tvRole.setText("");
        }

        if (!TextUtils.isEmpty(data.shopname)) {
            tvShop.setText(data.shopname);
        } else {
            tvShop.setText("");
        }

        if (!TextUtils.isEmpty(data.all_sell_amount)) {
            // The styled text is built from the raw amount string and the label 销售额, using the
            // view's context.
            tvValue1.setText(TextViewUtil.CommonHeaderStyle(tvValue1.getContext(), data.all_sell_amount, "销售额"));
        } else {
            tvValue1.setText("");
        }
        if (!TextUtils.isEmpty(data.all_csn)) {
            // Uses tvValue1's context for the second figure as well; both views belong to this
            // row's item view.
            tvValue2.setText(TextViewUtil.CommonHeaderStyle(tvValue1.getContext(), data.all_csn, "所得提成"));
        } else {
            tvValue2.setText("");
        }
        // truename goes to tvName and phone to tvPhone, and each is cleared when empty, like the
        // fields above.
        if (!TextUtils.isEmpty(data.truename)) {
            tvName.setText(data.truename);
        } else {
            tvName.setText("");
        }

        if (!TextUtils.isEmpty(data.phone)) {
            tvPhone.setText(data.phone);
        } else {
            tvPhone.setText("");
        }

    }

    @Override
    protected void onRelease() {

    }
}
