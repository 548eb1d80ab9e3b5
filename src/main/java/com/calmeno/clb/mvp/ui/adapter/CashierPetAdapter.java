/*
 * Binds pet entries to cashierpet_item rows, showing each pet's nickname and birthday. The
 * expelling and vaccine record views are registered as child-click targets, so taps on them reach
 * the item-child-click listener the adapter's user sets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetInfo;

import java.util.List;

public class CashierPetAdapter extends BaseQuickAdapter<PetInfo, BaseViewHolder> {


    public CashierPetAdapter(List<PetInfo> data) {
        super(R.layout.cashierpet_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetInfo item) {
        // The name view id comes from the com.calmeno.tatavet R class, not com.calmeno.clb.
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getNickname());
        helper.setText(R.id.birth, "生日 " + item.getBirthday());
        helper.addOnClickListener(R.id.tv_record_expelling);
        helper.addOnClickListener(R.id.tv_record_vaccine);
    }
}
