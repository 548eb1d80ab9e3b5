/*
 * Shows selectable commodity rows with the name, sell price and member price. The row background
 * switches between two drawables according to the item's isChecked flag. Both branches set a
 * background on every bind, so a recycled row never keeps another item's highlight. After
 * isChecked changes, the new state appears once the row is rebound.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterNewCommodity;

import java.util.List;

public class FosterNewCommodityAdapter extends BaseQuickAdapter<FosterNewCommodity, BaseViewHolder> {
    public FosterNewCommodityAdapter(List<FosterNewCommodity> data) {
        super(R.layout.fosternewcommodity_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterNewCommodity item) {
        helper.setText(R.id.order1,item.getName());
        // The prices are appended as received, with no number formatting.
        helper.setText(R.id.time9,"售价 "+item.getSell_price() );
        helper.setText(R.id.name10,"会员价 "+item.getMember_price());
        // 根据isChecked判断是否选中
        LinearLayout view = helper.getView(R.id.all_consume_layout);
        if (item.isChecked){
            view.setBackgroundResource(R.drawable.common_round_bg36);
        }else {
            view.setBackgroundResource(R.drawable.common_round_bg5);
        }
    }
}
