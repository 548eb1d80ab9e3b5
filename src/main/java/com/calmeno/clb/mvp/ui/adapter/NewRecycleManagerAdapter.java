/*
 * Fills the shared recycle-list row with manager entries, showing name and phone on top and
 * creation and last-login times in the middle. Only the top and middle rows are written. The
 * tv_recover button is registered so taps on it reach the host's item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewRecycleManagerEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycleManagerAdapter extends BaseQuickAdapter<NewRecycleManagerEntity, BaseViewHolder> {
    public NewRecycleManagerAdapter(List<NewRecycleManagerEntity> data) {
        super(R.layout.new_recycle_serve_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycleManagerEntity item) {
        helper.addOnClickListener(R.id.tv_recover);
        TextView tv_top_left = helper.getView(R.id.tv_top_left);
        TextView tv_top_right = helper.getView(R.id.tv_top_right);
        TextView tv_middle_left = helper.getView(R.id.tv_middle_left);
        TextView tv_middle_right = helper.getView(R.id.tv_middle_right);
        TextView tv_buttom_left = helper.getView(R.id.tv_buttom_left);
        TextView tv_buttom_right = helper.getView(R.id.tv_buttom_right);
        LinearLayout rl_middle = helper.getView(R.id.rl_middle);
        // The middle row is shown on every bind, since the shared layout is reused by the other
        // recycle adapters.
        rl_middle.setVisibility(View.VISIBLE);


        tv_top_left.setText(item.getTruename());
        tv_top_right.setText(item.getPhone());
        // A timestamp is formatted only when non-empty; an empty or null value shows a slash after
        // the label. A present value that is not numeric makes Long.valueOf throw.
        if (!TextUtils.isEmpty(item.getCreat_time())) {
            tv_middle_left.setText("创建时间：" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getCreat_time())));
        } else {
            tv_middle_left.setText("创建时间：" + "/");
        }
        // Same rule as the creation time: for example, an empty last_time yields the last-login
        // label followed by /.
        if (!TextUtils.isEmpty(item.getLast_time())) {
            tv_middle_right.setText("最后登录时间：" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getLast_time())));
        } else {
            tv_middle_right.setText("最后登录时间：" + "/");
        }
    }
}
