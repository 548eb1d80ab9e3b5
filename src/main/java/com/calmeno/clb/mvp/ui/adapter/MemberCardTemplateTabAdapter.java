/*
 * Shows stored-value member card templates as text-only tab rows with the name, the raw price, a
 * type label, a note and a validity line. Constants.getNewUseTypeToName turns the use_type code
 * into the type label. Delete, edit, detail and main taps are registered as child clicks for the
 * hosting screen.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardTemplateTabAdapter extends BaseQuickAdapter<MemberCardTemplate, BaseViewHolder> {
    public MemberCardTemplateTabAdapter(List<MemberCardTemplate> lists) {
        super(R.layout.membercardtemplate_tab_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardTemplate item) {

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_detail);


       TextView name = (TextView) helper.getView(R.id.tv_member_name);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_validity = (TextView) helper.getView(R.id.tv_validity);
        TextView tv_note = (TextView) helper.getView(R.id.tv_note);


        TextView tv_type= (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_type);
        tv_type.setText(Constants.getNewUseTypeToName(item.getUse_type())); //会员卡类型

        tv_note.setText(item.getNote());



        name.setText(item.getName());
        // The price string is set as it is, with no currency formatting here.
        tv_price.setText(item.getPrice());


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
