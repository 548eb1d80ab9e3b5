/*
 * Binds the user's messages, with each row showing title, subtitle, content and time. A tv_bg view
 * is shown only while is_read is "0". A details button reports its clicks to the list's
 * child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyMessage;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 *
 * 我的消息
 * */
public class CommerceCollegeMyMessageAdapter extends BaseQuickAdapter<CommerceCollegeMyMessage, BaseViewHolder> {
    public CommerceCollegeMyMessageAdapter(@Nullable List<CommerceCollegeMyMessage> data) {
        super(R.layout.commercecollegemymessage_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeMyMessage item) {
        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_jianjie = helper.getView(R.id.tv_jianjie);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_xiangqing = helper.getView(R.id.tv_xiangqing);
        TextView tv_bg = helper.getView(R.id.tv_bg);
        // Registering the child click lets the hosting screen handle the details button through
        // the adapter's item child click listener.
        helper.addOnClickListener(R.id.tv_xiangqing);
        tv_title.setText(item.getTitle());
        tv_jianjie.setText(item.getSubtitle());
        tv_content.setText(item.getContent());
        // Only "0" and "1" are handled for is_read and for type. Other values leave the visibility
        // from the recycled row.
        if (item.getIs_read().equals("0")){
            tv_bg.setVisibility(View.VISIBLE);
        } else if (item.getIs_read().equals("1")){
            tv_bg.setVisibility(View.GONE);
        }
        if (item.getType().equals("0")){
            tv_xiangqing.setVisibility(View.GONE);
        } else if (item.getType().equals("1")){
            tv_xiangqing.setVisibility(View.VISIBLE);
        }
        // The zero check reads inputtime, while the shown date is formatted from show_time by
        // TimeUtils.getTimeStrDate3. show_time must be numeric, since Long.parseLong throws
        // otherwise.
        if (item.getInputtime().equals("0")){
            tv_time.setText("0");
        } else {
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getShow_time())));
        }
    }
}
