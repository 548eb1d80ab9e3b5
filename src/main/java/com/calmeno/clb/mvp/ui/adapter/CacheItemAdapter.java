/*
 * Backs a ListView of product rows, each with a name, total price, quantity and minus/plus
 * controls. Taps on price, quantity, minus and plus do not change the data. They pass the row's id
 * and values to a CacheItemClickListener, and rows change only through updateItem, updateData and
 * clearData. Rows are matched by product id when an update arrives. Each call that changes the
 * data also calls notifyDataSetChanged so the list redraws.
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
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CacheItemAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;

    /**
     * The list starts empty and is owned by the adapter; getList hands out this same instance.
     */
    private List<Product> data = new ArrayList<>();

    private CacheItemClickListener listener;

    public CacheItemAdapter(Context ctx,CacheItemClickListener l) {
        mLayoutInflater = LayoutInflater.from(ctx);
        this.listener = l;
    }

    /**
     * Only a product whose id already exists in the list is handled. With a positive quantity,
     * only numbers and amount are copied onto the stored item. A quantity that is empty or not
     * above zero removes the row: "3" updates it, while "0" or "" deletes it. A non-numeric
     * quantity throws NumberFormatException.
     */
    public void updateItem(Product p){
        int position = getPosition(p);
        if(position<0){
            return;
        }else {
            if(!TextUtils.isEmpty(p.numbers)&& Integer.valueOf(p.numbers)>0){
                data.get(position).numbers = p.numbers;
                data.get(position).amount = p.amount;
            }else{
                data.remove(position);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * This is a linear scan that returns the first index with an equal id, or -1. TextUtils.equals
     * treats two null ids as equal.
     */
    private int getPosition(Product p){
        for(int i=0;i<data.size();i++){
            Product item = data.get(i);
            if(TextUtils.equals(p.id,item.id)){
                return i;
            }
        }
        return -1;
    }

    /**
     * New items are added to the end of the current rows, not swapped in for them. A null or empty
     * list is ignored and does not trigger a redraw.
     */
    public void updateData(List<Product> c){
        if(c!=null && c.size()>0){
            data.addAll(c);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The id and quantity are read once at bind time. The click handlers below use these
        // captured values, not whatever the item holds later.
        Product consume = (Product) getItem(position);
        String mId = consume.id;
        String number = consume.numbers;
        ViewHolder holder;
        // A new row view is inflated only when no recycled view is given; its view lookups are
        // cached in a ViewHolder stored as the tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.cache_item, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.item_title);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.item_price);
            holder.tvDrop = (TextView) convertView.findViewById(R.id.cashier_item_drop);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.cashier_number);
            holder.tvAdd = (TextView) convertView.findViewById(R.id.cashier_item_add);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(consume.name);
        // The click listener and price text are set only when a total price exists; otherwise both
        // are cleared.
        if(!TextUtils.isEmpty(consume.sumprice)){
            TextViewUtil.fromHtml("进货总价<br/><font color='#d0021b'>"+ consume.sumprice+"</font>",holder.tvPrice);
            holder.tvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit dialog is prefilled with the current total. Non-empty input is
                    // passed on as a string, together with the item's string id.
                    DialogUtil.showCommonEdit(v.getContext(), "请输入价格", consume.sumprice, new DialogUtil.listenerData() {
                        @Override
                        public void ok(String data) {
                            if(!TextUtils.isEmpty(data)){
                                listener.changePrice(consume.id,data);
                            }
                        }
                    });
                }
            });
        } else {
            holder.tvPrice.setText("");
            holder.tvPrice.setOnClickListener(null);
        }
        holder.tvNumber.setText(consume.numbers);
        holder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is prefilled with the text the quantity view shows. The id and the
                // input are both parsed as ints, so non-numeric input throws.
                DialogUtil.showCommonEdit(v.getContext(), "请输入数量", ((TextView)v).getText().toString(), new DialogUtil.listenerData() {
                    @Override
                    public void ok(String data) {
                        if(!TextUtils.isEmpty(data)){
                            listener.changeNumber(Integer.valueOf(mId),Integer.valueOf(data));
                        }
                    }
                });
            }
        });
        holder.tvDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A reduce request is sent only when both the id and the quantity are non-empty,
               // and it carries the quantity captured at bind time.
               if(!TextUtils.isEmpty(mId) && !TextUtils.isEmpty(number)){
                   listener.OnReduce(Integer.valueOf(mId),Integer.valueOf(number));
               }
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An increase request sends only the parsed id, so an empty or non-numeric id
                // throws.
                listener.OnIncrease(Integer.valueOf(mId));

            }
        });
        return convertView;
    }

    static class ViewHolder {
        public TextView tvTitle;
        public TextView tvPrice;
        public TextView tvDrop;
        public TextView tvNumber;
        public TextView tvAdd;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * The live backing list is returned, not a copy; changes made through it are not shown until
     * something notifies the adapter.
     */
    public List<Product> getList(){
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
        // Every row reports id 0.
        return 0;
    }


    /**
     * The callbacks carry int ids, except changePrice, which passes the id and the price as
     * strings.
     */
    public interface CacheItemClickListener {
        void OnIncrease(int mId);

        void OnReduce(int mId,int mNumber);

        void changeNumber(int mId,int number);

        void changePrice(String id,String price);
    }
}
