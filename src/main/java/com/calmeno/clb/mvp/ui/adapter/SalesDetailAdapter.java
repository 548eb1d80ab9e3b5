/*
 * Shows the detail lines of a sales record in an AdapterView and lets each line ask for a return
 * through ItemClickListener. setData appends to listData and clearData empties it, and each is
 * followed by notifyDataSetChanged. getView then reads getItem(position) from that list and reuses
 * rows through the ViewHolder kept in the view tag. It writes name, quantity, seller, prices,
 * discount, subtotal and return state. The listener is supplied at construction, and each bind
 * attaches a click handler that passes that row's detail to cancel.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Sales3;

import java.util.ArrayList;

public class SalesDetailAdapter extends BaseAdapter {
    protected Context context;
    /**
     * Backing list for every position; it is changed in place only by clearData and setData and is
     * never reassigned.
     */
    private ArrayList<Sales3.ListsBean.DetailBean> listData = new ArrayList<>();
    private ItemClickListener mListener;
    public SalesDetailAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Sales3.ListsBean.DetailBean getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    public void clearData() {
        // The size check skips the refresh when the list is already empty.
        if (listData.size() > 0) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    public void setData(ArrayList<Sales3.ListsBean.DetailBean> listbean) {
        // Appends rather than replaces: calling setData twice with two items each leaves four rows
        // unless clearData runs in between. A null list is ignored and causes no refresh.
        if (listbean != null) {
            listData.addAll(listbean);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final Sales3.ListsBean.DetailBean order = getItem(position);
        // A row is inflated only when no recycled view is passed in; its views are looked up once
        // and stored in the tag so later binds reuse them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sales_detail_item,
                    null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.sales_name);
            holder.tvNumber = convertView.findViewById(R.id.sales_number);
            holder.tvTrueName = convertView.findViewById(R.id.sales_user_name);
            // This id comes from the com.calmeno.tatavet R class, not com.calmeno.clb.R, so it must exist
            // in that resource set.
            holder.tvPrice = convertView.findViewById(com.calmeno.tatavet.R.id.sales_price);
            holder.tvDiscount = convertView.findViewById(R.id.sales_discount);
            holder.tvTotal = convertView.findViewById(R.id.sales_total_price);
            holder.tvCancel = convertView.findViewById(R.id.statistics_cancel_order);
            holder.tv_yuanjia = convertView.findViewById(R.id.tv_yuanjia);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name="";
        // When isgift is "1", a coloured marker in a font tag is appended, so the name must go
        // through Html.fromHtml and not plain setText; TextUtils.equals treats a null isgift as
        // not a gift.
        if(TextUtils.equals(order.getIsgift(),"1")){
            name=order.getName()+ "<font color='#d0021b'>【赠送】</font>";
        }else {
            name=order.getName();
        }
        // API 24 and later use the flags overload; older levels use the single-argument fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            holder.tvName.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tvName.setText(Html.fromHtml(name));
        }
        holder.tvNumber.setText("数量 x" + order.getNumbers());

        // The seller name is cleared first and then set only when present.
        holder.tvTrueName.setText("");
        if (order.getSellname() != null && order.getSellname().size() > 0) {
            if (!TextUtils.isEmpty(order.getSellname().get(0).getTruename()))
                holder.tvTrueName.setText(order.getSellname().get(0).getTruename());
        }
        // The ratio is turned into a Double and formatted to two decimals with the default locale,
        // so 85 shows as 85.00 followed by a percent sign.
        String discount = String.format("%.2f", Double.valueOf(order.getRatio()));
        holder.tv_yuanjia.setText("原价 " + order.getOri_price());
        holder.tvPrice.setText("销售价 " + order.getPrices());
        holder.tvDiscount.setText("折扣 " + discount + "%");
        String all="";
        // Gift lines show a subtotal of 0, whatever getAmount returns.
        if(TextUtils.equals(order.getIsgift(),"1")){
            all="小计：<font color='#d0021b'>￥" + "0" + "</font>";
        }else {
            all="小计：<font color='#d0021b'>￥" + order.getAmount() + "</font>";
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            holder.tvTotal.setText(Html.fromHtml(all, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tvTotal.setText(Html.fromHtml(all));
        }
        // Only "1" and "0" set the return button; any other value, including null, leaves the
        // text, enabled state and background from the row this view last showed.
        if(TextUtils.equals(order.getIsrefund(),"1")){
            holder.tvCancel.setText("已退货");
            holder.tvCancel.setEnabled(false);
            holder.tvCancel.setBackgroundResource(R.drawable.common_round_bg12);
        }else if(TextUtils.equals(order.getIsrefund(),"0")){
            holder.tvCancel.setText("退货");
            holder.tvCancel.setEnabled(true);
            holder.tvCancel.setBackgroundResource(R.drawable.common_round_bg3);
        }
        // The listener is replaced on every bind, so a click reports the detail at the current
        // position and not the one the recycled view held before.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.cancel(order);
            }
        });

        return convertView;
    }

    /**
     * Caches the row's TextViews so getView avoids repeated findViewById calls on reused views.
     */
    class ViewHolder {
        public TextView tvName;
        public TextView tvNumber;
        public TextView tvTrueName;
        public TextView tvPrice;
        public TextView tvDiscount;
        public TextView tvTotal;
        public TextView tvCancel;
        public TextView tv_yuanjia;
    }

    /**
     * Implemented by the host to act on a return request; cancel receives the detail object of the
     * tapped row.
     */
    public interface ItemClickListener {
        void cancel(Sales3.ListsBean.DetailBean map);
    }

}
