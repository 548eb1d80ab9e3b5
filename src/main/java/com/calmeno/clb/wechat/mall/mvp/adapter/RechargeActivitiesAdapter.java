/*
 * Shows each recharge promotion as a row with a "充…送…" title, a validity range and a status badge,
 * and reports taps on delete and on the whole row to the item-child click listener.
 */
package com.calmeno.clb.wechat.mall.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import java.util.ArrayList;

public class RechargeActivitiesAdapter extends BaseQuickAdapter<RechargeActivitiesEntity, BaseViewHolder> {

    public RechargeActivitiesAdapter(ArrayList<RechargeActivitiesEntity> data) {
        super(R.layout.item_recharge_activities_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeActivitiesEntity item) {
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.main);
        // The title joins both amounts; for example, fullprice 100 and give 20 read "充100送20".
        helper.setText(com.calmeno.tatavet.R.id.tv_name, "充" + item.getFullprice() + "送" + item.getGive());
        // Both timestamps go through DateUtils with FORMAT_SHORT and are joined by "至".
        helper.setText(com.calmeno.tatavet.R.id.tv_time, "有效期:" + DateUtils.timeStampToDate(item.getStart_time(), DateUtils.FORMAT_SHORT) + "至" + DateUtils.timeStampToDate(item.getEnd_time(), DateUtils.FORMAT_SHORT));
        // Only status 2 gets the gray badge with "已过期"; 1 shows "进行中", and 0 or any unknown value
        // shows "未开始" on the normal badge.
        switch (item.getStatus()) {
            case 0:
                helper.setText(com.calmeno.tatavet.R.id.tv_type, "未开始");
                helper.setBackgroundRes(com.calmeno.tatavet.R.id.tv_type, R.drawable.new_common_bg_type);
                break;
            case 1:
                helper.setText(com.calmeno.tatavet.R.id.tv_type, "进行中");
                helper.setBackgroundRes(com.calmeno.tatavet.R.id.tv_type, R.drawable.new_common_bg_type);
                break;
            case 2:
                helper.setText(com.calmeno.tatavet.R.id.tv_type, "已过期");
                helper.setBackgroundRes(com.calmeno.tatavet.R.id.tv_type, R.drawable.new_common_bg_type_gray);
                break;
            default:
                helper.setText(com.calmeno.tatavet.R.id.tv_type, "未开始");
                helper.setBackgroundRes(com.calmeno.tatavet.R.id.tv_type, R.drawable.new_common_bg_type);
                break;
        }
    }
}
