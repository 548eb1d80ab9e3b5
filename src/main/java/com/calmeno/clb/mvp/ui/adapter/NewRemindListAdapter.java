/*
 * Binds reminder entries to list rows showing the name, the reminded person with phone in
 * brackets, a time and send-status line, and a background that marks selected rows. The whole row
 * container is registered as a clickable child, and each item's check flag decides its background.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRemindListAdapter extends BaseQuickAdapter<NewTabRemindData, BaseViewHolder> {
    String state = "";

    public NewRemindListAdapter(List<NewTabRemindData> data, String state) {
        super(R.layout.new_remindlist_item, data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTabRemindData item) {
        helper.addOnClickListener(R.id.item_main);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_user = helper.getView(com.calmeno.tatavet.R.id.tv_user);
        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        LinearLayout ll_item = helper.getView(R.id.item_main);
        tv_name.setText(item.getName());
        // Remindman and phone are joined with brackets; for example, "A" and "123" give "A(123)".
        tv_user.setText(item.getRemindman() + "(" + item.getPhone() + ")");
        // With a remind time, the text is the formatted time, a bar and the status; without one,
        // only the status is shown. A present time must parse as a long.
        if (!TextUtils.isEmpty(item.getRemind_time())) {
            String time = TimeUtils.getTimeStrDate3(Long.valueOf(item.getRemind_time()));
            // A reminder counts as sent when either the SMS or the WeChat flag is "1"; is_sms "0"
            // with is_wechat "1" gives the sent label. Both flags must be non-null, since equals
            // is called on them.
            if (item.getIs_sms().equals("1") || item.getIs_wechat().equals("1")) {
                tv_time.setText(time + " | " + "已发送");
            } else {
                tv_time.setText(time + " | " + "未发送");
            }
        } else {
            if (item.getIs_sms().equals("1") || item.getIs_wechat().equals("1")) {
                tv_time.setText("已发送");
            } else {
                tv_time.setText("未发送");
            }
        }

        // Both branches set a background, so a reused row drops the highlight left by a previously
        // checked item.
        if (item.isCheck()) {
            ll_item.setBackgroundResource(R.drawable.new_common_bg2_selete_huang);
        } else {
            ll_item.setBackgroundResource(R.drawable.new_common_bg2);
        }
    }
}
