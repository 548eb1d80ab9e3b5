/*
 * Holds cached NewInventoryData rows for the new_cache_item layout and lets the host change the
 * contents. clearData empties the list and refreshes, and updateData appends rows and refreshes
 * when some were given. The adapter keeps a reference to the list passed in, so both methods
 * modify the caller's list object.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存列表
 */
public class NewCacheItemAdapter extends BaseQuickAdapter<NewInventoryData,
        BaseViewHolder> {
    private CacheItemClickListener listener;
    public NewCacheItemAdapter(List<NewInventoryData> data, CacheItemClickListener listener) {
        super(R.layout.new_cache_item, data);
        this.listener = listener;
        // Field initializers run before this body. The ArrayList created at the declaration below
        // is therefore replaced here, and data ends up pointing at the caller's list.
        this.data=data;
    }

    public interface CacheItemClickListener {
        void OnReduce(int type,int position);
        void OnIncrease(int position);
        void changeNumber(int number,int position);
        void changePrice(String price,String totalPrice);

    }
    private List<NewInventoryData> data=new ArrayList<>();
    //清空数据
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    //添加数据
    public void updateData(List<NewInventoryData> rows) {
        data.addAll(rows);
        // Rows are appended before this check, and a refresh is requested only when at least one
        // row arrived.
        if (rows != null && rows.size() > 0) {
            notifyDataSetChanged();
        }
    }

    public void updateItem(NewInventoryData item) {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        TextView itemTitle = (TextView) helper.getView(R.id.item_title);
        TextView itemDrop = (TextView) helper.getView(R.id.cashier_item_drop);
        TextView cashierNumber = (TextView) helper.getView(R.id.cashier_number);
        TextView cashierItemAdd = (TextView) helper.getView(R.id.cashier_item_add);
    }

}
