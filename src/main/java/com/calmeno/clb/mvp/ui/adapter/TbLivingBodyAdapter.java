/*
 * Binds each HuoTi record to a tblivingbody_item row showing breed, purchase and sell price,
 * quantity in, remaining stock, arrival day and note.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HuoTi;

import java.util.ArrayList;

public class TbLivingBodyAdapter extends BaseQuickAdapter<HuoTi, BaseViewHolder> {

    public TbLivingBodyAdapter(ArrayList<HuoTi> data){
        super(R.layout.tblivingbody_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HuoTi item) {
        // The row's top area and its edit and delete buttons are all registered as child clicks,
        // so the owning screen's item child click listener gets taps on any of the three.
        helper.addOnClickListener(R.id.cst_top);
        helper.addOnClickListener(R.id.tv_btnEdit);
        helper.addOnClickListener(R.id.tv_btnDelete);

        helper.setText(R.id.tv_classes,item.breed);
        helper.setText(R.id.tv_in_price,item.purchase_price);
        helper.setText(R.id.tv_price,item.sell_price);
        helper.setText(R.id.tv_in_number,item.num);
        helper.setText(R.id.tv_residue_number,item.inventory);
        helper.setText(R.id.tv_day,item.arrive_day);
        helper.setText(R.id.tv_note,item.note);
    }
}
