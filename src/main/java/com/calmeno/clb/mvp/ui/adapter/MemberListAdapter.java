/*
 * Shows a list of members in an android.widget.BaseAdapter. Each row shows phone, real name and
 * pets on one line. updateData appends to an internal list that the adapter owns, and getView
 * reuses inflated rows through a ViewHolder kept in the row's tag. Only the first row shows the
 * close icon, and tapping it empties the whole list, just as clearData does.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseAdapter {
    private final LayoutInflater mLayoutInflater;
    /**
     * Starts empty and is never replaced, so getCount is 0 until updateData adds entries.
     */
    private List<UserInfo> data = new ArrayList<UserInfo>();

    public MemberListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each member
     * twice. A null or empty list is ignored and causes no redraw.
     */
    public void updateData(List<UserInfo> data) {
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        final UserInfo item = (UserInfo) getItem(i);
        final int id = item.id;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.member_list, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.item_title);
            viewHolder.tvPhone = (TextView) convertView.findViewById(R.id.item_phone);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Looked up on every bind rather than kept in the holder. A new listener replaces the old
        // one each time, so a recycled row never keeps a stale click handler.
        ImageView ivX = (ImageView) convertView.findViewById(R.id.item_X);
        ivX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.clear();
                notifyDataSetChanged();
            }
        });
        // Visibility is set in both branches because rows are recycled. A row that was first at
        // one time must hide the icon again when it is bound at a later position.
        if (i == 0){
            ivX.setVisibility(View.VISIBLE);
        }else {
            ivX.setVisibility(View.GONE);
        }
        viewHolder.tvPhone.setText(item.phone + "  "+item.truename + "  "+item.pets);
        return convertView;
    }

    static class ViewHolder {
        public TextView tvTitle;
        public TextView tvPhone;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the member's own id rather than the position, which getPhone can then use for
        // lookup.
        return data.get(i).id;
    }

    /**
     * Linear scan that returns the phone of the first entry whose id matches, or an empty string
     * when no entry matches.
     */
    public String getPhone(long id){
        for (UserInfo userInfo:data
             ) {
            if (userInfo.id == id){
                return userInfo.phone;
            }
        }
        return "";
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }
}
