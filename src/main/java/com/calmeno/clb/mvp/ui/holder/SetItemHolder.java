/*
 * Shows one product row: name, a spec line built from spec and unit, company, sell and purchase
 * prices, and commission. The commission view forwards taps to the inherited onClick.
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

public class SetItemHolder extends BaseHolder<Product> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_spec)
    TextView tvSpec;
    @BindView(R.id.item_company)
    TextView tvCompany;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.item_jin_huo_jia)
    TextView tvJinJia;
    @BindView(R.id.item_tc)
    TextView tvTC;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类


    public SetItemHolder(View view) {
        super(view);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // Only the commission view is clickable from here; the tap reaches the holder's onClick
        // with that view.
        itemView.findViewById(R.id.item_tc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetItemHolder.this.onClick(view);
            }
        });
    }

    /**
     * Empty fields leave the old text in place on a recycled row, except spec, which is always
     * rewritten, and the prices, which are cleared.
     */
    @Override
    public void setData(Product data, int position) {
        if (!TextUtils.isEmpty(data.name)){
            tvTitle.setText(data.name);
        }
        // Spec and unit are joined with a space, e.g. spec "500ml" and unit "瓶" give "500ml 瓶";
        // with no spec the result starts with a space (" 瓶"), and with neither it is empty.
        String spec = "";
        if (!TextUtils.isEmpty(data.spec)){
            spec = data.spec;
        }
        if (!TextUtils.isEmpty(data.unit)){
            spec += " "+data.unit;
        }
        tvSpec.setText(spec);
        if (!TextUtils.isEmpty(data.companyname)){
            tvCompany.setText(data.companyname);
        }
        if (!TextUtils.isEmpty(data.sell_price)){
            tvPrice.setText("售价 ￥"+data.sell_price);
        }else {
            tvPrice.setText("");
        }
        // The purchase price gets its own label, e.g. "进货价 ￥3.2"; an empty value clears the line.
        if (!TextUtils.isEmpty(data.purchase_price)){
            tvJinJia.setText("进货价 ￥"+data.purchase_price);
        }else {
            tvJinJia.setText("");
        }
        if (!TextUtils.isEmpty(data.commission)){
            tvTC.setText(data.commission);
        }
    }

    /**
     * Left empty, so releasing the holder does no extra cleanup.
     */
    @Override
    protected void onRelease() {

    }
}
