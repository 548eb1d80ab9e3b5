/*
 * Shows each count-based card template as a selectable row: name, project name, buy-N-get-M
 * counts, price, a validity line and a quantity stepper. Taps on the delete, edit, main, quantity,
 * minus and plus views are registered as child clicks. The hosting screen reacts to them through
 * the adapter's item-child click listener and changes the selected count there. The minus button
 * and the count stay hidden while the selected count is "0".
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardCiSeleteTemplateAdapter extends BaseQuickAdapter<MemberCiCardTemplate, BaseViewHolder> {
    public MemberCardCiSeleteTemplateAdapter(List<MemberCiCardTemplate> lists) {
        super(R.layout.membercardtemplate_ci_selete_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCiCardTemplate item) {

        ImageView viewById = (ImageView) helper.getView(com.calmeno.tatavet.R.id.iv_card_bg);

        TextView name = (TextView) helper.getView(R.id.tv_membercard_name);
        TextView total_price = (TextView) helper.getView(R.id.tv_member_price);
        TextView tv_type = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_type);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);

        TextView project = (TextView) helper.getView(R.id.tv_member_xiangmu   );


        name.setText(item.getName());
        project.setText(item.getPro_name());

        // For numbers 10 and gift_numbers 2 the text reads 买10送2.
        tv_type.setText("买"+ item.getNumbers()+"送"+ item.getGift_numbers());




        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);





        // AppUtils.setPriceTextNoColor writes the price into total_price, using the adapter's
        // context mContext.
        AppUtils.setPriceTextNoColor(mContext, item.getPrice(), total_price);  //主要显示价格

        // The four checks test distinct valid_type values, so at most one sets tv_time, and any
        // other value leaves tv_time as it was. valid_type must not be null. For types 2 and 3,
        // begin and end must hold whole numbers for Long.parseLong.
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
            // For days 30 the text reads 30天后到期.
            tv_time.setText(item.getDays()+"天后到期");


        }

        TextView item_number = helper.getView(R.id.item_number);
        TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
        TextView tv_item_add = helper.getView(R.id.tv_item_add);
        helper.addOnClickListener(R.id.item_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);


        // The selected count is a string and must not be null, since equals is called on it below.
        item_number.setText(item.getSeletebNumbers());

        // Only a count of exactly "0" hides the minus button and the number. Any other string,
        // such as "3", shows both and sets the minus icon.
        if (item.getSeletebNumbers().equals("0")){
            tv_item_drop.setVisibility(View.GONE);
            item_number.setVisibility(View.GONE);
        }else{
            tv_item_drop.setVisibility(View.VISIBLE);
            item_number.setVisibility(View.VISIBLE);
            tv_item_drop.setBackgroundResource(R.mipmap.icon_reduce);
        }


    }


}
