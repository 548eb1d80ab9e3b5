/*
 * Shows each line of an order detail as name, quantity and price; it registers no click targets,
 * so rows are display only.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;

import java.util.List;

public class MeituanOrderDetailAdapter extends BaseQuickAdapter<MeituanOrderDetailItem, BaseViewHolder> {
    public MeituanOrderDetailAdapter(List<MeituanOrderDetailItem> data) {
        super(R.layout.item_meituan_order_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanOrderDetailItem item) {
        helper.setText(com.calmeno.tatavet.R.id.tv_name,item.getFood_name()+"");
        // The quantity comes from Box_num, and the + "" on the other fields turns their values
        // into text for setText.
        helper.setText(com.calmeno.tatavet.R.id.tv_num,"数量："+item.getBox_num());
        helper.setText(R.id.tv_price,item.getPrice()+"");
    }
}
