/*
 * Binds each room config row of the add-room list from a RoomConfigBean: the room number text, the
 * device name text and an authorisation checkbox. Clicks on the delete, price, device, checkbox
 * and room-number views go to the adapter's item-child click listener, so the hosting screen tells
 * edits and deletion apart by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewFosterRoomListData;

import java.util.List;

public class NewFosterAddRoomAdapter extends BaseQuickAdapter<NewFosterRoomListData.RoomConfigBean, BaseViewHolder> {

    public NewFosterAddRoomAdapter(List<NewFosterRoomListData.RoomConfigBean> data) {
        super(R.layout.new_foster_addroom_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterRoomListData.RoomConfigBean item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.rntv_room_mprice);
        helper.addOnClickListener(R.id.tv_device);
        // The checkbox is also a click target, but convert only reads is_auth and never writes it
        // back, so a tap changes the box and not the bean unless the click handler updates it.
        helper.addOnClickListener(R.id.cb_is_auth);
        helper.addOnClickListener(R.id.tv_room_number);

        TextView tv_room_number = (TextView) helper.getView(R.id.tv_room_number);
        TextView tv_device = (TextView) helper.getView(R.id.tv_device);
        // The checkbox is set in every branch below, so a recycled row never keeps the previous
        // item's checked state.
        CheckBox cb_is_auth = (CheckBox) helper.getView(R.id.cb_is_auth);

        tv_room_number.setText(item.getName());
        tv_device.setText(item.getDevice_name());
        // An empty or null is_auth unchecks the box; "0" unchecks, any
        // other value checks.
        if(!TextUtils.isEmpty(item.getIs_auth())){
            if(item.getIs_auth().equals("0")){
                cb_is_auth.setChecked(false);
            }else {
                cb_is_auth.setChecked(true);
            }
        }else {
            cb_is_auth.setChecked(false);
        }
    }
}
