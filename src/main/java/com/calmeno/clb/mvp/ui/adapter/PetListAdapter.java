/*
 * Backs a ListView of pets. updateData appends non-empty batches to an internal list, and getView
 * inflates or recycles a row that shows each pet's nickname. clearData, or a tap on the icon in
 * the first row, empties the list. Each of these changes calls notifyDataSetChanged, so the list
 * view asks getCount again and redraws.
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
import com.calmeno.clb.mvp.model.entity.PetInfo;

import java.util.ArrayList;
import java.util.List;

public class PetListAdapter extends BaseAdapter {
    private final LayoutInflater mLayoutInflater;
    /**
     * Grows only by appending, because updateData never replaces existing entries, so reloading
     * from scratch takes clearData first.
     */
    private List<PetInfo> data = new ArrayList();

    public PetListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    //更新数据源
    public void updateData(List<PetInfo> data) {
        // Null or empty input is ignored, and no refresh happens.
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PetInfo customer = (PetInfo) getItem(position);
        ViewHolder vh = null;
        // Only a fresh row is inflated and has its views looked up; a recycled row reuses the
        // holder stored as its tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.member_list, parent, false);

            vh = new ViewHolder();
            vh.tvTitle = (TextView) convertView.findViewById(R.id.item_title);
            vh.tvPhone = (TextView) convertView.findViewById(R.id.item_phone);


            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Looked up and given a new listener on every call, since the holder does not cache it;
        // the listener empties the whole list, not just this row.
        final ImageView imageView = (ImageView) convertView.findViewById(R.id.item_X);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.clear();
                notifyDataSetChanged();

            }
        });

        // The else branch is needed because a recycled row that was at position 0 would otherwise
        // keep the icon visible.
        if (position == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The nickname is prefixed with six spaces of padding.
        vh.tvPhone.setText("      " + customer.getNickname());


        return convertView;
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
        return position;
    }

    static class ViewHolder {
        public TextView tvTitle;
        public TextView tvPhone;
    }

}
