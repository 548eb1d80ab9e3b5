/*
 * Shows a partial-shadow popup that lists products being put into storage. Each product has a
 * nested list of detail lines that can be edited by count, unit price and subtotal. onCreate finds
 * the list and total-price views and attaches an outer adapter that starts empty. For each product
 * row, the outer adapter builds an inner adapter over that product's detail list and routes all
 * inner child clicks through one listener. Each completed edit changes the detail bean in place,
 * redraws the inner row and reports the whole product list and the product's position through
 * OnCallback, so the host can recompute and call setTotalPrice.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.mvp.model.entity.NewInStorageShopBean;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The view fields are only assigned in onCreate, after XPopup has inflated the layout, so they are
 * null before the popup is created.
 */
public class SeleteProductInStorageShopPopup extends PartShadowPopupView {
    RecyclerView mRecyclerView;
    SeleteProductPopupAdapter seleteProductPopupAdapter;
    TextView tvTotalPrice;
    /**
     * Holds the popup's context from onCreate. The static nested adapters cannot reach this field
     * and use their own inherited context instead.
     */
    Context mContext;

    public SeleteProductInStorageShopPopup(Context context) {
        super(context);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * tvTotalPrice is assigned in onCreate, so this needs the popup to have been created first.
     */
    public void setTotalPrice(String total) {
        AppUtils.setPriceTextNoColorNo(getContext(), total, tvTotalPrice);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        tvTotalPrice = findViewById(com.calmeno.clb.R.id.tv_total_price);
        // The outer adapter starts on an empty list, so no products appear until data is given to
        // the adapter returned by getSeleteProductPopupAdapter. A grid with one span lays the rows
        // out as a single column.
        List<NewInStorageShopBean> inventoryData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        seleteProductPopupAdapter = new SeleteProductPopupAdapter(inventoryData);
        mRecyclerView.setAdapter(seleteProductPopupAdapter);
        mContext = getContext();
    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }

    /**
     * Listener shape for handing back the full product list.
     */
    public interface Callback {
        void onCallback(List<NewInStorageShopBean> inventoryData);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * XPopup inflates this layout for the popup body; it must contain the recyclerview and
     * tv_total_price ids looked up in onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.popu_selete_instorage_shop;
    }

    /**
     * Outer adapter with one row per product. mData is the same list object handed to
     * BaseQuickAdapter, so a product's detail list reached through mData is the very list its
     * inner adapter displays.
     */
    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewInStorageShopBean, BaseViewHolder> {
        //添加的
        List<NewInStorageShopBean.DetailBean> detailBeanList = new ArrayList();
        List<NewInStorageShopBean> mData;
        /**
         * Holds the inner adapter created by the most recent convert call. Each bind replaces it,
         * so it belongs to whichever product row was bound last.
         */
        SeleteItemAdapter seleteItemAdapter;
        OnCallback mOnCallback;

        /**
         * onAdd receives the whole product list and the adapter position of the product whose
         * detail lines changed.
         */
        public interface OnCallback {
            void onAdd(List<NewInStorageShopBean> data, int position);

            void onTotalPrice(List<NewInStorageShopBean> data);
        }

        public void setCallback(OnCallback onCallback) {
            mOnCallback = onCallback;
        }

        public SeleteProductPopupAdapter(List<NewInStorageShopBean> data) {
            super(com.calmeno.clb.R.layout.new_in_storage_shop_item, data);
            mData = data;
        }

        /**
         * Names the product, shows its detail lines in a nested RecyclerView through a new
         * SeleteItemAdapter, registers tv_delete for the outer click listener and installs the
         * handler for detail-row clicks. The inner adapter wraps the product's own detail list, so
         * additions and removals below change the product bean directly.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewInStorageShopBean shopBean) {
            TextView textView = helper.getView(R.id.tv_name);
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            // mContext here is the adapter's own inherited context, not the popup's field, because
            // this nested class is static.
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
            seleteItemAdapter = new SeleteItemAdapter(mData.get(helper.getLayoutPosition()).getDetail());
            for (int i = 0; i < shopBean.getDetail().size(); i++) {
                NewInStorageShopBean.DetailBean detailBean = new NewInStorageShopBean.DetailBean();
                detailBean.setId(shopBean.getDetail().get(i).getId());
                detailBean.setNumbers(shopBean.getDetail().get(i).getNumbers());
                detailBean.setPrice(shopBean.getDetail().get(i).getPrice());
                detailBean.setTotal(shopBean.getDetail().get(i).getTotal());
                detailBean.setMinus(shopBean.getDetail().get(i).isMinus());
                detailBean.setTag(String.valueOf(System.currentTimeMillis()));
            }
            recyclerview.setAdapter(seleteItemAdapter);
            // Only registers tv_delete as a child click; what it does depends on the listener
            // attached to this outer adapter from outside.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            textView.setText(shopBean.getName());
            seleteItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Gets the clicked detail bean and its number and subtotal views, looked up
                    // inside this product's nested list.
                    NewInStorageShopBean.DetailBean mDetailBean = (NewInStorageShopBean.DetailBean) adapter.getItem(position);
                    TextView tvNum = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.tv_number);
                    TextView tvSubtotal = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.tv_subtotal);
                    // key becomes the index of the clicked detail in the product's list, or stays
                    // -1 when no tag matches.
                    int key = -1;
                    switch (view.getId()) {
                        case R.id.tv_add:
                            // Tags are millisecond timestamps set when a detail is created.
                            // Matching on them finds the clicked bean by value rather than by
                            // adapter position.
                            for (int i = 0; mData.get(helper.getLayoutPosition()).getDetail() != null && i < mData.get(helper.getLayoutPosition()).getDetail().size(); i++) {
                                if (mData.get(helper.getLayoutPosition()).getDetail().get(i).getTag().equals(mDetailBean.getTag())) {
                                    key = i;
                                    break;
                                }
                            }
                            // A minus detail is a line added through this control and shows "-",
                            // so clicking removes it. Any other line shows "+", and clicking
                            // appends a new line with the same id.
                            if (mDetailBean.isMinus()) {
                                if (key != -1) {
                                    // The removal is announced before the list changes, and both
                                    // steps use key, the index found by tag.
                                    seleteItemAdapter.notifyItemRemoved(key);
                                    if (mData.get(helper.getLayoutPosition()).getDetail() != null) {
                                        mData.get(helper.getLayoutPosition()).getDetail().remove(key);
                                    }
                                }
                                if (mOnCallback != null) {
                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                }
                            } else {
                                // The new line has count 1 at the product's avg_price, so its
                                // total equals that price; for example, avg_price "12.5" gives
                                // numbers "1", price "12.5" and total "12.5". It is marked minus
                                // so it can be removed later, and it keeps the clicked line's id
                                // and standard purchase price.
                                NewInStorageShopBean.DetailBean detailBean = new NewInStorageShopBean.DetailBean();
                                detailBean.setNumbers("1");
                                detailBean.setPrice(mData.get(helper.getLayoutPosition()).getAvg_price());
                                detailBean.setMinus(true);
                                detailBean.setTag(String.valueOf(System.currentTimeMillis()));
                                detailBean.setTotal(mData.get(helper.getLayoutPosition()).getAvg_price());
                                detailBean.setId(mDetailBean.getId());
                                detailBean.setStandard_purchase_price(mDetailBean.getStandard_purchase_price());
                                mData.get(helper.getLayoutPosition()).getDetail().add(detailBean);
                                seleteItemAdapter.notifyItemChanged(position);
                                if (mOnCallback != null) {
                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                }
                            }
                            break;
                        case com.calmeno.clb.R.id.tv_item_drop:
                            // Decrements by one and ignores results at or below zero, so 1 stays 1
                            // while 1.5 becomes 0.5. numbers must parse as a float, or parseFloat
                            // throws.
                            float floatNumber = Float.parseFloat(mDetailBean.getNumbers()) - 1;
                            if (floatNumber <= 0) {
                                return;
                            }
                            // The formatted text is stored back as the count, so the bean holds
                            // what the view shows.
                            tvNum.setText(AppUtils.formatDouble(floatNumber));
                            mDetailBean.setNumbers(tvNum.getText().toString());
                            // The total becomes price × count; for example, price "2.5" and count
                            // "3" give "7.5". setSubtotal below applies the same rule.
                            if (!TextUtils.isEmpty(mDetailBean.getPrice()) && !TextUtils.isEmpty(mDetailBean.getNumbers())) {
                                mDetailBean.setTotal(String.valueOf(Double.valueOf(mDetailBean.getPrice()) * (Double.valueOf(mDetailBean.getNumbers()))));
                            }
                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                            seleteItemAdapter.notifyItemChanged(position);
                            if (mOnCallback != null) {
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            }
                            break;
                        case com.calmeno.clb.R.id.tv_item_add:
                            // Increments with no upper bound; for example, "2" becomes 3, and the
                            // total is recomputed from the current price.
                            floatNumber = Float.parseFloat(mDetailBean.getNumbers()) + 1;
                            tvNum.setText(AppUtils.formatDouble(floatNumber));
                            mDetailBean.setNumbers(tvNum.getText().toString());
                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                            seleteItemAdapter.notifyItemChanged(position);
                            if (mOnCallback != null) {
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            }
                            break;
                        case com.calmeno.clb.R.id.tv_number:
                            // Checks the typed count for emptiness and float format, rounds it to
                            // two decimals with Locale.US so the dot separator parses back, and
                            // ignores zero. For example, "3.456" becomes 3.46, and the total
                            // follows.
                            DialogUtil.showNewCommonEditDialog(mContext, "入库数量", "请输入数量", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewClearEditText view = (NewClearEditText) v;
                                    String inventoryStr = view.getText().toString();
                                    if (TextUtils.isEmpty(inventoryStr)) {
                                        DialogUtil.showFail("请输入数量");
                                        return;
                                    }
                                    if (!AppUtils.isFloat(inventoryStr)) {
                                        DialogUtil.showFail("请输入正确格式");
                                        return;
                                    }
                                    float numFoat = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(inventoryStr)));
                                    if (numFoat == 0) {
                                        return;
                                    }
                                    tvNum.setText(AppUtils.formatDouble(numFoat));
                                    mDetailBean.setNumbers(AppUtils.formatDouble(numFoat));
                                    setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                                    seleteItemAdapter.notifyItemChanged(position);
                                    if (mOnCallback != null) {
                                        mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                    }
                                }
                            }, "确定", "取消", "4");
                            break;
                        case com.calmeno.clb.R.id.tv_subtotal:
                            // Rounds the entered subtotal to two decimals and stores it. setPrice
                            // then derives the unit price from it and the current count.
                            DialogUtil.showNewCommonEditDialog(mContext, "小计", "请输入小计", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewClearEditText view = (NewClearEditText) v;
                                    String inventoryStr = view.getText().toString();
                                    if (TextUtils.isEmpty(inventoryStr)) {
                                        DialogUtil.showFail("请输入小计");
                                        return;
                                    }
                                    if (!AppUtils.isFloat(inventoryStr)) {
                                        DialogUtil.showFail("请输入正确格式");
                                        return;
                                    }
                                    String numFormat = String.format("%.2f", Float.parseFloat(inventoryStr));
                                    float numFoat = Float.parseFloat(numFormat);//保留两位小数
                                    mDetailBean.setTotal(AppUtils.formatDouble(numFoat));
                                    setPrice(mDetailBean, mDetailBean.getTotal(), mDetailBean.getNumbers());
                                    tvSubtotal.setText(numFormat);
                                    seleteItemAdapter.notifyItemChanged(position);
                                    if (mOnCallback != null) {
                                        mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                    }
                                }
                            }, "确定", "取消", "4");
                            break;
                        case com.calmeno.clb.R.id.tv_price:
                            // Rounds the entered unit price to two decimals, then recomputes the
                            // total from it and the current count.
                            DialogUtil.showNewCommonEditDialog(mContext, "入库单价", "请输入入库单价", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewClearEditText view = (NewClearEditText) v;
                                    String inventoryStr = view.getText().toString();
                                    if (TextUtils.isEmpty(inventoryStr)) {
                                        DialogUtil.showFail("请输入入库单价");
                                        return;
                                    }
                                    if (!AppUtils.isFloat(inventoryStr)) {
                                        DialogUtil.showFail("请输入正确格式");
                                        return;
                                    }
                                    float numFoat = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(inventoryStr)));///保留2位小数
                                    mDetailBean.setPrice(AppUtils.formatDouble(numFoat));
                                    setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                                    seleteItemAdapter.notifyItemChanged(position);
                                    if (mOnCallback != null) {
                                        mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                    }
                                }
                            }, "确定", "取消", "4");
                            break;
                    }
                }
            });
        }

        /**
         * Derives the unit price as subtotal ÷ count via String.valueOf(double), with no rounding;
         * for example, "10" and "4" give "2.5". Nothing changes when either string is empty.
         */
        public void setPrice(NewInStorageShopBean.DetailBean bean, String subtotal, String numbers) {
            if (!TextUtils.isEmpty(subtotal) && !TextUtils.isEmpty(numbers)) {
                bean.setPrice(String.valueOf(Double.valueOf(subtotal) / Double.valueOf(numbers)));
            }
        }

        /**
         * Sets the total to price × count via String.valueOf(double), so "2" and "3" give "6.0".
         * Nothing changes when either string is empty.
         */
        public void setSubtotal(NewInStorageShopBean.DetailBean bean, String price, String number) {
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(number)) {
                bean.setTotal(String.valueOf(Double.valueOf(price) * (Double.valueOf(number))));
            }
        }

        /**
         * Returns the inner adapter of the row bound last, or null before any row is bound.
         */
        public SeleteItemAdapter getSeleteItemAdapter() {
            return seleteItemAdapter;
        }

        /**
         * Inner adapter that draws one product's detail lines. It only displays values and
         * registers child clicks; the outer adapter's listener does all the editing.
         */
        public static class SeleteItemAdapter extends BaseQuickAdapter<NewInStorageShopBean.DetailBean, BaseViewHolder> {

            public SeleteItemAdapter(List<NewInStorageShopBean.DetailBean> data) {
                super(com.calmeno.clb.R.layout.new_instorage_shop_itemview, data);
            }

            /**
             * The tv_price view shows the unit price and tv_subtotal shows the line total. An
             * empty total shows "0.00", while an empty price or standard purchase price leaves
             * that view's text as it was.
             */
            @Override
            protected void convert(BaseViewHolder helper, NewInStorageShopBean.DetailBean shopBean) {
                Log.i("----------刷新了吗", helper.getLayoutPosition() + "");
                TextView tvNumber = helper.getView(com.calmeno.clb.R.id.tv_number);
                TextView tvAdd = helper.getView(R.id.tv_add);
                TextView tvSubtotal = helper.getView(com.calmeno.clb.R.id.tv_price);
                TextView tvTotal = helper.getView(com.calmeno.clb.R.id.tv_subtotal);
                TextView tvPurchasePrice = helper.getView(com.calmeno.clb.R.id.tv_purchase_price);
                tvNumber.setText(shopBean.getNumbers());
                if (!TextUtils.isEmpty(shopBean.getTotal())) {
                    tvTotal.setText(AppUtils.setPriceTextNormal(shopBean.getTotal()));
                } else {
                    tvTotal.setText("0.00");
                }
                if (!TextUtils.isEmpty(shopBean.getPrice())) {
                    tvSubtotal.setText(AppUtils.setPriceTextNormal(shopBean.getPrice()));
                }
                if (shopBean.isMinus()) {
                    tvAdd.setText("-");
                } else {
                    tvAdd.setText("+");
                }
                // These six child views report clicks to the listener the outer adapter sets in
                // its own convert.
                helper.addOnClickListener(R.id.tv_add);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_number);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_subtotal);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_price);
                if (!TextUtils.isEmpty(shopBean.getStandard_purchase_price())) {
                    tvPurchasePrice.setText(AppUtils.setPriceTextNormal(shopBean.getStandard_purchase_price()));
                }
            }
        }
    }
}
