/*
 * Shows Business entries as checkboxes, any number of which can be checked at once. setData
 * appends entries, and getView labels each checkbox with the entry's name. On a click, the new
 * checked state is stored in that entry's isCheck flag and the entry is passed to the
 * checkListener. getCheck then builds a comma-joined list of the ids of all checked entries from
 * those flags.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Business;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter2 extends BaseAdapter {
    protected Context context;
    private checkListener listener;
    public TagAdapter2(Context ctx, checkListener listener) {
        this.context = ctx;
        this.listener = listener;
    }

    private List<Business> listData = new ArrayList<>();
    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Business getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setData(List<Business> listData){
        if(listData!=null){
            this.listData.addAll(listData);
            notifyDataSetChanged();
        }
    }

    /**
     * Joins the ids of checked entries in list order and then drops the final comma. For example,
     * with ids 3 and 7 checked, the loop builds "3,7," and the method returns "3,7"; with none
     * checked it returns an empty string.
     */
    public String getCheck(){
        String str = "";
        for (int i = 0; i < listData.size(); i++) {
            Business bean = listData.get(i);
            if(bean.isCheck){
                str += bean.id +",";
            }
        }
        if(str.endsWith(",")){
            str = str.substring(0,str.lastIndexOf(","));
        }
        return str;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.sample_item, null);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Business bean = getItem(position);
        String text = "";
        if (!TextUtils.isEmpty(bean.name)) {
            text += bean.name;
        }
        holder.checkBox.setText(text);
        if (bean.isCheck) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has toggled itself before onClick runs, so isCheck is the new
                // state. The listener gets the same bean whether the box was checked or unchecked.
                boolean isCheck =   ((CheckBox)v).isChecked();
                changeSelect(position,isCheck);
                listener.check(bean);
            }
        });

        return convertView;
    }


    /**
     * Only the clicked row changes, so other checked entries stay checked. An out-of-range
     * position changes no flag, but the list is still redrawn.
     */
    private void changeSelect(int position,boolean isCheck) {
        if(position >= 0 && position<listData.size() ){
            listData.get(position).isCheck = isCheck;
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public CheckBox checkBox;
    }

    public interface checkListener{
       public void check(Business bean);
    }
}
