/*
 * Fills one item_store_layout_manager row for each ListBean, showing the person's name, phone,
 * group name and a line that says whether they can be booked.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;

import java.util.List;

public class StoreLayoutManagerAdapter extends BaseQuickAdapter<StoreLayoutManagerBean.ListBean, BaseViewHolder> {

    public StoreLayoutManagerAdapter(List<StoreLayoutManagerBean.ListBean> datas) {
        super(R.layout.item_store_layout_manager, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreLayoutManagerBean.ListBean item) {
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getTruename());
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_level, item.getGroup_name());
        // getIs_appointment must hold an integer string, or parseInt throws NumberFormatException.
        // "0" gives the "bookable: no" label, and any other number, such as "2", gives "bookable:
        // yes".
        helper.setText(R.id.tv_state, Integer.parseInt(item.getIs_appointment())==0?"可被预约：否":"可被预约：是");
    }
}
