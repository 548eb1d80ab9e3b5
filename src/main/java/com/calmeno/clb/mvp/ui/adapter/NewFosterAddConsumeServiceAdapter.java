/*
 * Binds NewFosterShopServiceManage services to the new_foster_addconsumeservice_item row. Each row
 * has a thumbnail, name, selling price and a quantity stepper, with no stock or spec. Taps on the
 * row, its right area and the stepper views go to the host's item-child click listener. The item's
 * selected count is only read here.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewFosterShopServiceManage;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewFosterAddConsumeServiceAdapter extends BaseQuickAdapter<NewFosterShopServiceManage,
        BaseViewHolder> {
    public NewFosterAddConsumeServiceAdapter(List<NewFosterShopServiceManage> data) {
        super(R.layout.new_foster_addconsumeservice_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewFosterShopServiceManage item) {
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.item_right);
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        // In this layout the price view has the id tv_price, though the local name matches the
        // product adapters.
        TextView tv_cost_price = (TextView) helper.getView(R.id.tv_price);


        ImageUrl.setImageURL5(mContext, iv, item.getThumb(), 0);
        tv_name.setText(item.getName());
        AppUtils.setPriceText(mContext, item.getSell_price(), tv_cost_price);

        TextView dit_number = (TextView) helper.getView(R.id.tv_number);
        TextView dit_del = (TextView) helper.getView(R.id.tv_item_drop);
        TextView dit_add = (TextView) helper.getView(R.id.tv_item_add);

        helper.addOnClickListener(R.id.tv_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);

        dit_number.setText(item.getSeletebNumbers());

        // A count of exactly 0 hides the minus button and the number, and getSeletebNumbers must
        // not return null.
        if (item.getSeletebNumbers().equals("0")) {
            dit_del.setVisibility(View.GONE);
            dit_number.setVisibility(View.GONE);
        } else {
            dit_del.setVisibility(View.VISIBLE);
            dit_number.setVisibility(View.VISIBLE);
        }
    }
}
