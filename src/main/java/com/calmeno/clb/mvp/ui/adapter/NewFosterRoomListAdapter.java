/*
 * Binds each room type row with its name and room count; only the row root is a click target.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewFosterRoomListData;

import java.util.List;

public class NewFosterRoomListAdapter extends BaseQuickAdapter<NewFosterRoomListData, BaseViewHolder> {

    public NewFosterRoomListAdapter(List<NewFosterRoomListData> data) {
        super(R.layout.new_foster_roomlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterRoomListData item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_numbers = (TextView) helper.getView(R.id.tv_numbers);
        tv_name.setText(item.getRoom_type());
        // Appending "" turns numbers into a String, so setText treats it as text whatever its
        // type; for an int this avoids setText(int) reading it as a resource id.
        tv_numbers.setText(item.getNumbers() + "");
    }
}
