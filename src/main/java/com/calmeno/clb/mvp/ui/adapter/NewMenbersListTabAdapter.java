/*
 * Tab variant of the member list. Each row shows name, id, phone, shop name, a pet shortcut and
 * one metric picked by type. Edit, delete, detail and pet are each registered as child clicks, so
 * the click listener tells the action apart by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewMenbersListTabAdapter extends BaseQuickAdapter<NewMenbersList,BaseViewHolder> {
    String type;
    /**
     * setType does not notify the adapter, so the new metric appears only on rows bound
     * afterwards.
     */
    public void setType(String type){
        this.type=type;
    }
    public NewMenbersListTabAdapter(List<NewMenbersList> data, String type) {
        super(R.layout.newmenberslist_tab_item,data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewMenbersList item) {
        holder.addOnClickListener(R.id.tv_edit);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.tv_detail);
        holder.addOnClickListener(R.id.tv_pet);
        TextView tv_pet=holder.getView(R.id.tv_pet);
        TextView tv_phone=holder.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_name=holder.getView(R.id.tv_member_name);
        TextView tv_memberid=holder.getView(R.id.tv_memberid);
        TextView tv_dianpu=holder.getView(R.id.tv_dianpu);
        // The metric goes into the tv_type view, even though the local is named tv_time.
        TextView tv_time=holder.getView(com.calmeno.tatavet.R.id.tv_type);
        tv_name.setText(item.getName());
        tv_memberid.setText(item.getId());
        tv_phone.setText(item.getPhone());
        tv_dianpu.setText(item.getShop_name());
        // A null or empty pet list hides the pet shortcut. One pet shows that pet's name, and two
        // or more show the "more" label.
        if (item.getPet_list()!=null && item.getPet_list().size()>0){
            if(item.getPet_list().size()==1){
                tv_pet.setText(item.getPet_list().get(0).getName());
            }else{
                tv_pet.setText("更多");
            }

            tv_pet.setVisibility(View.VISIBLE);
        }else{
            tv_pet.setVisibility(View.GONE);
        }
        // These are the same six cases as the plain member list. type must be non-null, and the
        // join and last-spend times must be numeric strings unless last_consume is "0".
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
            if (!TextUtils.equals(item.getLast_consume(), "0")) {
                tv_time.setText("消费时间 " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getLast_consume())));
            } else {
                tv_time.setText("消费时间 无");
            }
        }

    }
}
