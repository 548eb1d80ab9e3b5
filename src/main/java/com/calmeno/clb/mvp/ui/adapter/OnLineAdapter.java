/*
 * Binds each online order to a row with the order number, add time, name, phone, amount and a
 * state label from Constants.getWxOrder. The ship and cancel buttons are shown according to the
 * state code. All three buttons are registered for child clicks, which BaseQuickAdapter forwards
 * by view ID. The annotated time7 field is filled by the generated binding class, while convert
 * uses its own holder lookup.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlist;
import com.calmeno.clb.utils.Constants;

import java.util.List;

/**
 * Description : 线上订单adapter
 */

public class OnLineAdapter extends BaseQuickAdapter<OnLineOrderlist, BaseViewHolder> {

    @BindView(R.id.time7)
    TextView time7;

    public OnLineAdapter(List<OnLineOrderlist> lists) {
        super(R.layout.online_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, OnLineOrderlist lists) {
        TextView order1 = holder.getView(R.id.order1);
        order1.setText(lists.getOrder_sn());
        TextView num2 = holder.getView(R.id.num2);
        num2.setText(lists.getAdd_time());
        TextView price3 = holder.getView(R.id.price3);
        price3.setText(lists.getName());
        TextView tv_discount4 = holder.getView(R.id.tv_discount4);
        tv_discount4.setText(lists.getPhone());
        TextView tv_privce6 = holder.getView(R.id.tv_privce6);
        tv_privce6.setText(lists.getOrder_amount());
        TextView time7 = holder.getView(R.id.time7);
        time7.setText(Constants.getWxOrder(lists.getStateid()));
        TextView tv_xiangxi = holder.getView(R.id.tv_xiangxi);
        TextView tv_fahuo = holder.getView(R.id.tv_fahuo);
        TextView tv_cancel = holder.getView(R.id.tv_cancel);
        holder.addOnClickListener(R.id.tv_xiangxi);
        holder.addOnClickListener(R.id.tv_fahuo);
        holder.addOnClickListener(R.id.tv_cancel);
        // Visibility is set on every bind so that recycled rows match their own order. Trace: "3"
        // shows ship only, "5" shows cancel only, and "6" is first hidden by both else branches
        // and then shows both. Any other code hides both buttons.
        if (lists.getStateid().equals("3")) {
            tv_fahuo.setVisibility(View.VISIBLE);
        } else {
            tv_fahuo.setVisibility(View.GONE);
        }
        if (lists.getStateid().equals("5")) {
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
        // This check must stay after the two above, because their else branches hide both buttons
        // when the code is "6".
        if (lists.getStateid().equals("6")){
            tv_cancel.setVisibility(View.VISIBLE);
            tv_fahuo.setVisibility(View.VISIBLE);
        }
    }
}
