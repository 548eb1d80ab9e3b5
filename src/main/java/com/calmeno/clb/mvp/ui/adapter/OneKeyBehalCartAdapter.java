/*
 * Binds each entry of the one-key cart to a row showing the product name, spec and weight,
 * quantity, price and thumbnail. The minus button's background depends on the quantity. Most row
 * controls are registered for child clicks, so taps on them reach the adapter's item-child click
 * listener, which tells them apart by view ID. The checkbox is hidden on every row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalCart;
import com.calmeno.clb.mvp.ui.activity.OnekeyBehalfCartActivity;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * Description : 一键代品购物车
 */

public class OneKeyBehalCartAdapter extends BaseQuickAdapter<OneKeyBehalCart.ListsBean, BaseViewHolder> {
    OnekeyBehalfCartActivity activity;

    /**
     * The activity passed in must be an OnekeyBehalfCartActivity; any other Activity fails this
     * cast with a ClassCastException at construction.
     */
    public OneKeyBehalCartAdapter(List<OneKeyBehalCart.ListsBean> data, Activity activity) {
        super(R.layout.item_onekey_behalf_cart, data);
        this.activity = (OnekeyBehalfCartActivity) activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OneKeyBehalCart.ListsBean bean) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(bean.getProduct().getName());
        ImageView iv_jd = holder.getView(R.id.iv_jd);
        if (bean.getType().equals("0")) {
            iv_jd.setVisibility(View.GONE);
        }
        if (bean.getType().equals("1")) {
            iv_jd.setVisibility(View.VISIBLE);
        }
        iv_jd.setVisibility(View.GONE);
        TextView tv_leimu = holder.getView(R.id.tv_leimu);
        TextView tv_num = holder.getView(com.calmeno.tatavet.R.id.tv_num);
        TextView tv_subtract = holder.getView(R.id.tv_subtract);
        TextView tv_price = holder.getView(R.id.tv_price);
        CheckBox checkBox = holder.getView(R.id.checkbox);
        holder.addOnClickListener(com.calmeno.tatavet.R.id.tv_num);
        holder.addOnClickListener(R.id.checkbox);
        holder.addOnClickListener(R.id.tv_leimu);
        holder.addOnClickListener(R.id.tv_delete);
        ImageView iv = holder.getView(R.id.iv);
        // This either sets the spec text or clears it, so a recycled row never keeps another
        // product's spec.
        if (!TextUtils.isEmpty(bean.getProduct().getSpec())) {
            tv_leimu.setText("已选：" + bean.getProduct().getSpec() + "   " + bean.getProduct().getWeight());
        } else {
            tv_leimu.setText("");
        }
        // The comparison is on the raw string, so only exactly "1" selects the alternate minus
        // background. Values such as "01" or "2" keep the normal one.
        if (bean.getNumbers().equals("1")) {
            tv_subtract.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
        } else {
            tv_subtract.setBackgroundResource(R.mipmap.shangcheng_jian);
        }
        // The quantity string is shown unformatted.
        tv_num.setText(bean.getNumbers());
        // For a non-empty spec, this replaces the text set above with the spec, two spaces, the
        // weight and "kg". For example, spec "500g" and weight "0.5" give "500g  0.5kg".
        if (!TextUtils.isEmpty(bean.getProduct().getSpec())) {
            tv_leimu.setText(bean.getProduct().getSpec() + "  " + bean.getProduct().getWeight() + "kg");
        }
        // The price is the product's replace_price, written into tv_price by the helper together
        // with the context.
        AppUtils.setPriceText(mContext, bean.getProduct().getReplace_price(), tv_price);
        ImageUrl.setImageURL2(mContext, iv, bean.getProduct().getThumb(), 0);
        holder.addOnClickListener(R.id.rl_manjian);
        holder.addOnClickListener(com.calmeno.tatavet.R.id.tv_num);
        holder.addOnClickListener(com.calmeno.tatavet.R.id.tv_add);
        holder.addOnClickListener(R.id.tv_subtract);
        holder.addOnClickListener(R.id.checkbox);
        holder.addOnClickListener(R.id.iv);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.rl_top);
        // The checkbox stays hidden on every row even though its ID is registered for clicks.
        checkBox.setVisibility(View.GONE);
    }
}
