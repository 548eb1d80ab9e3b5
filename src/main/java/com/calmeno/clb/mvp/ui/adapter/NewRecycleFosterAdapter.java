/*
 * Fills the shared recycle-list row layout with foster records: customer name and phone on top,
 * unit price and deposit in the middle, and a start-to-end date range at the bottom. The
 * tv_recover button is registered as a clickable child, so the host's item-child click listener
 * receives taps on it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewRecycleFosterEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycleFosterAdapter extends BaseQuickAdapter<NewRecycleFosterEntity, BaseViewHolder> {
    public NewRecycleFosterAdapter(List<NewRecycleFosterEntity> data) {
        super(R.layout.new_recycle_serve_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycleFosterEntity item) {
        helper.addOnClickListener(R.id.tv_recover);
        TextView tv_top_left = helper.getView(R.id.tv_top_left);
        TextView tv_top_right = helper.getView(R.id.tv_top_right);
        TextView tv_middle_left = helper.getView(R.id.tv_middle_left);
        TextView tv_middle_right = helper.getView(R.id.tv_middle_right);
        TextView tv_buttom_left = helper.getView(R.id.tv_buttom_left);
        TextView tv_buttom_right = helper.getView(R.id.tv_buttom_right);
        LinearLayout rl_middle = helper.getView(R.id.rl_middle);
        // The middle row is forced visible on every bind, because the same layout also serves the
        // other recycle adapters.
        rl_middle.setVisibility(View.VISIBLE);


        tv_top_left.setText(item.getTruename());
        tv_top_right.setText(item.getPhone());

        // Price and deposit are concatenated as returned, so a null value shows as the text null.
        tv_middle_left.setText("寄养单价：" + item.getPrice());
        tv_middle_right.setText("预存金额：" + item.getDeposit());

        // Both timestamps must be present to show a range; if either is empty or null, the text
        // falls back to the label and a slash. Each present value must parse as a long, or
        // Long.valueOf throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getStartime()) && !TextUtils.isEmpty(item.getEndtime())) {
            tv_buttom_left.setText("起止时间：" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getStartime())) + "至" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getEndtime())));
        } else {
            tv_buttom_left.setText("起止时间：" + "/");
        }
    }
}
