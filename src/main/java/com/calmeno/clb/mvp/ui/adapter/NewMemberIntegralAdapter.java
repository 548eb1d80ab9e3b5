/*
 * Binds member point records: input time joined to the member's true name, the title as blue
 * HTML-coloured text, and the point change in a fixed colour. Non-negative values get a leading
 * "+".
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberIntegral;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewMemberIntegralAdapter extends BaseQuickAdapter<MemberIntegral, BaseViewHolder> {
    public NewMemberIntegralAdapter(List<MemberIntegral> data) {
        super(R.layout.newmemberintegraladapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberIntegral item) {
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvTime = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tvOrder = (TextView) helper.getView(R.id.tv_order);
        // inputtime must be a decimal string because Long.parseLong throws on anything else.
        tvTime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())) + "|" + item.getTruename());
        // The title is placed inside a font tag before Html.fromHtml, so any markup in the title
        // is interpreted rather than shown literally.
        tvOrder.setText(Html.fromHtml("<font color='#0290FE'>" + item.getTitle() + "</font>" + ""));
        tvPrice.setTextColor(Color.parseColor("#FF6B7D"));
        // The point is parsed only to test its sign, and the text shown is the original string.
        // For example "12" shows as "+12", "0" as "+0", and "-3" stays "-3".
        if (Float.parseFloat(item.getPoint()) >= 0) {
            tvPrice.setText("+" + item.getPoint());
        } else {
            tvPrice.setText(item.getPoint());
        }
    }
}
