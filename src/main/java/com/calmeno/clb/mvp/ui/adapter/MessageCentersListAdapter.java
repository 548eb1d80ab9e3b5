package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MessageCentersList;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * Binds one message-centre entry per row; the detail button's click is reported through the
 * adapter's child-click listener.
 */
public class MessageCentersListAdapter extends BaseQuickAdapter<MessageCentersList, BaseViewHolder> {

    public MessageCentersListAdapter(List<MessageCentersList> userInfoList) {
        super(R.layout.item_messagecenterslist, userInfoList);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageCentersList data) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_title2 = holder.getView(R.id.tv_title2);
        TextView tv_time = holder.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_red = holder.getView(R.id.tv_red);
        TextView tv_detail = holder.getView(R.id.tv_detail);
        ImageView iv = holder.getView(R.id.iv);

        // Registers tv_detail so taps on it reach the item child-click callback, not the row
        // click.
        holder.addOnClickListener(R.id.tv_detail);

        ImageUrl.setImageURL(mContext, iv, data.getThumb(), 0);

        tv_title.setText(data.getTitle());
        tv_title2.setText(data.getSub_title());
        // send_time is a numeric timestamp string; it is parsed only when non-empty, otherwise the
        // time view is left unchanged.
        if (!TextUtils.isEmpty(data.getSend_time()))
            tv_time.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(data.getSend_time())));

        // The unread dot is hidden only when is_read is exactly "1"; any other value shows it.
        if(data.getIs_read().equals("1")){
            tv_red.setVisibility(View.GONE);
        }else{
            tv_red.setVisibility(View.VISIBLE);
        }

        // A jump_type of "0" means there is nothing to open, so the detail button is hidden.
        if(data.getJump_type().equals("0")){
            tv_detail.setVisibility(View.GONE);
        }
    }

}
