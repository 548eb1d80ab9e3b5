/*
 * Binds count-based member cards to rows with name, cover, state text, project name, validity line
 * and remaining and gifted counts. When there is no thumbnail, the image view's Glide request is
 * cleared before the fallback shows. Row and edit clicks are registered for the adapter's
 * item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenBerCiCard;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewMenBerCiCardAdapter extends BaseQuickAdapter<NewMenBerCiCard,BaseViewHolder> {
    public NewMenBerCiCardAdapter(List<NewMenBerCiCard> data) {
        super(R.layout.newmenbercicard_item,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, NewMenBerCiCard item) {
       TextView tv_member_price= holder.getView(R.id.tv_member_price);
       TextView tv_membercard_name=holder.getView(R.id.tv_membercard_name);
       TextView tv_time=holder.getView(com.calmeno.tatavet.R.id.tv_time);
       TextView tv_gift_count=holder.getView(R.id.tv_gift_count);
       TextView tv_xiangmu=holder.getView(R.id.tv_member_xiangmu);
       SelectableRoundedImageView iv_card_bg=holder.getView(com.calmeno.tatavet.R.id.iv_card_bg);

        tv_membercard_name.setText(item.getName());
        if (!TextUtils.isEmpty(item.getThumb())){
            ImageUrl.setImageURL4(mContext,iv_card_bg,item.getThumb(),0);
        }else {
            // The fallback is set as a background, so an image loaded earlier
            // into a recycled view is cleared first.
            Glide.with(mContext).clear(iv_card_bg);
            iv_card_bg.setImageDrawable(null);
            iv_card_bg.setBackgroundResource(R.drawable.new_common_bg_hei);
        }
        // The card state text goes into the gift-count view and the project name into the project
        // view. Both are set on every bind, which replaces text left in a recycled row.
        tv_gift_count.setText(item.getCard_state());
        tv_xiangmu.setText(item.getPro_name());
        Log.e("print", "convert: "+item.getPid() );
        // These are the same four valid_type cases as the other card lists. The dated cases need
        // numeric begin and end strings for Long.parseLong.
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
        // Counts are joined as given, so counts 5 and gift counts 2 read "剩余x5 赠送x2".
        tv_member_price.setText("剩余x"+item.getCounts()+" "+"赠送x"+item.getGift_counts());

        holder.addOnClickListener(R.id.main);
        holder.addOnClickListener(R.id.tv_edit);
    }
}
