/*
 * Binds the day's boarding rooms to rows, switching between a status label and a pet info block
 * according to the room's numeric state. Each row also shows the room type joined to the room
 * name, plus a thumbnail. The whole row is the child click target.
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

public class NewTabFosterHotelTypeAdapter extends BaseQuickAdapter<NewFosterTodayData, BaseViewHolder> {
    public NewTabFosterHotelTypeAdapter(List<NewFosterTodayData> data) {
        super(R.layout.newtab_foster_hoteltype_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterTodayData item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_room_state = (TextView) helper.getView(R.id.tv_room_state);
        TextView tv_sex = (TextView) helper.getView(R.id.tv_sex);
        RelativeLayout rl_pet_info = (RelativeLayout) helper.getView(R.id.rl_pet_info);
        TextView tv_room_type = (TextView) helper.getView(R.id.tv_room_type);

        // 房间状态 1：空闲 2：已预约 其他：显示宠物信息
        if (item.getState() == 1) {
            rl_pet_info.setVisibility(View.GONE);
            // The pet block and the label are toggled together in every branch, so exactly one of
            // them is visible after each bind.
            tv_room_state.setVisibility(View.VISIBLE);
            tv_room_state.setText("空闲");
        } else if (item.getState() == 2) {
            rl_pet_info.setVisibility(View.GONE);
            tv_room_state.setVisibility(View.VISIBLE);
            tv_room_state.setText("已预约");
        } else {
            rl_pet_info.setVisibility(View.VISIBLE);
            tv_room_state.setVisibility(View.GONE);
            // tv_sex is handed to Constants.setSexName together with breed_small_id and sex,
            // instead of being set here.
            Constants.setSexName(item.getBreed_small_id(),item.getSex(),tv_sex);
            tv_name.setText(item.getPetname());
        }
        // The text is built as type-name, for example "Large-A01". A null part appears as the text
        // "null".
        tv_room_type.setText(item.getRoom_type() + "-" +item.getName());
        ImageView imageView = (ImageView) helper.getView(R.id.iv);
        // R.mipmap.living_logo is also passed to the loader as a resource argument.
        ImageUrl.setImageURLFromRes(mContext, imageView, item.getThumb(),
                R.mipmap.living_logo, 0);
    }
}
