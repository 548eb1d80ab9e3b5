/*
 * Fills the shared recycle-list row with live-animal entries. It shows name and type on top, sex
 * and purchase price in the middle, sale price and operator at the bottom, and delete time on the
 * last row. The middle and last rows are made visible on every bind. The tv_recover button is
 * registered so the host's item-child click listener receives taps on it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewRecycleLivingEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycleLivingAdapter extends BaseQuickAdapter<NewRecycleLivingEntity, BaseViewHolder> {

    public NewRecycleLivingAdapter(List<NewRecycleLivingEntity> data) {
        super(R.layout.new_recycle_serve_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycleLivingEntity item) {
        helper.addOnClickListener(R.id.tv_recover);
        TextView tv_top_left = helper.getView(R.id.tv_top_left);
        TextView tv_top_right = helper.getView(R.id.tv_top_right);
        TextView tv_middle_left = helper.getView(R.id.tv_middle_left);
        TextView tv_middle_right = helper.getView(R.id.tv_middle_right);
        TextView tv_buttom_left = helper.getView(R.id.tv_buttom_left);
        TextView tv_buttom_right = helper.getView(R.id.tv_buttom_right);
        TextView tv_last_left = helper.getView(R.id.tv_last_left);
        LinearLayout rl_middle = helper.getView(R.id.rl_middle);
        RelativeLayout rl_last = helper.getView(R.id.rl_last);
        rl_last.setVisibility(View.VISIBLE);
        rl_middle.setVisibility(View.VISIBLE);

        tv_top_left.setText("活体名称：" + item.getName());
        tv_top_right.setText(item.getType_name());

        // Sex code "1" maps to the male label, and every other value, including an empty string,
        // maps to the female label. getSex() must not return null here, because equals is called
        // on it.
        if (item.getSex().equals("1")) {
            tv_middle_left.setText("性别：弟弟");
        } else {
            tv_middle_left.setText("性别：妹妹");
        }
        // Both price texts are appended without formatting, so each shows exactly what the entity
        // returns.
        tv_middle_right.setText("进价：" + item.getP_price());
        tv_buttom_left.setText("售价：" + item.getSell_price());

        // Operator and delete-time texts are set only when data is present. On a recycled row they
        // are cleared when the new item lacks them.
        if (item.getDelete_manager() != null && !TextUtils.isEmpty(item.getDelete_manager())) {
            tv_buttom_right.setText("操作人：" + item.getDelete_manager());
        } else {
            tv_buttom_right.setText("");
        }
        // A delete time of "0" is treated like an empty one. For example, "0" clears the text,
        // while a numeric string is parsed with Long.valueOf and formatted by getTimeStrDatehhmm.
        if (!TextUtils.isEmpty(item.getDelete_time()) && !item.getDelete_time().equals("0")) {
            tv_last_left.setText("删除时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getDelete_time())));
        } else {
            tv_last_left.setText("");
        }
    }
}
