/*
 * Binds FosterInfo entries to R.layout.fostermennage_item rows that show the member, phone, pet,
 * breed, stay period and cost, reading the entity's public fields directly. The delete, print and
 * top views are registered as BaseQuickAdapter child-click targets, so the owning screen tells
 * them apart by view id in its child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class FosterMennageAdapter extends BaseQuickAdapter<FosterInfo, BaseViewHolder> {
    public FosterMennageAdapter(List<FosterInfo> list) {
        super(R.layout.fostermennage_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterInfo item) {
        TextView tv_members=helper.getView(R.id.tv_menber_name);
        // These two ids come from the com.calmeno.tatavet R class, not com.calmeno.clb.R.
        TextView tv_phone=helper.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_pet_name=helper.getView(R.id.tv_pet_name);
        TextView tv_kind=helper.getView(R.id.tv_kind);
        TextView tv_time=helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_isPast=helper.getView(R.id.tv_isPast);
        TextView tv_cost=helper.getView(R.id.tv_cost);
        // Registered on every bind, so recycled rows keep reporting clicks for their current
        // position.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_print);
        helper.addOnClickListener(R.id.cst_top);

        tv_members.setText(item.truename);
        tv_phone.setText(item.phone);
        tv_pet_name.setText(item.petname);
        // A null or empty breed shows "暂无" (none).
        if (TextUtils.isEmpty(item.breedname)){
            tv_kind.setText("暂无");
        }else {
            tv_kind.setText(item.breedname);
        }
        // An empty endtime or "0" means the pet is still boarded: only the start is shown,
        // followed by "寄养中" (in foster care) and padding spaces. startime must be numeric in both
        // branches.
        if (TextUtils.isEmpty(item.endtime)||item.endtime.equals("0")){
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.startime))+" -- 寄养中                    ");
        }else {
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.startime))+" -- "+TimeUtils.getTimeStrDate3(Long.parseLong(item.endtime)));

        }
        // This view always shows "暂无", whatever the item holds.
        tv_isPast.setText("暂无");
        // ys_amount is parsed as a double and shown with two decimals, e.g. "120" becomes
        // "￥120.00"; a null or non-numeric value throws.
        tv_cost.setText("￥"+ String.format("%.2f",Double.valueOf(item.ys_amount)));

    }

}
