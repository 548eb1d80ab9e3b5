/*
 * Binds each entry to a row of new_tab_store_layout_manager_item, showing true name, phone, group
 * name and whether it can be booked.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;

import java.util.List;

public class TabStoreLayoutManagerAdapter extends BaseQuickAdapter<StoreLayoutManagerBean.ListBean, BaseViewHolder> {
    public TabStoreLayoutManagerAdapter(List<StoreLayoutManagerBean.ListBean> data) {
        super(R.layout.new_tab_store_layout_manager_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, StoreLayoutManagerBean.ListBean item) {
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getTruename());
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_level, item.getGroup_name());
        // is_appointment is parsed as an int. 0 shows 否 and any other number shows 是; a null or
        // non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_state, Integer.parseInt(item.getIs_appointment())==0 ? "可被预约：否" : "可被预约：是");
    }
}
