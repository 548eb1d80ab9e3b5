/*
 * Fills a ListView legend for pie chart data, where each row shows one PieModel's name, a colour
 * swatch, and either a percent plus a count or the count alone. Rows are inflated once and then
 * recycled through a ViewHolder kept in the view's tag. After that, getView only rebinds text,
 * visibility and colour.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PieModel;

import java.util.ArrayList;

public class ClassificationAdapter2 extends BaseAdapter {

    private Context context;
    private ArrayList<PieModel> arrayList;      //listview 数据集合

    /**
     * The list is held by reference, so the caller's later changes to it appear once
     * notifyDataSetChanged is called.
     */
    public ClassificationAdapter2(Context context, ArrayList<PieModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public PieModel getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so nothing can rely on item ids to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        PieModel pieModel = getItem(position);
        if (convertView == null) {
            // Inflating with a null parent drops the item layout's own LayoutParams. The holder
            // lookups run only here, on first inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.pie_data_item, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(com.calmeno.tatavet.R.id.tv_name);
            holder.tv_percent = convertView.findViewById(R.id.tv_percent);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            holder.tv_color = convertView.findViewById(R.id.tv_color);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(pieModel.getName());
        // A hidden row removes the count column and moves the count into the percent field. The
        // visible branch restores both, which matters because a recycled view may carry either
        // state. getColor takes a colour resource id, not a colour value.
        if (pieModel.isHide()){
            Log.e("print", "getView: GONE");
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_percent.setText(pieModel.getCount());
            holder.tv_color.setBackgroundColor(context.getResources().getColor(pieModel.getColor()));
        } else{
            Log.e("print", "getView: VISIBLE");
            holder.tv_count.setVisibility(View.VISIBLE);
            holder.tv_percent.setText(pieModel.getPercent());
            holder.tv_count.setText(pieModel.getCount());
            holder.tv_color.setBackgroundColor(context.getResources().getColor(pieModel.getColor()));
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv_name,tv_percent,tv_count,tv_color;

    }
}
