/*
 * Shows a partial-shadow popup listing products picked for taking out of storage, with one flat
 * row per product showing its count, name, total and price. onCreate finds the list and
 * total-price views and attaches an adapter over inventoryData. The adapter only draws rows and
 * registers child click ids; filling the list and handling the clicks happen through the adapter
 * obtained from getSeleteProductPopupAdapter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class SeleteProductOutStoragePopup extends PartShadowPopupView {
    RecyclerView recyclerView;
    SeleteProductPopupAdapter seleteProductPopupAdapter;
    TextView tvTotalPrice;

    public SeleteProductOutStoragePopup(Context context) {
        super(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * tvTotalPrice is found in onCreate, so this needs the popup to have been created first.
     */
    public void setTotalPrice(String total) {
        AppUtils.setPriceTextNoColorNo(getContext(), total, tvTotalPrice);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerview);
        tvTotalPrice = findViewById(com.calmeno.clb.R.id.tv_total_price);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        seleteProductPopupAdapter = new SeleteProductPopupAdapter(inventoryData);
        recyclerView.setAdapter(seleteProductPopupAdapter);
    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }

    /**
     * Backing list for the adapter. As a field initializer it exists from construction, before
     * onCreate hands it to the adapter.
     */
    List<NewOutStorageShopBean> inventoryData = new ArrayList<>();

    private int scaleRatio = 2;
    private int blurRadius = 4;

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * XPopup inflates this layout; it must contain the recyclerview and tv_total_price ids looked
     * up in onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.popu_selete_outstorage_shop;
    }

    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {
        public SeleteProductPopupAdapter(List<NewOutStorageShopBean> list) {
            super(com.calmeno.clb.R.layout.new_out_storage_pop_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOutStorageShopBean bean) {
            TextView tvNumber = helper.getView(com.calmeno.clb.R.id.tv_number);
            TextView tv_item_drop = helper.getView(com.calmeno.clb.R.id.tv_item_drop);
            TextView tv_item_add = helper.getView(com.calmeno.clb.R.id.tv_item_add);
            TextView tvGoodsName = helper.getView(R.id.tv_name);
            TextView tv_delete = helper.getView(com.calmeno.clb.R.id.tv_delete);
            TextView tvTotal = helper.getView(com.calmeno.clb.R.id.tv_total);
            TextView tvPrice = helper.getView(com.calmeno.clb.R.id.tv_price);
            // These ids report clicks to any item child click listener set on this adapter from
            // outside.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_number);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_total);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_price);
            // numbers is held as a string, and formatDouble gives its display form.
            tvNumber.setText(AppUtils.formatDouble(bean.getNumbers()));
            tvGoodsName.setText(bean.getName());
            tvTotal.setText(bean.getTotal());
            tvPrice.setText(bean.getPrice());
            // Hides the drop control only for the exact string "0"; for example, "0.0" or "0.00"
            // keeps it visible.
            if (bean.getNumbers().equals("0")) {
                tv_item_drop.setVisibility(View.GONE);
            } else {
                tv_item_drop.setVisibility(View.VISIBLE);
            }
        }
    }
}
