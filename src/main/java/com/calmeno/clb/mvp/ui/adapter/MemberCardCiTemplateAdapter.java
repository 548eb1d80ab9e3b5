/*
 * Binds count-based card templates to card-style rows. Each row has a background picture, loaded
 * from the thumb address or taken from a default drawable. It also shows the name, project name,
 * buy-N-get-M text, price, and a validity line chosen by valid_type. Delete, edit and main taps
 * are registered as child clicks for the hosting screen to handle.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardCiTemplateAdapter extends BaseQuickAdapter<MemberCiCardTemplate, BaseViewHolder> {
    public MemberCardCiTemplateAdapter(List<MemberCiCardTemplate> lists) {
        super(R.layout.membercardtemplate_ci_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCiCardTemplate item) {

        ImageView viewById = (ImageView) helper.getView(com.calmeno.tatavet.R.id.iv_card_bg);

        TextView name = (TextView) helper.getView(R.id.tv_membercard_name);
        TextView total_price = (TextView) helper.getView(R.id.tv_member_price);
        TextView tv_type = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_type);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);


        TextView project = (TextView) helper.getView(R.id.tv_member_xiangmu   );




        // Both branches set the image, so a recycled row gets this card's picture or the default
        // rather than the one it showed before.
        if (!TextUtils.isEmpty(item.getThumb())){
            ImageUrl.setImageURL(mContext,viewById,item.getThumb(),0);
        }else{
            viewById.setImageResource(R.drawable.new_common_bg_hei);
        }
        name.setText(item.getName());
        project.setText(item.getPro_name());

        // Example: numbers 5 and gift_numbers 1 give 买5送1.
        tv_type.setText("买"+ item.getNumbers()+"送"+ item.getGift_numbers());


        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);


        AppUtils.setPriceTextNoColor(mContext, item.getPrice(), total_price);  //主要显示价格




        // Only one valid_type check can match. valid_type must be non-null, and for types 2 and 3
        // begin and end must parse as long values. Type 2 gives a begin至end range, type 3 an end
        // date, type 4 a day count. Other values leave tv_time unchanged.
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
