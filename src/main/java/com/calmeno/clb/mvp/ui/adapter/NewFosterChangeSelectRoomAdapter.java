/*
 * Binds selectable rooms for a change-room list, reusing the today-room layout. Every row hides
 * the pet info block, shows the state label fixed as 空闲 (free) and builds its title from room type
 * and name. Taps on the row root go to the item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewFosterSelectRoomData;

import java.util.List;

public class NewFosterChangeSelectRoomAdapter extends BaseQuickAdapter<NewFosterSelectRoomData, BaseViewHolder> {

    public NewFosterChangeSelectRoomAdapter(List<NewFosterSelectRoomData> data) {
        super(R.layout.new_foster_today_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterSelectRoomData item) {
        helper.addOnClickListener(R.id.main);

        TextView tv_room_state = (TextView) helper.getView(R.id.tv_room_state);
        RelativeLayout rl_pet_info = (RelativeLayout) helper.getView(R.id.rl_pet_info);
        TextView tv_room_type = (TextView) helper.getView(R.id.tv_room_type);

        rl_pet_info.setVisibility(View.GONE);
        tv_room_state.setVisibility(View.VISIBLE);
        tv_room_state.setText("空闲");

        // Room type "A" and name "101" give "A-101"; a null part prints as "null" through string
        // concatenation.
        tv_room_type.setText(item.getRoom_type() + "-" + item.getName());

    }
}
