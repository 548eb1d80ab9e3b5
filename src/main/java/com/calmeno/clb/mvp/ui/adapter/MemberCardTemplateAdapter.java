/*
 * Binds stored-value member card templates to card-style rows with a background picture, name,
 * formatted price and a validity line. The picture comes from the thumb address through
 * ImageUrl.setImageURL, or from a default drawable when there is no address. Delete, edit and main
 * taps are registered as child clicks so the hosting screen can handle them.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardTemplateAdapter extends BaseQuickAdapter<MemberCardTemplate, BaseViewHolder> {
    public MemberCardTemplateAdapter(List<MemberCardTemplate> lists) {
        super(R.layout.membercardtemplate_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardTemplate item) {

        ImageView viewById = (ImageView) helper.getView(com.calmeno.tatavet.R.id.iv_card_bg);

        TextView name = (TextView) helper.getView(R.id.tv_membercard_name);
        TextView total_price = (TextView) helper.getView(R.id.tv_member_price);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);

        // Both branches set the picture, so a reused row gets this card's image or the default.
        if (!TextUtils.isEmpty(item.getThumb())){
            ImageUrl.setImageURL(mContext,viewById,item.getThumb(),0);

        }else{
            viewById.setImageResource(R.drawable.new_common_bg_hei);
        }

        name.setText(item.getName());
        AppUtils.setPriceTextNoColor(mContext, item.getPrice(), total_price);  //主要显示价格
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);


        //1永久有效 2开始至结束 3结束日期 4领取后多少天有效
        if (item.getValid_type().equals("1")){ //永久有效
            tv_time.setText("永久有效");

        }
        if (item.getValid_type().equals("2")){  //时间段


            tv_time.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()))
                    +"至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));


        }
        if (item.getValid_type().equals("3")){  //结束日期

            tv_time.setText("有效期至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

        }
        if (item.getValid_type().equals("4")){  //领取后多少天有效
            tv_time.setText(item.getDays()+"天后到期");

        }




    }
}
