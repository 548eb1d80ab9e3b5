/*
 * Binds purchasable member-card templates to selectable rows with name, validity, price and a
 * quantity stepper. convert reads each template's selected count only to decide which stepper
 * views show. The row, count, minus and plus clicks registered here reach the adapter's item-child
 * click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewMenBerCardSeleteAdapter extends BaseQuickAdapter<MemberCardTemplate,BaseViewHolder> {
    public NewMenBerCardSeleteAdapter(List<MemberCardTemplate> data) {
        super(R.layout.newmenbercard_selete_item,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, MemberCardTemplate item) {
       TextView tv_member_price= holder.getView(R.id.tv_member_price);
       TextView tv_membercard_name=holder.getView(R.id.tv_membercard_name);
       TextView tv_type=holder.getView(com.calmeno.tatavet.R.id.tv_type);
       TextView tv_time=holder.getView(com.calmeno.tatavet.R.id.tv_time);
        SelectableRoundedImageView iv_card_bg=holder.getView(com.calmeno.tatavet.R.id.iv_card_bg);

        tv_membercard_name.setText(item.getName());
        // This uses the same four valid_type cases as the card list. valid_type must be non-null,
        // and begin and end must be numeric strings for the dated branches.
        if(item.getValid_type().equals("1")){//1永久有效2固定时间3到期前4到期后

            tv_time.setText("永久有效");
        }
        if(item.getValid_type().equals("2")){//1永久有效2固定时间3到期前4到期后


            tv_time.setText( TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()))+"至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
        }
        if(item.getValid_type().equals("3")){//1永久有效2固定时间3到期前4到期后

            tv_time.setText("有效期至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
        }
        if(item.getValid_type().equals("4")){//1永久有效2固定时间3到期前4到期后


            tv_time.setText(item.getDays()+"天后到期");
        }
        tv_membercard_name.setText(item.getName());
        // The template's price string is passed straight to the formatter, with no parsing here.
        AppUtils.setPriceTextNoColor(mContext,item.getPrice(),tv_member_price);

        holder.addOnClickListener(R.id.main);
        TextView tv_number = holder.getView(R.id.item_number);
        TextView tv_drop = holder.getView(R.id.tv_item_drop);
        TextView tv_add = holder.getView(R.id.tv_item_add);
        // All three stepper views are registered as child clicks. The plus view's visibility is
        // never changed in convert, so it stays as the layout sets it.
        holder.addOnClickListener(R.id.item_number);
        holder.addOnClickListener(R.id.tv_item_drop);
        holder.addOnClickListener(R.id.tv_item_add);
        tv_number.setText(item.getSeletebNumbers());
        // A count of exactly "0" hides the minus button and the number, so only plus remains. Any
        // other string, such as "2", shows both and applies the minus icon. The check compares
        // strings, so "00" counts as non-zero.
        if (item.getSeletebNumbers().equals("0")){
            tv_drop.setVisibility(View.GONE);
            tv_number.setVisibility(View.GONE);
        }else{
            tv_drop.setVisibility(View.VISIBLE);
            tv_number.setVisibility(View.VISIBLE);
            tv_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
        }
    }
}
