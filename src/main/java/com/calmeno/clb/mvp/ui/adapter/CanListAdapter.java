/*
 * Lists member accounts that a refund can go back to, one checkbox per account. Each item's
 * checked field ("1" or "0") is the selection state; tapping a row flips it and redraws the list.
 * getIds then returns the chosen card ids as a comma-separated string.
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
import com.calmeno.clb.mvp.model.entity.RevokeCheck;

import java.util.ArrayList;
import java.util.List;

public class CanListAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;

    private List<RevokeCheck.CanBack> data = new ArrayList<>();

    public CanListAdapter(Context ctx) {
        mLayoutInflater = LayoutInflater.from(ctx);
    }


    public void updateData(List<RevokeCheck.CanBack> c){
        if(c!=null && c.size()>0){
            data.addAll(c);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RevokeCheck.CanBack consume = (RevokeCheck.CanBack) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.revoke_list_item, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = (CheckBox) convertView.findViewById(R.id.dialog_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The checkbox is set from the model on every bind, because recycled rows would otherwise
        // keep an earlier row's check.
        holder.tvTitle.setText("费用返回到会员账户："+consume.cardname);
        if(TextUtils.equals(consume.checked,"1")){
            holder.tvTitle.setChecked(true);
        }else{
            holder.tvTitle.setChecked(false);
        }
        // The click is set on the whole row and captures this bind's position, so taps toggle the
        // model item, not just the checkbox view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSelect(position);
            }
        });
        return convertView;
    }

    /**
     * Out-of-range positions are ignored. Only "1" and "0" flip; any other value, including null,
     * stays as it is, though the list still redraws.
     */
    private void changeSelect(int mId) {
        if (mId<data.size()){
            RevokeCheck.CanBack item = data.get(mId);
            if(TextUtils.equals(item.checked,"1")){
                item.checked = "0";
            }else if (TextUtils.equals("0",item.checked)){
                item.checked = "1";
            }
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        public CheckBox tvTitle;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The card id is used as the row id: an empty id gives 0, and a non-numeric id throws
        // NumberFormatException.
        String cardid = data.get(position).cardid;
        if(TextUtils.isEmpty(cardid)){
            return  0;
        }else {
            return Long.valueOf(cardid);
        }
    }

    /**
     * Checked ids are joined with a trailing comma that is then cut off: checked cards 12 and 30
     * give "12,30". With none checked, an empty string is returned.
     */
    public String getIds(){
        String ids = "";
        for(RevokeCheck.CanBack item: data){
            if(TextUtils.equals(item.checked,"1")){
                ids+=item.cardid+",";
            }
        }
        return TextUtils.isEmpty(ids)?"":ids.substring(0,ids.length()-1);
    }

}
