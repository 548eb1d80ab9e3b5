/*
 * Binds member cards to list rows showing the card name, an optional gift label, a background
 * image, a validity line and the balance. The adapter base calls convert for each position it
 * shows, so every view a recycled row could carry over gets either new content or a fallback.
 * Clicks on the row and its edit button are registered here and reach the adapter's item-child
 * click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewMenBerCardAdapter extends BaseQuickAdapter<NewMenBerCard,BaseViewHolder> {
    public NewMenBerCardAdapter(List<NewMenBerCard> data) {
        super(R.layout.newmenbercard_item,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, NewMenBerCard item) {
       TextView tv_member_price= holder.getView(R.id.tv_member_price);
       TextView tv_membercard_name=holder.getView(R.id.tv_membercard_name);
        TextView tv_remain=holder.getView(R.id.tv_member_xiangmu);
        TextView tv_gift_count=holder.getView(R.id.tv_gift_count);
       TextView tv_time=holder.getView(com.calmeno.tatavet.R.id.tv_time);
        ImageView iv_card_bg=holder.getView(com.calmeno.tatavet.R.id.iv_card_bg);

        tv_membercard_name.setText(item.getName());
        tv_remain.setVisibility(View.GONE);
        // The gift label shows only when pid is non-empty and not "0" and get_way is "0" or "1".
        // For example, pid "7" with get_way "1" shows the recharge-gift text, get_way "0" shows
        // the card-opening text, and any other value hides the label.
        if (!TextUtils.isEmpty(item.getPid()) && !item.getPid().equals("0") && !TextUtils.isEmpty(item.getGet_way()) && (item.getGet_way().equals("0")||item.getGet_way().equals("1"))){
            tv_gift_count.setText(item.getGet_way().equals("1")?"充值赠送":"开卡赠送");
            tv_gift_count.setVisibility(View.VISIBLE);
        }else{
            tv_gift_count.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getThumb())){
            ImageUrl.setImageURL(mContext,iv_card_bg,item.getThumb(),0);
        }else {
            iv_card_bg.setImageResource(R.drawable.new_common_bg_hei);
        }
        // valid_type must be non-null because equals is called on it. The begin and end values
        // used in the dated branches must be numeric strings, or Long.parseLong throws.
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
        tv_member_price.setText("剩余x"+item.getAmount()+" "+"赠送x"+item.getGift_amount());
        // Amount and gift amount are strings, and each non-empty one is parsed and added. So
        // amount "100" with gift "20" gives 120.0, handed on as "120.0", while an empty field adds
        // nothing.
        double sum=0;
        if (!TextUtils.isEmpty(item.getAmount())){
           sum+=Double.valueOf(item.getAmount());
        }
        if (!TextUtils.isEmpty(item.getGift_amount())){
            sum+=Double.valueOf(item.getGift_amount());
        }
        AppUtils.setPriceTextNoColor(mContext,sum+"",tv_member_price);
        holder.addOnClickListener(R.id.main);
        holder.addOnClickListener(R.id.tv_edit);
    }
}
