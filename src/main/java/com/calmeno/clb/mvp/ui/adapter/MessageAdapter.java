/*
 * Shows reminder messages in an android.widget.BaseAdapter that owns its own list. updateItem and
 * updateData append entries, and clearData empties the list. Each row shows name and reminder
 * person, the booking date and phone, and a send button. Tapping send passes the item's id, parsed
 * to int, to the listener given in the constructor. Rows are reused through a ViewHolder stored in
 * the row's tag.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private final LayoutInflater mLayoutInflater;
    private List<RemindItem> data = new ArrayList<RemindItem>();
    /**
     * Called on every send tap with no null check, so a listener must be supplied.
     */
    private MessageItemClickListener listener;

    public MessageAdapter(Context context, MessageItemClickListener listener) {
        mLayoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Appends one item and redraws, even if the same item is already present.
     */
    public void updateItem(RemindItem newAddItem) {
        data.add(newAddItem);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current entries. A null or empty list is ignored without a redraw.
     */
    public void updateData(List<RemindItem> data) {
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        final RemindItem item = (RemindItem) getItem(i);
        final String mId = item.id;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.message_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.message_item_title);
            viewHolder.tvDatePhone = (TextView) convertView.findViewById(R.id.message_item_date_phone);
            viewHolder.tvSend = (TextView) convertView.findViewById(R.id.message_item_send);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(item.name + "\n" + item.remindman);
        // bespeaktime is formatted as a year-month-day string, followed by the phone on a second
        // line.
        viewHolder.tvDatePhone.setText(TimeUtils.getYMDFromLong(item.bespeaktime) + "\n" + item.phone);
        // A fresh listener is set on each bind, so a recycled row sends the id of the item it
        // shows now. The id must be a numeric string, or Integer.valueOf throws a
        // NumberFormatException on tap.
        viewHolder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnItemClickListener(Integer.valueOf(mId));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        public TextView tvTitle;
        public TextView tvDatePhone;
        public TextView tvSend;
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
        // Returns the position, not the item id, so ids change when items are cleared or appended.
        return i;
    }


    /**
     * Like MemberListAdapter.clearData, this calls notifyDataSetChanged, so the list
     * redraws at once.
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Implemented by the adapter's owner to act on the tapped reminder's numeric id.
     */
    public interface MessageItemClickListener {
        void OnItemClickListener(int id);
    }
}
