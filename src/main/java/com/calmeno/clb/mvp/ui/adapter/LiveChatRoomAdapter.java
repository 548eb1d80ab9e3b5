/*
 * Renders chat-room messages as single text lines, choosing between message only, viewer name
 * only, or name plus message depending on which of the two strings is empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LiveChatRoomEntity;
import com.calmeno.clb.utils.TextViewUtil;

import java.util.List;

public class LiveChatRoomAdapter extends BaseQuickAdapter<LiveChatRoomEntity, BaseViewHolder> {

    public LiveChatRoomAdapter(List<LiveChatRoomEntity> data) {
        super(R.layout.item_live_rv_chat_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatRoomEntity item) {
        TextView tv_msg = helper.getView(R.id.tv_msg);
        // The color is reset on every bind so a recycled row does not keep the name-only color.
        tv_msg.setTextColor(Color.parseColor("#FFFFFF"));
        if(TextUtils.isEmpty(item.getViewerName())){
            tv_msg.setText(item.getMessege());
        }else {
            // A name with no message is shown alone in a second fixed color; with both present,
            // TextViewUtil builds styled text from the name, the colorYellowish resource and the
            // message.
            if(TextUtils.isEmpty(item.getMessege())){
                tv_msg.setText(item.getViewerName());
                tv_msg.setTextColor(Color.parseColor("#FFD88C"));
            }else {
                tv_msg.setText(TextViewUtil.getSpanRoundBackgroundColor(item.getViewerName(),mContext.getResources().getColor(R.color.colorYellowish),item.getMessege()));
            }
        }
    }
}
