/*
 * Fills the shared recycle-list row with service entries: name and type on top, sale price and
 * deleting operator in the middle, and delete time at the bottom. Unlike the other recycle
 * adapters, it does not change the visibility of the middle or last rows, so they keep whatever
 * visibility the layout gives them. tv_recover is registered as a clickable child so taps reach
 * the host.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewRecycleServeEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycleServeAdapter extends BaseQuickAdapter<NewRecycleServeEntity, BaseViewHolder> {
    public NewRecycleServeAdapter(List<NewRecycleServeEntity> data) {
        super(R.layout.new_recycle_serve_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycleServeEntity item) {
        helper.addOnClickListener(R.id.tv_recover);
        TextView tv_top_left = helper.getView(R.id.tv_top_left);
        TextView tv_top_right = helper.getView(R.id.tv_top_right);
        TextView tv_middle_left = helper.getView(R.id.tv_middle_left);
        TextView tv_middle_right = helper.getView(R.id.tv_middle_right);
        TextView tv_buttom_left = helper.getView(R.id.tv_buttom_left);
        TextView tv_buttom_right = helper.getView(R.id.tv_buttom_right);
        // Name, type and price are written on every bind, with labels prefixed and values appended
        // as returned.
        tv_top_left.setText("服务名称：" + item.getName());
        tv_top_right.setText("服务类型：" + item.getType_name());
        tv_middle_left.setText("售价：" + item.getTotalprice());
        // A missing operator or time clears the text on a reused row.
        if (item.getDelete_manager() != null && !TextUtils.isEmpty(item.getDelete_manager())) {
            tv_middle_right.setText("操作人:" + item.getDelete_manager());
        } else {
            tv_middle_right.setText("");
        }
        // An empty delete time or "0" clears the text; any other value must parse as a long before
        // getTimeStrDatehhmm formats it.
        if (!TextUtils.isEmpty(item.getDelete_time()) && !item.getDelete_time().equals("0")) {
            tv_buttom_left.setText("删除时间："+ TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getDelete_time())));
        } else {
            tv_buttom_left.setText("");
        }

    }
}
