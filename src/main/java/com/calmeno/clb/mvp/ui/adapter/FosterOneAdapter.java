/*
 * ListView adapter for FosterOrder.Order rows inflated from R.layout.foster_income_one_item. It
 * uses the classic view-holder pattern: findViewById runs once per new row, and the holder is kept
 * in the row's tag for reuse. The rows live in a private list that the adapter owns. setData
 * appends rather than replaces, so a caller wanting a fresh list calls clearData first. Each bind
 * writes the order number, input time, user, pet, phone and amount as raw strings.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterOrder;

import java.util.ArrayList;

public class FosterOneAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 until setData runs; addAll copies the caller's elements into
     * this list.
     */
    private ArrayList<FosterOrder.Order> listData = new ArrayList<>();
    protected Context context;
    /**
     * Callback supplied by the constructor and kept for the adapter's lifetime.
     */
    private ButtonClickListener listener;
    public FosterOneAdapter(Context context, ButtonClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public FosterOrder.Order getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Notifies only when something was removed, so clearing an already empty list triggers no
        // redraw.
        if (listData.size() > 0) {
            listData.clear();
            this.notifyDataSetChanged();
        }
    }
    /**
     * 设值数据
     */
    public void setData(ArrayList<FosterOrder.Order> datas) {
        // A null list is ignored; an empty list still triggers a notify.
        if (datas != null) {
            listData.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        FosterOrder.Order item = getItem(position);
        // A null convertView means a new row, so the views are looked up once and cached in a
        // holder on the row's tag.
        if(convertView==null){
            convertView =  LayoutInflater.from(context).inflate(R.layout.foster_income_one_item,null);
            holder = new ViewHolder();
            holder.tvOrder = (TextView)convertView.findViewById(R.id.income_order);
            holder.tvTime = (TextView)convertView.findViewById(R.id.income_time);
            holder.tvUser = (TextView)convertView.findViewById(R.id.ji_yang_user);
            holder.tvPet = (TextView)convertView.findViewById(R.id.ji_yang_pet);
            holder.tvPhone = (TextView)convertView.findViewById(R.id.ji_yang_phone);
            holder.tvYC = (TextView)convertView.findViewById(R.id.ji_yang_yc);
            holder.tvHJ = (TextView)convertView.findViewById(R.id.ji_yang_hj);
            convertView.setTag(holder);
        }else{
            // A recycled row reuses the cached holder, avoiding another findViewById pass.
            holder = (ViewHolder)convertView.getTag();
        }

       // These six views are overwritten on every bind, so a recycled row shows the current item's
       // values for them.
       holder.tvOrder.setText(item.ordernum);
        holder.tvTime.setText(item.inputtime);
        holder.tvUser.setText(item.truename);
        holder.tvPet.setText(item.petname);
        holder.tvPhone.setText(item.phone);
        holder.tvHJ.setText(item.amount);
        return convertView;
    }

    /**
     * Caches the row's TextViews between binds.
     */
    class ViewHolder {
        public TextView tvOrder;
        public TextView tvTime;
        public TextView tvUser;
        public TextView tvPet;
        public TextView tvPhone;
        public TextView tvYC;
        public TextView tvZHK;
        public TextView tvHJ;
    }

    /**
     * Callback type the constructor stores; its method takes two string ids and a CheckBox.
     */
    public interface ButtonClickListener {
        void onClick(String iid, String oid, CheckBox cb);
    }
}
