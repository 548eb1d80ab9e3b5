/*
 * Feeds a list widget from an ArrayList of PieModel, drawing each row as a name, a coloured swatch
 * and either a count with its percent or, for hidden entries, the count alone. Rows reuse
 * convertView, with a ViewHolder stored in the view tag to skip repeated lookups.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PieModel;

import java.util.ArrayList;

public class ClassificationAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PieModel> arrayList;

    public ClassificationAdapter(Context context, ArrayList<PieModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // The list must not be null; it is read directly on every call.
        return arrayList.size();
    }

    @Override
    public PieModel getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        PieModel model=getItem(position);

        // The first call inflates pie_data_item and caches its four text views in the tag; later
        // calls read them back from the tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pie_data_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(com.calmeno.tatavet.R.id.tv_name);
            viewHolder.tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
            viewHolder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            viewHolder.tv_color = (TextView) convertView.findViewById(R.id.tv_color);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_name.setText(model.getName());

        // Hidden entries show the count in the percent field and drop tv_count; the else branch
        // restores its visibility for reused rows.
        if (model.isHide()){
            viewHolder.tv_count.setVisibility(View.GONE);
            // In both branches tv_color's background must be a GradientDrawable; mutate() gives
            // this view its own copy so recolouring does not spread to other rows sharing it, and
            // getColor() is read as a colour resource id.
            viewHolder.tv_percent.setText(model.getCount());
            ((GradientDrawable)viewHolder.tv_color.getBackground().mutate()).setColor(context.getResources().getColor(model.getColor()));
        }else {
            viewHolder.tv_count.setVisibility(View.VISIBLE);
            viewHolder.tv_percent.setText(model.getPercent());
            viewHolder.tv_count.setText(model.getCount());
            ((GradientDrawable)viewHolder.tv_color.getBackground().mutate()).setColor(context.getResources().getColor(model.getColor()));
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView tv_percent;
        public TextView tv_count;
        public TextView tv_color;
    }
}
