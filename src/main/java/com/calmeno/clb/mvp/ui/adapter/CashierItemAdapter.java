/*
 * Lists the items in the current checkout with their price and quantity, and sends quantity
 * changes out through CashierItemClickListener instead of editing rows itself. Each row's minus,
 * plus and quantity-entry controls pass the item id to the listener, and minus also passes the
 * displayed quantity. The caller can then push the result back through updateItem, which rewrites
 * or removes the matching row by id. updateData appends rows and clearData empties them.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CashierItemAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private List<CurrentConsume> data = new ArrayList<>();
    private CashierItemClickListener listener;

    public CashierItemAdapter(Context context, CashierItemClickListener listener) {
        mLayoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Rows are matched by id, and an id not in the list is ignored. A quantity that is empty or
     * parses to zero or less removes the row, for example numbers "0". Otherwise numbers and
     * amount are copied onto the existing row.
     */
    public void updateItem(CurrentConsume consume) {
        int position = getPosition(consume);
        if (position < 0)
            return;
        if (TextUtils.isEmpty(consume.numbers) || Integer.valueOf(consume.numbers) <= 0) {
            data.remove(position);
        } else {
            data.get(position).numbers = consume.numbers;
            data.get(position).amount = consume.amount;
        }
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first index whose id equals the given id, or -1 when none does.
     */
    private int getPosition(CurrentConsume consume) {
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            CurrentConsume item = data.get(i);
            if (TextUtils.equals(consume.id, item.id)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Appends to the current rows; null or empty input returns without a redraw.
     */
    public void updateData(List<CurrentConsume> consumes) {
        if (consumes == null || consumes.size() <= 0) return;
        data.addAll(consumes);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CurrentConsume info = (CurrentConsume) getItem(position);
        // Copied into finals at bind time so each listener uses this row's id and quantity, even
        // after the holder is reused for another item.
        final String mId = info.id;
        final String number = info.numbers;
        CashierItemAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.cashier_item, parent, false);
            holder = new CashierItemAdapter.ViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.item_title);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.item_price);
            holder.tvDrop = (TextView) convertView.findViewById(R.id.cashier_item_drop);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.cashier_number);
            holder.tvAdd = (TextView) convertView.findViewById(R.id.cashier_item_add);
            convertView.setTag(holder);
        } else {
            holder = (CashierItemAdapter.ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(info.name);
        holder.tvPrice.setText("￥" + info.prices);
        holder.tvNumber.setText(info.numbers);


        holder.tvNumber.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog opens prefilled with the shown quantity; non-empty input is parsed as
                // an integer and sent with the item id.
                DialogUtil.showCommonEdit(v.getContext(), "请输入数量", ((TextView) v).getText().toString(), new DialogUtil.listenerData() {
                    @Override
                    public void ok(String content) {
                        if (!TextUtils.isEmpty(content)) {
                            listener.changeNumber(Integer.valueOf(mId), Integer.valueOf(content));
                        }
                    }
                });
            }
        });
        holder.tvDrop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Skips the callback when the id or current quantity is missing, since both are
                // parsed as integers.
                if (TextUtils.isEmpty(mId) || TextUtils.isEmpty(number)) return;
                listener.OnReduce(Integer.valueOf(mId), Integer.valueOf(number));
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.OnIncrease(Integer.valueOf(mId));
            }
        });
        return convertView;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    public List<CurrentConsume> getList() {
        return data;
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
        return 0;
    }

    static class ViewHolder {
        public TextView tvTitle;
        public TextView tvPrice;
        public TextView tvDrop;
        public TextView tvNumber;
        public TextView tvAdd;
    }

    public interface CashierItemClickListener {
        void OnReduce(int id, int number);

        void changeNumber(int id, int number);

        void OnIncrease(int id);
    }
}
