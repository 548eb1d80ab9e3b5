/*
 * Shows a product's properties as a list of checkboxes in which a click keeps only one property
 * checked. setData appends properties, and getView labels each checkbox with the name and any
 * price. Each click goes to changeSelect or clearCheck, which set the isCheck flags on the beans
 * and redraw, and then the checkListener is told. getCheck reads the choice back from those same
 * flags, so the beans hold the selection state that the adapter and its caller share.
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
import com.calmeno.clb.mvp.model.entity.MallProduct;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter {
    protected Context context;
    private checkListener listener;
    public TagAdapter(Context ctx, checkListener listener) {
        this.context = ctx;
        this.listener = listener;
    }

    private List<MallProduct.PropertyBean> listData = new ArrayList<>();
    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public MallProduct.PropertyBean getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Appends to the items already held and does not replace them; a null list is ignored and
     * causes no redraw.
     */
    public void setData(List<MallProduct.PropertyBean> listData){
        if(listData!=null){
            this.listData.addAll(listData);
            notifyDataSetChanged();
        }
    }

    /**
     * Scans in list order and returns the first bean whose isCheck is set, or null when none is
     * checked.
     */
    public MallProduct.PropertyBean getCheck(){
        for (int i = 0; i < listData.size(); i++) {
            MallProduct.PropertyBean bean = listData.get(i);
            if(bean.isCheck){
                return bean;
            }
        }
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled: a view is inflated and its checkbox cached in a ViewHolder tag only
        // when convertView is null, and a reused view returns that cached holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.sample_item, null);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MallProduct.PropertyBean bean = getItem(position);
        // The label is the property name, then the price in parentheses after a currency symbol.
        // Either part is left out when it is empty, so a priced bean with no name shows only the
        // price in parentheses.
        String text = "";
        if (!TextUtils.isEmpty(bean.getProperty_name())) {
            text += bean.getProperty_name();
        }
        if (!TextUtils.isEmpty(bean.getProperty_price())) {
            String price = bean.getProperty_price();
            text += ("(\uffe5" + price + ")");
        }
        holder.checkBox.setText(text);
        if (bean.isCheck) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The click listener is attached again on every bind, so the captured position and bean
        // match the row a recycled view now shows. By the time onClick runs the CheckBox has
        // already toggled itself, so isChecked gives the new state.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck =   ((CheckBox)v).isChecked();
                if(isCheck){
                    changeSelect(position);
                    listener.check(bean);
                }else{
                    // When a box is unchecked, the listener hears checkDefault before this row's
                    // flag is cleared and the list redrawn.
                    listener.checkDefault();
                    clearCheck(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Clears only the given row's flag and leaves every other row as it is.
     */
    private void clearCheck(int position) {
        for (int i = 0; i < listData.size(); i++) {
            if(position == i){
                listData.get(i).isCheck = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the clicked row and clears every other row, which is what keeps a click-made selection
     * to a single item.
     */
    private void changeSelect(int position) {
        for (int i = 0; i < listData.size(); i++) {
            if (position == i) {
                listData.get(i).isCheck = true;
            } else {
                listData.get(i).isCheck = false;
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public CheckBox checkBox;
    }

    public interface checkListener{
       public void check(MallProduct.PropertyBean bean);
       public void checkDefault();
    }
}
