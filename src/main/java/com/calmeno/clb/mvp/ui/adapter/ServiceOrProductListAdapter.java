/*
 * Binds a list of ProductOrServerCountBean records to rows of a ListView-style widget, one row per
 * record. The list is held by reference, so changes the caller makes to it appear once the widget
 * redraws. getView reuses a recycled row when one is offered and reads its cached ViewHolder from
 * the view tag. Otherwise it inflates a new row and caches its five text views. Each row shows the
 * name, average price, count, non-member sum and member sum.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ProductOrServerCountBean;

import java.util.ArrayList;

public class ServiceOrProductListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list, held as given; getCount and getItem read it directly on every call.
     */
    private ArrayList<ProductOrServerCountBean> productOrServerCountBean;

    public  ServiceOrProductListAdapter(Context context, ArrayList<ProductOrServerCountBean> productOrServerCountBean) {
        this.context = context;
        this.productOrServerCountBean = productOrServerCountBean;
    }

    @Override
    public int getCount() {
        return productOrServerCountBean.size();
    }


    @Override
    public ProductOrServerCountBean getItem(int position) {
        return  productOrServerCountBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is only the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductOrServerCountBean productOrServerCountBean = getItem(position);
        ViewHolder holder;
        // A new row is inflated and tagged with its holder only when no recycled view is offered,
        // so scrolling reuses rows without repeating findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.productorserver_list_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(com.calmeno.tatavet.R.id.tv_name);
            holder.tv_num = (TextView) convertView.findViewById(com.calmeno.tatavet.R.id.tv_num);
            holder.tv_singular = (TextView) convertView.findViewById(R.id.tv_singular);
            holder.tv_individual = (TextView) convertView.findViewById(R.id.tv_individual);
            holder.tv_member = (TextView) convertView.findViewById(R.id.tv_member);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(productOrServerCountBean.getName());
        // Joining with an empty string turns the value into text, so setText takes it as a string
        // and not as a resource id.
        holder.tv_num.setText("" + productOrServerCountBean.getAvg_price());
        holder.tv_singular.setText(productOrServerCountBean.getNum());
        holder.tv_individual.setText(""+productOrServerCountBean.getNotmembersum());
        holder.tv_member.setText(""+productOrServerCountBean.getMembersum());

        return convertView;
    }

    /**
     * Caches the five text views of one row so a reused row skips the lookups.
     */
    class ViewHolder {

        TextView tv_name, tv_num, tv_singular,tv_individual,tv_member;
    }
}
