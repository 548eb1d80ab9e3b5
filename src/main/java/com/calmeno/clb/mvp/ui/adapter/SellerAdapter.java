/*
 * Lists sellers whose price fields split a fixed total. mData is the same list handed to the base
 * adapter, so writing a price changes what the rows display. Holders report edits through the
 * Listener, either storing a typed price or asking for the remainder of the total.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Seller;
import com.calmeno.clb.mvp.ui.holder.SellerHolder;

import java.util.List;

public class SellerAdapter extends DefaultAdapter<Seller> {

    private List<Seller> mData;
    private float mTotal;
    private Handler handler = new Handler();
    public SellerAdapter(List<Seller> infos,float price) {
        super(infos);
        this.mData = infos;
        this.mTotal = price;
    }


    /**
     * Remembers the last position passed to updateData. A repeat call for that same position
     * returns early, even with a different price, until another position is updated.
     */
    int myPosition = -1;
    public void updateData(final int position, final String price) {
        if (mData == null || position >= mData.size() || myPosition == position){
            return;
        }
        myPosition = position;
        // Posting delays the write and notifyItemChanged to a later message on the handler's
        // thread. An empty price changes nothing, although myPosition has already been updated.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(price))
                {
                    mData.get(position).price = price;
                    notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Writes without notifying, so bound views change only on their next rebind.
     */
    public void setPrice(int position, String price) {
        if (this.mData != null) {
            this.mData.get(position).price = price;
        }
    }

    @Override
    public BaseHolder<Seller> getHolder(View v, int viewType) {
        return new SellerHolder(v, this, new Listener() {
            @Override
            public void setValue(int pos, String price) {
                setPrice(pos, price);
            }

            @Override
            public void setValue(int pos, EditText editText) {
                // 总额减去其他销售员已分配的金额
                float totalData = 0f;
                for (int i = 0; mData != null && i < mData.size(); i++) {
                    Seller seller = mData.get(i);
                    if (!TextUtils.isEmpty(seller.price)) {
                        if(pos == i){
                            continue;
                        }
                        totalData += Float.valueOf(seller.price);
                    }
                }

                // With mTotal 100 and other sellers at 30 and 20, pos receives "50.0" in both the
                // list and the EditText. Empty prices count as zero, and a non-numeric one throws
                // NumberFormatException.
                setValue(pos, String.valueOf(mTotal - totalData));
                editText.setText(String.valueOf(mTotal-totalData));
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.seller_item_recycler;
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    public interface Listener {
        void setValue(int pos, String price);
        void setValue(int pos, EditText editText);
    }
}
