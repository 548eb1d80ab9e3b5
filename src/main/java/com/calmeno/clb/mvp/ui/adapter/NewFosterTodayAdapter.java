/*
 * Binds today's rooms into new_foster_today_item with the same rules as NewFosterOverviewAdapter,
 * so a change to one list's display usually needs the same change in the other. States 1 and 2
 * show a status label, free or reserved, and hide the pet block. Other states show the pet name
 * and sex label instead. The title, thumbnail and device badge are set for every state.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class NewFosterTodayAdapter extends BaseQuickAdapter<NewFosterTodayData, BaseViewHolder> {

    public NewFosterTodayAdapter(List<NewFosterTodayData> data) {
        super(R.layout.new_foster_today_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterTodayData item) {
        helper.addOnClickListener(R.id.main);

        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_room_state = (TextView) helper.getView(R.id.tv_room_state);
        TextView tv_sex = (TextView) helper.getView(R.id.tv_sex);
        RelativeLayout rl_pet_info = (RelativeLayout) helper.getView(R.id.rl_pet_info);
        TextView tv_room_type = (TextView) helper.getView(R.id.tv_room_type);
        ImageView iv_kzb = (ImageView) helper.getView(R.id.iv_kzb);

        // Both visibilities are set in each branch, so recycled rows never show the status label
        // and the pet block together.
        if (item.getState() == 1) {
            rl_pet_info.setVisibility(View.GONE);
            tv_room_state.setVisibility(View.VISIBLE);
            tv_room_state.setText("空闲");
        } else if (item.getState() == 2) {
            rl_pet_info.setVisibility(View.GONE);
            tv_room_state.setVisibility(View.VISIBLE);
            tv_room_state.setText("已预约");
        } else {
            rl_pet_info.setVisibility(View.VISIBLE);
            tv_room_state.setVisibility(View.GONE);
            // The sex label is keyed on breed_small_id, not breed_name.
            Constants.setSexName(item.getBreed_small_id(), item.getSex(), tv_sex);
            tv_name.setText(item.getPetname());
        }
        tv_room_type.setText(item.getRoom_type() + "-" + item.getName());

        ImageView iv = (ImageView) helper.getView(R.id.iv);
        ImageUrl.setImageURLFromRes(mContext, iv, item.getThumb(), R.mipmap.living_logo, 0);

        // device_id must be non-null; any value but "0" shows the iv_kzb badge.
        if(!item.getDevice_id().equals("0")){
            iv_kzb.setVisibility(View.VISIBLE);
        } else {
            iv_kzb.setVisibility(View.GONE);
        }
    }
}
