/*
 * Shows invited users in a single layout with avatar, name and a finish date, which
 * timestamdp2Date formats with the yyyy-MM-dd pattern. The award label gets the same completed
 * text for each row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InviteRecord;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecord, BaseViewHolder> {
    /**
     * Pattern passed to timestamdp2Date on every bind, where a new SimpleDateFormat is built from
     * it on each call.
     */
    String strDateFormat = "yyyy-MM-dd";

    public InviteRecordAdapter(List<InviteRecord> data) {
        super(R.layout.item_mine_award_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecord item) {
        CircleImageView imageView = helper.getView(R.id.iv_header);
        ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
        helper.setText(com.calmeno.tatavet.R.id.tv_name,item.getTruename());
        // The finish time is turned into a String so that its digit count can decide between
        // milliseconds and seconds.
        helper.setText(com.calmeno.tatavet.R.id.tv_time,timestamdp2Date(String.valueOf(item.getFinsh_time()), strDateFormat));
        int discounttype = item.getDiscounttype();
        if (discounttype == 2) {
            helper.setText(R.id.tv_award_explain,"已完成");
        } else {
            helper.setText(R.id.tv_award_explain,"已完成");
        }

    }

    public String timestamdp2Date(String timeAtamp, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);

        // A 13-character value is read as milliseconds and formatted directly. Any other length is
        // parsed as an int of seconds, so text that is not numeric or is beyond int range throws
        // NumberFormatException.
        if (timeAtamp.length() == 13) {
            long i = Long.parseLong(timeAtamp);
            Date date = new Date(i);//将时间戳转化为时间
            String s = simpleDateFormat.format(date);
            KLog.d("timestamp2Date将13位时间戳:" + timeAtamp + "转化为字符串:", s);
            return s;
        } else {
            int timestamp = Integer.parseInt(timeAtamp);
            // The 1000L literal makes the product a long, so 5 seconds becomes 5000 ms without
            // overflowing int for large second values.
            Date date = new Date(timestamp * 1000L);
            String s = simpleDateFormat.format(date);
            KLog.d("timestamp2Date将10位时间戳:" + timeAtamp + "转化为字符串:", s);
            return s;
        }

    }
}
