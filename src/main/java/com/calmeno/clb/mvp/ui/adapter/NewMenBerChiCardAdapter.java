/*
 * Shows cards held by members: holder name, phone, card number, a balance figure and the validity
 * name. The whole row is registered for child clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ChiBerCard;

import java.util.List;

public class NewMenBerChiCardAdapter extends BaseQuickAdapter<ChiBerCard,BaseViewHolder> {
    public NewMenBerChiCardAdapter(List<ChiBerCard> data) {
        super(R.layout.newmenber_chicard_item,data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ChiBerCard item) {
         TextView tv_time=holder.getView(com.calmeno.tatavet.R.id.tv_time);
         TextView tv_count=holder.getView(R.id.tv_count);
         TextView tv_cardnum=holder.getView(R.id.tv_card_num);
         TextView tv_phone=holder.getView(com.calmeno.tatavet.R.id.tv_phone);
         TextView tv_name=holder.getView(com.calmeno.tatavet.R.id.tv_name);

        tv_name.setText(item.getName());
        tv_phone.setText(item.getPhone());
        // The id is appended straight after the fixed label, with no separator.
        tv_cardnum.setText("会员卡号"+item.getId());
        // type must be non-null because equals is called on it. Type "0" shows the amount, and any
        // other type, such as "1", shows the count instead.
        if (item.getType().equals("0")){
             tv_count.setText(""+item.getAmount());
        }else{
            tv_count.setText(""+item.getCounts());
        }

        tv_time.setText(item.getValid_name());
        holder.addOnClickListener(R.id.main);


    }
}
