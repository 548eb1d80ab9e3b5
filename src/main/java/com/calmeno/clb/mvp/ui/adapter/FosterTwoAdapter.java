/*
 * ListView adapter for Journal.JournalItem rows inflated from R.layout.foster_income_two_item,
 * built like FosterOneAdapter. It keeps a private list, appends through setData, empties through
 * clearData, and caches each row's TextViews in a holder kept on the row's tag. Unlike
 * FosterOneAdapter, each bound field is checked with TextUtils.isEmpty, which treats null and ""
 * alike. Every bound view therefore ends up with either the item's text or an empty string, and a
 * recycled row never shows the previous item's value in those views.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Journal;

import java.util.ArrayList;

public class FosterTwoAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 until setData runs; items are only added by setData and
     * removed by clearData.
     */
    private ArrayList<Journal.JournalItem> listData = new ArrayList<>();
    protected Context context;
    /**
     * Callback supplied by the constructor and kept for the adapter's lifetime.
     */
    private ButtonClickListener listener;
    public FosterTwoAdapter(Context context, ButtonClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Journal.JournalItem getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers cannot use the id to tell rows apart.
        return 0;
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Notifies only when something was removed, so clearing an empty list causes no redraw.
        if (listData.size() > 0) {
            listData.clear();
            this.notifyDataSetChanged();
        }
    }
    /**
     * 设值数据
     */
    public void setData(ArrayList<Journal.JournalItem> datas) {
        // A null list is ignored. Items are appended after existing ones, so calling this twice
        // without clearData shows both batches.
        if (datas != null) {
            listData.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Journal.JournalItem item = getItem(position);
        // A new row: inflate, look up each TextView once, and store the holder on the row's tag
        // for later reuse.
        if(convertView==null){
            convertView =  LayoutInflater.from(context).inflate(R.layout.foster_income_two_item,null);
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
            // A recycled row: the tag holds the holder created when the row was first inflated.
            holder = (ViewHolder)convertView.getTag();
        }

        // Only non-empty fields are written; an empty field clears the view.
        if(!TextUtils.isEmpty(item.ordernum))
                holder.tvOrder.setText(item.ordernum);
        else
                holder.tvOrder.setText("");

        // Input time is shown as the raw string, not formatted through TimeUtils.
        if(!TextUtils.isEmpty(item.inputtime))
                holder.tvTime.setText(item.inputtime);
        else
                holder.tvTime.setText("");

        if(!TextUtils.isEmpty(item.truename))
                holder.tvUser.setText(item.truename);
        else
                holder.tvUser.setText("");

        if(!TextUtils.isEmpty(item.petname))
                holder.tvPet.setText(item.petname);
        else
                holder.tvPet.setText("");

        if(!TextUtils.isEmpty(item.phone))
                holder.tvPhone.setText(item.phone);
        else
                holder.tvPhone.setText("");
        // The amount goes to tvHJ as received, with no number formatting.
        if(!TextUtils.isEmpty(item.amount))
                holder.tvHJ.setText(item.amount);
        else
                holder.tvHJ.setText("");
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
        public TextView tvHJ;
    }

    /**
     * Callback type the constructor stores; its method takes two string ids and a CheckBox.
     */
    public interface ButtonClickListener {
        void onClick(String iid, String oid, CheckBox cb);
    }
}
