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
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

/**
 * Binds one product row inside a swipe layout. Tapping the main area reports the click and then
 * opens the swipe menu. Tapping delete or edit only reports the click.
 */
public class SwipeItemHolder extends BaseHolder<Product> {
    @BindView(R.id.item_company)
    TextView tvCompany;
    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_ping_pai)
    TextView tvPinPai;
    @BindView(R.id.item_spec)
    TextView tvSpec;
    @BindView(R.id.item_number)
    TextView tvNumber;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SwipeItemHolder(View itemView) {
        super(itemView);
        // This cast assumes the application object is an App. Any other application class throws
        // ClassCastException here.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeItemHolder.this.onClick(v);
                // The swipe menu opens after the click is reported, so a listener sees the row
                // before it opens.
                swipeItemLayout.open();
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeItemHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeItemHolder.this.onClick(v);
            }
        });
    }

    @Override
    protected void onRelease() {

    }

    //T mData,T对象是adapter传递过来的 , position是下标从0开始的位置

    @Override
    public void setData(Product data, int position) {

        // Each text is set when its value is non-empty and cleared otherwise, so a recycled row
        // shows no text from the previous product.
        if (!TextUtils.isEmpty(data.name)) {//name
            tvTitle.setText(data.name);
        } else {
            tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(data.brandname)) {
            tvPinPai.setText(data.brandname);//品牌
        } else if (!TextUtils.isEmpty(data.brandid) && !TextUtils.equals(data.brandid, "0")) {
            tvPinPai.setText(data.brandid);//品牌
        } else {
            tvPinPai.setText("");
        }
        // Spec and unit are joined with one space. For example, "500g" and "bag" give "500g bag".
        // A unit without a spec leaves a leading space, as in " bag". Like the other fields,
        // this text is always reset.
        String s = "";
        if (!TextUtils.isEmpty(data.spec)) {
            s = data.spec;//规格
        }
        if (!TextUtils.isEmpty(data.unit)) {
            s = s + " " + data.unit;//规格
        }
        tvSpec.setText(s);

        if (!TextUtils.isEmpty(data.numbers)) {
            tvNumber.setText("库存 " + data.numbers);//库存
        } else {
            tvNumber.setText("");
        }
        if (!TextUtils.isEmpty(data.companyname)) {
            tvCompany.setText("供应商 " + data.companyname);//供应商
        } else {
            tvCompany.setText("");
        }
        if (!TextUtils.isEmpty(data.sell_price)) {
            tvPrice.setText("￥" + data.sell_price);//销售价
        } else {
            tvPrice.setText("");
        }
    }

}
