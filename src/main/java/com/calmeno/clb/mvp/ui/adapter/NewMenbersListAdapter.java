/*
 * Lists members with name, phone, member code and one metric picked by the type string. The type
 * given at construction or through setType decides what fills the time line: join time, balance,
 * spend amount, spend count, points or last spend time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewMenbersListAdapter extends BaseQuickAdapter<NewMenbersList,BaseViewHolder> {
    String type;
    /**
     * setType does not notify the adapter. Only rows bound after this call use the new type, and
     * visible rows keep their old metric until they are rebound.
     */
    public void setType(String type){
        this.type=type;
    }
    public NewMenbersListAdapter(List<NewMenbersList> data,String type) {
        super(R.layout.newmenberslist_item,data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewMenbersList item) {
        holder.addOnClickListener(R.id.tv_edit);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.main);
        TextView tv_time=holder.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_phone=holder.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_name=holder.getView(com.calmeno.tatavet.R.id.tv_name);
        tv_name.setText(item.getName());
        tv_phone.setText(item.getPhone());
        // An empty code clears the number line, so a recycled row does not keep another member's
        // code.
        if (!TextUtils.isEmpty(item.getCode())) {
            holder.setText(R.id.tv_member_num, "会员编号:" + item.getCode());
        } else {
            holder.setText(R.id.tv_member_num, "");
        }
        // type must be non-null because equals is called on it. For type "1", inputtime must be a
        // numeric string for Long.parseLong.
        if (type.equals("1")) {
            tv_time.setText("加入时间 " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
        }
        if (type.equals("2")) {
            tv_time.setText("剩余金额 " + item.getBalance());
        }
        if (type.equals("3")) {
            tv_time.setText("消费金额 " + item.getConsume_amount());
        }
        if (type.equals("4")) {
            tv_time.setText("消费次数 " + item.getConsume_numbers());
        }
        if (type.equals("5")) {
            tv_time.setText("剩余积分 " + item.getIntegral());
        }
        if (type.equals("6")) {
            // A last_consume of "0" shows the no-spend label. Any other value is parsed as a
            // timestamp, so it must be numeric.
            if (!TextUtils.equals(item.getLast_consume(), "0")) {
                tv_time.setText("消费时间 " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getLast_consume())));
            } else {
                tv_time.setText("消费时间 无");
            }
        }

    }
}
