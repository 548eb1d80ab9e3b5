/*
 * Backs a ListView-style list of ProductOrder.Goods with an internal list that callers grow
 * through updateData and empty through clearData, and each change is followed by
 * notifyDataSetChanged. getView inflates goods_list_item only when no recycled view is supplied,
 * caches its child views in a ViewHolder stored as the view's tag, then loads the thumbnail with
 * Glide and writes the name, quantity and price.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    /**
     * The adapter owns this list. updateData copies incoming items into it instead of keeping the
     * caller's list, so later changes to that list do not show up here.
     */
    private List<ProductOrder.Goods> data = new ArrayList<>();
    private Context mContext;

    public GoodsListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * 更新uiList
     *
     * @param more
     */
    public void updateData(List<ProductOrder.Goods> more) {
        // A null or empty batch is ignored and triggers no refresh; otherwise the items are
        // appended and never replace earlier ones.
        if (more != null && more.size() > 0) {
            data.addAll(more);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list view asks only for positions below getCount, which is data.size().
        ProductOrder.Goods info = (ProductOrder.Goods) getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.goods_list_item, parent, false);
            holder = new ViewHolder();
            holder.tvImage = (ImageView) convertView.findViewById(R.id.goods_img);
            holder.tvName = (TextView) convertView.findViewById(com.calmeno.tatavet.R.id.goods_name);
            holder.tvNumber = (TextView) convertView.findViewById(com.calmeno.tatavet.R.id.goods_num);
            holder.tvPrice = (TextView) convertView.findViewById(com.calmeno.tatavet.R.id.goods_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Recycled rows are cleared when the thumb is empty, so such a row does not show the
        // image from the item that last used the view.
        if (!TextUtils.isEmpty(info.thumb))
            Glide.with(mContext).load(ImageUrl.getImageUrs(info.thumb)).into(holder.tvImage).waitForLayout();
        else {
            Glide.with(mContext).clear(holder.tvImage);
            holder.tvImage.setImageDrawable(null);
        }


        LogUtils.d(info.toString());
        holder.tvName.setText(info.goods_name);
        // Quantity and price get prefixes, so goods_num 3 shows as X 3 and goods_price 9.90 shows
        // as ￥9.90.
        holder.tvNumber.setText("X " + info.goods_num);
        holder.tvPrice.setText("￥" + info.goods_price);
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
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    static class ViewHolder {
        public ImageView tvImage;
        public TextView tvName;
        public TextView tvNumber;
        public TextView tvPrice;

    }
}
