/*
 * Fills the shared recycle-list row with member entries: name and phone on top, points and assets
 * in the middle, and the deleting operator and delete time at the bottom. The middle row is made
 * visible on every bind. Taps on tv_recover reach the host through BaseQuickAdapter's item-child
 * click listener. Unlike the pet and supplier adapters, a missing operator or time leaves the
 * bottom texts fully empty rather than showing a label.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewRecycleMemberEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycleMemberAdapter extends BaseQuickAdapter<NewRecycleMemberEntity, BaseViewHolder> {
    public NewRecycleMemberAdapter(List<NewRecycleMemberEntity> data) {
        super(R.layout.new_recycle_serve_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycleMemberEntity item) {
        helper.addOnClickListener(R.id.tv_recover);
        TextView tv_top_left = helper.getView(R.id.tv_top_left);
        TextView tv_top_right = helper.getView(R.id.tv_top_right);
        TextView tv_middle_left = helper.getView(R.id.tv_middle_left);
        TextView tv_middle_right = helper.getView(R.id.tv_middle_right);
        TextView tv_buttom_left = helper.getView(R.id.tv_buttom_left);
        TextView tv_buttom_right = helper.getView(R.id.tv_buttom_right);
        LinearLayout rl_middle = helper.getView(R.id.rl_middle);
        rl_middle.setVisibility(View.VISIBLE);


        tv_top_left.setText(item.getName());
        tv_top_right.setText(item.getPhone());

        // Integral and balance are appended without formatting, so their text is exactly what the
        // entity returns.
        tv_middle_left.setText("积分：" + item.getIntegral());
        tv_middle_right.setText("资产：" + item.getBalance());

        // Texts are cleared when there is no data, so a recycled row does not keep the previous
        // member's values.
        if (item.getDelete_manager() != null && !TextUtils.isEmpty(item.getDelete_manager())) {
            tv_buttom_left.setText("操作人：" + item.getDelete_manager());
        } else {
            tv_buttom_left.setText("");
        }
        // "0" counts as no delete time: delete_time "0" clears the text, while a numeric string is
        // parsed with Long.valueOf and passed to getTimeStrDatehhmm.
        if (!TextUtils.isEmpty(item.getDelete_time()) && !item.getDelete_time().equals("0")) {
            tv_buttom_right.setText("删除时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getDelete_time())));
        } else {
            tv_buttom_right.setText("");
        }
    }
}
