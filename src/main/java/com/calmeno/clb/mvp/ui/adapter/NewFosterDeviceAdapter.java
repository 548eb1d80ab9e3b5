/*
 * Binds each foster device row with its name. Clicks on the row root, the edit view and the delete
 * view go to the item-child click listener, so the host can tell open, edit and delete apart by
 * view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewFosterDeviceListData;

import java.util.List;

public class NewFosterDeviceAdapter extends BaseQuickAdapter<NewFosterDeviceListData, BaseViewHolder> {

    public NewFosterDeviceAdapter(List<NewFosterDeviceListData> data) {
        super(R.layout.new_fosterdevice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterDeviceListData item) {
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);


        // The name view id comes from the com.calmeno.tatavet R class rather than com.calmeno.clb.
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        tv_name.setText(item.getName());

    }
}
