/*
 * Lists count-based card templates in a tab as text-only rows. Each row shows the name, the raw
 * price, the project name in the type view, the buy-N-get-M counts, a note and a validity line.
 * Delete, edit, detail and main taps are registered as child clicks for the hosting screen.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardCiTemplateTabAdapter extends BaseQuickAdapter<MemberCiCardTemplate, BaseViewHolder> {
    public MemberCardCiTemplateTabAdapter(List<MemberCiCardTemplate> lists) {
        super(R.layout.membercardtemplate_ci_tab_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCiCardTemplate item) {

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_detail);


       TextView name = (TextView) helper.getView(R.id.tv_member_name);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_type = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_type);
        TextView tv_num = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_num);



        TextView tv_validity = (TextView) helper.getView(R.id.tv_validity);
        TextView tv_note = (TextView) helper.getView(R.id.tv_note);



        tv_note.setText(item.getNote());



        name.setText(item.getName());
        // The price string is set as it is, unlike the card-style rows, which pass it through
        // AppUtils.setPriceTextNoColor.
        tv_price.setText(item.getPrice());



        tv_type.setText(item.getPro_name()); //会员卡类型  换成项目名称

        // For numbers 8 and gift_numbers 2 this reads 买8送2.
        tv_num.setText("买"+ item.getNumbers()+"送"+ item.getGift_numbers()); //次卡的时候有赠送




        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);

        //1永久有效 2开始至结束 3结束日期 4领取后多少天有效
        if (item.getValid_type().equals("1")){ //永久有效
            tv_validity.setText("永久有效");

        }
        if (item.getValid_type().equals("2")){  //时间段


            tv_validity.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()))
                    +"至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

        }
        if (item.getValid_type().equals("3")){  //结束日期

            tv_validity.setText("有效期至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

        }
        if (item.getValid_type().equals("4")){  //领取后多少天有效
            tv_validity.setText(item.getDays()+"天后到期");

        }




    }



}
