/*
 * Shows send records: the target number, success or failure, the content, the formatted send time
 * and the sender.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SendRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class SendRecordAdapter extends BaseQuickAdapter<SendRecord, BaseViewHolder> {
    public SendRecordAdapter(List<SendRecord> data) {
        super(R.layout.sendrecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendRecord item) {
        helper.setText(R.id.order1,"发送号码 "+item.getSendphone());
        String status = item.getStatus();

        // Only status "1" counts as success; any other value shows failure, and a null status
        // throws at equals.
        if (status.equals("1")){
            helper.setText(R.id.num2,"发送成功");
        }else {
            helper.setText(R.id.num2,"发送失败");
        }
        helper.setText(R.id.tv_privce5,"     "+item.getContent());
        // sendtime must be a numeric string, because Long.parseLong throws NumberFormatException
        // on anything else, including null.
        helper.setText(R.id.time9, TimeUtils.getTimeStrDate3(Long.parseLong(item.getSendtime())));
        helper.setText(R.id.name10,"发送者 "+item.getSendman());
    }
}
