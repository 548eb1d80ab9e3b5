/*
 * Binds each Address into a popup list row with a name, a phone number, a full address line and a
 * selection mark. Taps on the row root go to the host's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Address;

import java.util.List;

public class ActivitAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public ActivitAddressAdapter(List<Address> data) {
        super(R.layout.item_popup_address_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Address item) {

        // Registering rootView sends taps on the whole row to the adapter's child-click callback
        // rather than the plain item-click callback.
        helper.addOnClickListener(R.id.rootView);
        ImageView cb_check = helper.getView(R.id.cb_check);
        // Both branches set the selected state, so a recycled row never keeps the previous item's
        // check mark.
        if (item.isSelect) {
            cb_check.setSelected(true);
        } else {
            cb_check.setSelected(false);
        }

        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getTruename());
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getPhone());
        // The parts are joined with no separator: province "A", city "B", county "C", town "D" and
        // address "E" give "ABCDE".
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());

    }
}
