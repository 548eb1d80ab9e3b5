/*
 * Drives the popup that edits the selected coupons of NewDiscountsSeleteActivity. When the popup
 * is created, onCreated builds its list on the activity's modelGiftBeans and stores the adapter
 * back on the activity. A tap on minus or plus changes the count shown in that row and writes it
 * to the row's item. The new count is then copied to the matching row of the main list, and the
 * activity recomputes its bottom bar. The shared state is the activity's modelGiftBeans, mAdapter
 * and seleteProductPopupAdapter, which this callback reads and writes directly.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.ui.widget.SeleteProductPopup;
import com.calmeno.tatavet.R;

/**
 * Popup callback that lists the current selection and lets the user change counts. Each change is
 * mirrored into the activity's main list, and the bottom total is refreshed.
 */
class NewDiscountsSeleteProductPopupListener extends SimpleCallback {

    /**
     * Owner of the shared lists and adapters. This class reads and writes its fields directly, so
     * they must be visible within the package.
     */
    final  NewDiscountsSeleteActivity activity;
    /**
     * The popup whose view holds the recyclerview looked up in onCreated.
     */
    final  SeleteProductPopup popup;
    NewDiscountsSeleteProductPopupListener(NewDiscountsSeleteActivity activity, SeleteProductPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

                        @Override
                        public void onCreated() {
                            super.onCreated();
                            RecyclerView recyclerview = popup.findViewById(R.id.recyclerview);
                            // A span count of 1 lays the rows out as a single column.
                            recyclerview.setLayoutManager(new GridLayoutManager(activity, 1));
                            // The popup adapter is built on the activity's own modelGiftBeans
                            // list, so removing a row here also removes that entry from the
                            // selection that gets returned.
                            activity.seleteProductPopupAdapter = new SeleteProductPopup.SeleteProductPopupAdapter(activity.modelGiftBeans, "3");
                            recyclerview.setAdapter(activity.seleteProductPopupAdapter);
                            // Hands the same list back to the adapter to refresh the rows. Skipped
                            // for a null or empty list.
                            if (activity.modelGiftBeans != null && activity.modelGiftBeans.size() > 0) {
                                activity.seleteProductPopupAdapter.setNewData(activity.modelGiftBeans);
                            }
                            activity.seleteProductPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                // Stays -1 when no main-list row matches, which skips the
                                // main-list update.
                                int indexw = -1;
                                // The count is read from the row's text, so the text is the
                                // working value. Text that is not a number would make parseInt
                                // throw.
                                TextView tvnum = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.item_number);
                                CardModelInfo.ModelGiftBean itemNew = (CardModelInfo.ModelGiftBean) adapter.getItem(position);
                                switch (view.getId()) {
                                    case com.calmeno.clb.R.id.tv_item_drop://商品减少
                                        // Minus never goes below zero: 3 becomes 2, 1 becomes 0,
                                        // and 0 or a negative value shows 0.
                                        if (Integer.parseInt(tvnum.getText().toString()) <= 0) {
                                            tvnum.setText("0");
                                        } else {
                                            int newNum = Integer.parseInt(tvnum.getText().toString()) - 1;
                                            if (newNum == 0) {
                                                tvnum.setText("0");
                                            } else {
                                                tvnum.setText(newNum + "");
                                            }
                                        }
                                        // The item stores the count as the same string that is
                                        // displayed.
                                        itemNew.setNumbers(tvnum.getText().toString());
                                        // Rows are matched by extra_id against the main list's
                                        // ids. If the coupon is not on a loaded page, only the
                                        // popup row changes.
                                        for (int i = 0; activity.mAdapter != null && activity.mAdapter.getData() != null && i < activity.mAdapter.getData().size(); i++) {
                                            if (itemNew.getExtra_id().equals(activity.mAdapter.getData().get(i).getId())) {
                                                indexw = i;
                                                break;
                                            }
                                        }
                                        if (activity.mAdapter != null && activity.mAdapter.getData() != null && indexw != -1) {
                                            // The main row gets the same string, and only that row
                                            // is redrawn.
                                            activity.mAdapter.getData().get(indexw).setSeletebNumbers(tvnum.getText().toString());
                                            activity.mAdapter.notifyItemChanged(indexw);
                                        }
                                        // At zero the row is removed from the popup and from the
                                        // shared list. The main list row is left showing 0.
                                        if (tvnum.getText().toString().equals("0")) {
                                            activity.seleteProductPopupAdapter.remove(position);
                                        } else {
                                            // A count above zero just redraws the row in place.
                                            activity.seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        // Called after the popup list has changed, so the bottom
                                        // figure sees any removal.
                                        activity.initSeleteBottomSize();
                                        break;
                                    case com.calmeno.clb.R.id.tv_item_add://商品增加
                                        // Plus adds one with no upper limit, so 2 becomes 3. A
                                        // negative value is reset to 0 instead of increased.
                                        int num = Integer.parseInt(tvnum.getText().toString());
                                        if (num >= 0) {
                                            num = num + 1;
                                            tvnum.setText("" + num);
                                        } else {
                                            tvnum.setText("0");
                                        }
                                        itemNew.setNumbers(tvnum.getText().toString());
                                        // The same first-match lookup as for minus.
                                        for (int i = 0; activity.mAdapter != null && activity.mAdapter.getData() != null && i < activity.mAdapter.getData().size(); i++) {
                                            if (itemNew.getExtra_id().equals(activity.mAdapter.getData().get(i).getId())) {
                                                indexw = i;
                                                break;
                                            }
                                        }
                                        if (activity.mAdapter != null && activity.mAdapter.getData() != null && indexw != -1) {
                                            activity.mAdapter.getData().get(indexw).setSeletebNumbers(tvnum.getText().toString());
                                            activity.mAdapter.notifyItemChanged(indexw);
                                        }
                                        // Plus never removes a row; a count reset to 0 from a
                                        // negative value stays in the list.
                                        activity.seleteProductPopupAdapter.notifyItemChanged(position);
                                        // modelGiftBeans must not be null here. A row could only
                                        // be tapped if the list existed when the popup was
                                        // created.
                                        Log.e("print", "initRecyclerView: " + activity.modelGiftBeans.size());
                                        // Recomputed after both lists have been updated.
                                        activity.initSeleteBottomSize();
                                        break;
                                }
                            });
                        }
                    }
