/*
 * Shows a partial-shadow popup that lists transfer items and a total-amount label. Each item has a
 * count, a title, and minus, plus, count and delete click targets. onCreate binds the RecyclerView
 * and amount view from the layout and attaches an adapter over the popup's own inventoryData list.
 * Until the content has been created, getSeleteProductPopupAdapter returns null and setAmount has
 * no view to write to. Callers change items through the returned adapter and push the total
 * through setAmount.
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

public class SeleteProductTransfersPopup extends PartShadowPopupView {

    SeleteProductPopupAdapter seleteProductPopupAdapter;
    RecyclerView recyclerView;
    private int scaleRatio = 2;
    private int blurRadius = 4;
    TextView tvAmount;
    /**
     * Created empty along with the popup and handed to the adapter in onCreate.
     */
    List<NewOutStorageShopBean> inventoryData = new ArrayList<>();

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public SeleteProductTransfersPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerview);
        tvAmount = findViewById(R.id.tv_amount);
        // A one-column grid, so items stack as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        seleteProductPopupAdapter = new SeleteProductPopupAdapter(inventoryData);
        recyclerView.setAdapter(seleteProductPopupAdapter);
    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }

    public void setAmount(String amount) {
        // Formatting the amount string is left to AppUtils.setPriceTextNoColorNo. tvAmount must
        // already be bound by onCreate.
        AppUtils.setPriceTextNoColorNo(getContext(), amount, tvAmount);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.popu_selete_transfers_shop;
    }

    /**
     * Binds NewOutStorageShopBean rows. Apart from the list passed in, it holds no state of its
     * own.
     */
    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {

        public SeleteProductPopupAdapter(List<NewOutStorageShopBean> data) {
            super(com.calmeno.clb.R.layout.new_trans_pop_item, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, NewOutStorageShopBean item) {
            TextView item_number = helper.getView(com.calmeno.clb.R.id.tv_number);
            TextView tv_item_drop = helper.getView(com.calmeno.clb.R.id.tv_item_drop);
            TextView tv_item_add = helper.getView(com.calmeno.clb.R.id.tv_item_add);
            TextView tv_item_title = helper.getView(com.calmeno.clb.R.id.item_title);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_number);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
            // tv_delete is registered as well, so the child-click listener also hears delete taps.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            item_number.setText(item.getNumbers());
            tv_item_title.setText(item.getName());
            // The minus view is hidden rather than greyed when the count is exactly "0". Each bind
            // sets it both ways so that a recycled row never keeps a stale state.
            if (item.getNumbers().equals("0")) {
                tv_item_drop.setVisibility(View.GONE);
            } else {
                tv_item_drop.setVisibility(View.VISIBLE);
            }
        }
    }
}
