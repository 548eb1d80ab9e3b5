/*
 * Binds each one-key product to a row showing the thumbnail, name, replace_price through the price
 * helper, and a purchase-price line built from property_price. Only the add button is registered
 * for child clicks. The product type is logged at error level on every bind.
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
import com.calmeno.clb.mvp.model.entity.OneKeyProduct;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * Description : 采购
 */

public class OnekeyBehalProductAdapter extends BaseQuickAdapter<OneKeyProduct, BaseViewHolder> {

    public OnekeyBehalProductAdapter(List<OneKeyProduct> lists) {
        super(R.layout.item_one_key_product, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, OneKeyProduct lists) {
        ImageView iv = holder.getView(R.id.iv_product_img);
        ImageView ivJd = holder.getView(R.id.iv_jd);
        // The error level makes this line appear even when lower log levels are filtered; it runs
        // once per bound row.
        Log.e("print", "商品列表是否为京东类型: " + lists.getType());
        if (!TextUtils.isEmpty(lists.getType())) {
            if (lists.getType().equals("1")) {
                ivJd.setVisibility(View.VISIBLE);
            } else {
                ivJd.setVisibility(View.GONE);
            }
        }
        ivJd.setVisibility(View.GONE);
        // The thumbnail is loaded with setImageURL and a final argument of 0, unlike the cart
        // adapter's setImageURL2.
        ImageUrl.setImageURL(mContext, iv, lists.getThumb(), 0);
        TextView tvTilet = holder.getView(R.id.tv_tilte);
        tvTilet.setText(lists.getName());
        TextView tvMl = holder.getView(R.id.tv_ml);
        TextView tv_type_price = holder.getView(R.id.tv_type_price);
        AppUtils.setPriceText(mContext, lists.getReplace_price(), tv_type_price);
        TextView tv_jianyi = holder.getView(R.id.tv_jianyi);
        // The label reads "purchase price ¥" followed by property_price exactly as given, with no
        // formatting. The main price field above shows replace_price instead.
        tv_jianyi.setText("进货价￥" + lists.getProperty_price());
        // Taps on the add button reach the adapter's item-child click listener under this ID.
        holder.addOnClickListener(com.calmeno.tatavet.R.id.iv_add);
    }
}
