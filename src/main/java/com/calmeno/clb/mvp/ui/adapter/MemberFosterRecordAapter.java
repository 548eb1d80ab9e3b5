/*
 * Binds each pet stay record of a member to a row of the shared small-shop layout, reusing that
 * layout's commission view ids. A row shows the order number, record time, stay period, total, pet
 * name, day count and discount.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberFosterRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberFosterRecordAapter extends BaseQuickAdapter<MemberFosterRecord, BaseViewHolder> {
        public MemberFosterRecordAapter(List<MemberFosterRecord> lists) {
        super(R.layout.smallshop_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberFosterRecord item) {
        TextView tv_time =  helper.getView(R.id.commission_item_time);  //时间
        TextView orderNumber =  helper.getView(R.id.commission_item_order);//订单号
        TextView petName =  helper.getView(R.id.commission_item_name);  //宠物名字
        TextView fosterNumber =  helper.getView(R.id.commission_item_number); //寄养卡号
        TextView item_price =  helper.getView(R.id.commission_item_price);//当前折扣
        TextView item_tcd =  helper.getView(R.id.commission_item_tcd);//总价

        TextView item_total =  helper.getView(R.id.commission_item_total);//住店时间
        TextView item_tc =  helper.getView(R.id.commission_item_tc);//天数



           orderNumber.setText(item.getOrdernum());

            // inputtime, startime and endtime must be non-null whole-number strings, or
            // Long.parseLong throws. All three are formatted by TimeUtils.getTimeStrDate3.
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));  //时间


            // The stay period reads as the start date, then 至, then the end date.
            item_total.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getStartime()))+"至"+TimeUtils.getTimeStrDate3(Long.parseLong(item.getEndtime())));


            item_tcd.setText("总价 ￥"+item.getAmount());


            petName.setText(item.getPetname());//宠物名字
            item_tc.setText("天数 "+item.getDays()); //天数
            // The ratio is shown as a percentage: ratio 85 gives 折扣 85%.
            item_price.setText("折扣 "+item.getRatio()+"%");


    }
}
