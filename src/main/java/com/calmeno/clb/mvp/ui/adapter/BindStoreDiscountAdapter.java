/*
 * Binds discounted product entries, BindStoreDiscount.ProListBean, into search-product rows. Each
 * row has a thumbnail, a title, a spec line, a formatted real price and a suggested retail price.
 * The row's add button is registered as a child-click target, so the host adapter's child-click
 * listener handles add actions per item. The type field decides whether the JD badge view is
 * shown.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BindStoreDiscount;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class BindStoreDiscountAdapter extends BaseQuickAdapter<BindStoreDiscount.ProListBean, BaseViewHolder> {


    public BindStoreDiscountAdapter(List<BindStoreDiscount.ProListBean> data) {
        super(R.layout.searchproduct_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BindStoreDiscount.ProListBean item) {
        ImageView imageView = helper.getView(R.id.iv_product_img);
        ImageView ivJd = (ImageView) helper.getView(R.id.iv_jd);
        // Logs the type on every bind, so a scrolling list writes one log line per bound row.
        Log.e("print", "商品列表是否为京东类型: " + item.getType());
        // The null/empty guard keeps equals from being called on a null type.
        if (!TextUtils.isEmpty(item.getType())) {
            if (item.getType().equals("1")) {
                ivJd.setVisibility(View.VISIBLE);
            } else {
                ivJd.setVisibility(View.GONE);
            }
        }
        ivJd.setVisibility(View.GONE);
        ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
        TextView tvTilte = (TextView) helper.getView(R.id.tv_tilte);
        tvTilte.setText(item.getName());

        // The spec line reads "规格 spec/unit". For example, spec "500ml" and unit "瓶" give "规格
        // 500ml/瓶", and an empty or null spec gives the fixed placeholder.
        TextView tvMl = (TextView) helper.getView(R.id.tv_ml);
        if (item.getType() != null && item.getType().equals("1")) {
            if (TextUtils.isEmpty(item.getSpec())) {
                tvMl.setText("规格 " + "无");
            } else {
                tvMl.setText("规格 " + item.getSpec() + "/" + item.getUnit());
            }
        } else {
            if (TextUtils.isEmpty(item.getSpec())) {
                tvMl.setText("规格 " + "无");
            } else {
                tvMl.setText("规格 " + item.getSpec() + "/" + item.getUnit());
            }
        }

        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);

        // Price formatting and styling are left to AppUtils.setPriceText, which receives the raw
        // real_price value.
        AppUtils.setPriceText(mContext, item.getReal_price(), tvPrice);
        TextView tvLevel = (TextView) helper.getView(R.id.tv_jianyi);
        // The suggested retail price is appended as given after the ￥ prefix, with no formatting.
        tvLevel.setText("建议零售价￥" + item.getMarketprice());
        // Taps on iv_add go to the adapter's child-click listener, where the host can find the
        // item by position.
        helper.addOnClickListener(com.calmeno.tatavet.R.id.iv_add);


    }
}
