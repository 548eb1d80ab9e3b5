/*
 * Binds each supplier entry to one list row, showing its company name and telephone. It also
 * registers four child views for clicks (delete, edit, telephone and the main container), which
 * BaseQuickAdapter reports to the host through its item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;

import java.util.List;

public class NewPhoneSupplierManageAdapter extends BaseQuickAdapter<NewPhoneSupplierManage, BaseViewHolder> {

    public NewPhoneSupplierManageAdapter(List<NewPhoneSupplierManage> data) {
        super(R.layout.newphonesuppliermanage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneSupplierManage item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_phone);
        helper.addOnClickListener(R.id.main);
        // Both texts are overwritten on every bind, so a reused row never keeps the previous
        // supplier's values.
        tv_name.setText(item.getCompanyname());
        tv_phone.setText(item.getTelephone());
    }
}
