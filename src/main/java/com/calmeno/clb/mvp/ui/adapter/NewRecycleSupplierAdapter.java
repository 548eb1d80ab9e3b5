/*
 * Fills the shared recycle-list row with supplier entries: company name on top, contact and
 * telephone in the middle, join time and deleting operator at the bottom, and delete time on the
 * last row. On every bind the middle and last rows are shown and the top-right text is hidden.
 * Contact and telephone treat the literal string "null" as absent. The operator and delete-time
 * fields keep their labels with nothing after them when data is missing. tv_recover is registered
 * so taps reach the host's item-child click listener.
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
import com.calmeno.clb.mvp.model.entity.NewRecycleSupplierEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRecycleSupplierAdapter extends BaseQuickAdapter<NewRecycleSupplierEntity, BaseViewHolder> {

    public NewRecycleSupplierAdapter(List<NewRecycleSupplierEntity> data) {
        super(R.layout.new_recycle_serve_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRecycleSupplierEntity item) {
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

        tv_top_left.setText(item.getCompanyname());
        // The top-right text is hidden on every bind, since this adapter never writes a value into
        // it.
        tv_top_right.setVisibility(View.GONE);

        // The literal string "null" counts as absent. An empty contact shows only the label, and
        // like the telephone field below, the field is always overwritten.
        if (!TextUtils.isEmpty(item.getContact())) {
            if (item.getContact().equals("null")) {
                tv_middle_left.setText("联系人：");
            } else {
                tv_middle_left.setText("联系人：" + item.getContact());
            }
        } else {
            tv_middle_left.setText("联系人：");
        }

        // Telephone shows no label at all: empty, null or "null" all give an empty text. For
        // example, "null" yields "" while "123" is shown as 123.
        if (TextUtils.isEmpty(item.getTelephone())) {
            tv_middle_right.setText("");
        } else {
            if (item.getTelephone().equals("null")) {
                tv_middle_right.setText("");
            } else {
                tv_middle_right.setText(item.getTelephone());
            }
        }
        // When present, the join time must be a numeric string. An empty value shows a slash,
        // unlike the operator and delete-time fields below, which show only their labels.
        if (!TextUtils.isEmpty(item.getInputtime())) {
            tv_buttom_left.setText("加入时间：" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getInputtime())));
        } else {
            tv_buttom_left.setText("加入时间：" + "/");
        }


        // A null or empty operator leaves only the operator label.
        if (item.getDelete_manager() != null && !TextUtils.isEmpty(item.getDelete_manager())) {
            tv_buttom_right.setText("操作人：" + item.getDelete_manager());
        } else {
            tv_buttom_right.setText("操作人：");
        }
        // A delete time of "0" counts as absent, leaving only the label; any other non-empty value
        // must parse as a long.
        if (!TextUtils.isEmpty(item.getDelete_time()) && !item.getDelete_time().equals("0")) {
            tv_last_left.setText("删除时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getDelete_time())));
        } else {
            tv_last_left.setText("删除时间：");
        }

    }
}
