/*
 * Shows selectable service rows with the type, name, sell price and member price, each behind a
 * fixed label. The background switches by the item's isChecked flag. Both branches reset it on
 * every bind, so a recycled row never keeps a stale highlight. A new selection shows once the row
 * is rebound.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterNewService;

import java.util.List;

public class FosterNewServiceAdapter extends BaseQuickAdapter<FosterNewService, BaseViewHolder> {
    public FosterNewServiceAdapter(List<FosterNewService> data) {
        super(R.layout.fosternewservice_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterNewService item) {
        helper.setText(R.id.order1,"类型 "+item.getTypename());
        helper.setText(R.id.num2,"名称 "+item.getName());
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
