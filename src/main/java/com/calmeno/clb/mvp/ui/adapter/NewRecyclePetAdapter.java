/*
 * Fills the shared recycle-list row with pet entries: pet name and breed on top, sex and owning
 * member in the middle, birthday and deleting operator at the bottom, and delete time on the last
 * row. Both optional rows are made visible on every bind. The birthday, operator and delete-time
 * fields fall back to their label plus a slash when data is missing. tv_recover is registered so
 * the host's item-child click listener receives taps.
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
import com.calmeno.clb.mvp.model.entity.NewRecyclePetEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecyclePetAdapter extends BaseQuickAdapter<NewRecyclePetEntity, BaseViewHolder> {
    public NewRecyclePetAdapter(List<NewRecyclePetEntity> data) {
        super(R.layout.new_recycle_serve_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecyclePetEntity item) {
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


        tv_top_left.setText(item.getPet_name());
        tv_top_right.setText(item.getBreed());

        // Sex code "1" gives the male label and any other code gives the female one. getSex() must
        // return non-null, since equals is called on it.
        if (item.getSex().equals("1")) {
            tv_middle_left.setText("性别：弟弟");
        } else {
            tv_middle_left.setText("性别：妹妹");
        }
        // The owning member's name is appended as returned by the entity.
        tv_middle_right.setText("所属会员：" + item.getName());

        // When present, the birthday must be a numeric string for Long.valueOf; an empty or null
        // value shows the label and a slash.
        if (!TextUtils.isEmpty(item.getBirthday())) {
            tv_buttom_left.setText("生日：" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getBirthday())));
        } else {
            tv_buttom_left.setText("生日：" + "/");
        }


        // An absent operator or delete time shows "/".
        if (item.getDelete_manager() != null && !TextUtils.isEmpty(item.getDelete_manager())) {
            tv_buttom_right.setText("操作人：" + item.getDelete_manager());
        } else {
            tv_buttom_right.setText("操作人：" + "/");
        }
        // Here "0" also counts as no delete time, so the text reads the label followed by /.
        if (!TextUtils.isEmpty(item.getDelete_time()) && !item.getDelete_time().equals("0")) {
            tv_last_left.setText("删除时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getDelete_time())));
        } else {
            tv_last_left.setText("删除时间：" + "/");
        }
    }
}
