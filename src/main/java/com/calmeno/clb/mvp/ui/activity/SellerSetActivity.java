/*
 * Lets the user split one consumption item among several sellers and returns the rows to the
 * caller. onCreate derives the ceiling mTotal from the intent's CurrentConsume and passes it, with
 * the item's existing sellers, to dialogSelectSeller, which builds the adapter and wires the row
 * and button clicks. Every row change goes through updateItem, updatePrice2 or the delete case on
 * the data list, and hasEmpty decides when a blank row is added for the next seller. The OK button
 * returns the rows only when their prices add up to no more than mTotal.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.Seller;
import com.calmeno.clb.mvp.ui.adapter.SellerAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Implementing CancelAdapt opts this screen out of AutoSize's density adaptation.
 */
public class SellerSetActivity extends Activity implements CancelAdapt {

    private View mView;
    private SellerAdapter sellerAdapter;

    /**
     * Upper limit for the sum of all row prices; it stays 0 when the record has no usable amount
     * or original price.
     */
    private float mTotal = 0.00f;

    /**
     * Rows behind the adapter; each handler below changes this list first and then notifies the
     * adapter.
     */
    private ArrayList<Seller> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seller_dialog_view);
        // Index of the item in the caller's list, handed back unchanged in the result.
        int position = getIntent().getIntExtra("position", 0);

        CurrentConsume mCurrentConsume = (CurrentConsume) getIntent().getSerializableExtra("consume");
        // Types 0, 2, 9, 10 and 14 always use the charged amount; any other type uses it only when
        // server_bonus is 0, and otherwise uses original price times quantity.
        if (!mCurrentConsume.type.equals("0") && !mCurrentConsume.type.equals("2") && !mCurrentConsume.type.equals("9")
                && !mCurrentConsume.type.equals("10") && !mCurrentConsume.type.equals("14")) {
            if (UserManage.getInstance().getSetting().server_bonus==0){
                Log.e("print", mCurrentConsume.ori_price +"onCreate:"+mCurrentConsume.numbers);
                Log.e("print", "onCreate: 优惠价提成");
                if (mCurrentConsume != null && !TextUtils.isEmpty(mCurrentConsume.amount)) {
                    mTotal = Float.valueOf(mCurrentConsume.amount);
                }
            }else {
                Log.e("print", "onCreate: 原价提成");
                if (mCurrentConsume != null && !TextUtils.isEmpty(mCurrentConsume.ori_price)) {
                    Log.e("print", Double.valueOf(Float.valueOf(mCurrentConsume.ori_price)) +"onCreate:"+Float.valueOf(mCurrentConsume.numbers));
                    // Example: ori_price "12.5" and numbers "3" give 37.5, formatted as "37.50"
                    // and parsed back to 37.5f; Locale.US keeps the dot separator that
                    // Float.valueOf needs.
                    mTotal = Float.valueOf(String.format(Locale.US, "%.2f",Double.valueOf(Float.valueOf(mCurrentConsume.ori_price)*Float.valueOf(mCurrentConsume.numbers))));
                }
            }
        } else {
            Log.e("print", "onCreate: 优惠价提成");
            if (mCurrentConsume != null && !TextUtils.isEmpty(mCurrentConsume.amount)) {
                mTotal = Float.valueOf(mCurrentConsume.amount);
            }
        }

        // Must run after mTotal is set, because the adapter receives the total as a value at
        // construction.
        dialogSelectSeller(position, mCurrentConsume.managerlist);


        // Taps on the dialog background close the soft keyboard.
        mView = this.findViewById(R.id.dialog_main);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceUtils.hideSoftKeyboard(SellerSetActivity.this, view);
            }
        });
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();

    }

    /**
     * Used to defer the seller picker and the price field's focus change until the current click
     * has been handled.
     */
    private Handler handler = new Handler();

    public void dialogSelectSeller(final int itemId, List<Seller> sellers) {
        if (sellers != null)
            data.addAll(sellers);

        // A blank row has empty managerid, manager_name and price; one is appended only when none
        // exists, so the list opens with a row for a new seller.
        if (!hasEmpty())
            data.add(new Seller());

        RecyclerView rv = (RecyclerView) findViewById(R.id.dialog_pay_list);

        sellerAdapter = new SellerAdapter(data, mTotal);

        sellerAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(final View view, int viewType, Object data, int position) {
                switch (view.getId()) {
                    case R.id.seller_name:
                        DeviceUtils.hideSoftKeyboard(SellerSetActivity.this, view);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posted so the sheet opens after the keyboard-hide request issued
                                // just above.
                                showSeller(view, position);
                            }
                        });

                        break;
                    case R.id.seller_price:
                        // Prefills the tapped row with what remains of the total after every other
                        // row, empty prices counting as 0. Example: mTotal 100 with other rows at
                        // 30 and 20 gives "50.0", the form String.valueOf uses for a float.
                        float price = 0;
                        for (int i = 0; i < SellerSetActivity.this.data.size(); i++)
                            if (position != i) {
                                String data_price = SellerSetActivity.this.data.get(i).price;
                                if (!TextUtils.isEmpty(data_price))
                                    price += Float.valueOf(data_price);
                            }

                        String newprice = String.valueOf(mTotal - price);
                        updatePrice2(position, newprice);
                        //过0.5秒后才弹出键盘
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EditText edittext = (EditText) view;
                                edittext.setSelection(edittext.getText().toString().length());
                                edittext.setFocusable(true);
                                edittext.setFocusableInTouchMode(true);
                                edittext.requestFocus();                            }
                        }, 500);
                        break;
                    case R.id.delete:
                        // The list is shortened before the adapter is told, so the adapter sees
                        // the new size.
                        SellerSetActivity.this.data.remove(position);
                        sellerAdapter.notifyItemRemoved(position);
                        break;
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        rv.setAdapter(sellerAdapter);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the caller receives RESULT_CANCELED.
                finish();
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishResultOK(itemId, SellerSetActivity.this.data);
            }
        });
    }

    /**
     * Sums all row prices, empty ones as 0. Example: mTotal 100 with rows of 60 and 50 gives 110,
     * so an alert shows and the screen stays open; a sum of 100 or less is accepted and the whole
     * list, blank row included, is returned under "cashiers" with the position.
     */
    private void finishResultOK(int position, ArrayList<Seller> data) {

        float price = 0;
        for (int i = 0; i < data.size(); i++) {
            String data_price = data.get(i).price;
            if (!TextUtils.isEmpty(data_price))
                price += Float.valueOf(data_price);
        }

        if (price > mTotal)
            UiUtils.alertShowCommon(this, "金额不正确！");
        else {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("cashiers", data);
            setResult(RESULT_OK, intent);
            //销毁弹出框
            finish();
            overridePendingTransition(0, R.anim.slide_out_to_bottom);
        }
    }

    private AlertView alertView;

    /**
     * Shows UserManage's cashiers as an action sheet, or a toast when there are none. Names fill
     * slots 1 to n of an array of n + 2; the handler maps a position p in 1..n to list index p - 1
     * and ignores any other position. The row's arrow icon switches while the sheet is open.
     */
    private void showSeller(View view, final int pos) {
        final ArrayList<Cashier> list = UserManage.getInstance().getCashierList();
        if (list == null || list.size() == 0) {
            Toast.makeText(this, "无销售员", Toast.LENGTH_SHORT).show();
            return;
        }

        String[] seleteArr = new String[list.size() + 2];
        for (int i = 1; i <= list.size(); i++)
            seleteArr[i] = list.get(i - 1).truename;

        TextViewUtil.setRightDrawable((TextView) view, R.mipmap.shouqi);
        alertView = new AlertView(null, null, null, null, seleteArr, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                if (position > 0 && position <= list.size())
                    updateItem(pos, list.get(position - 1));
            }
        });
        alertView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                TextViewUtil.setRightDrawable((TextView) view, R.mipmap.zhankai);
            }
        });
        alertView.setCancelable(true);
        alertView.show();
    }

    /**
     * Ignores an out-of-range position or empty price; otherwise stores the price and redraws the
     * whole list.
     */
    private void updatePrice2(int position, String price) {
        if (data != null && position < data.size() && !TextUtils.isEmpty(price)) {
            data.get(position).price = price;
            sellerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * If the filled row was the only blank one, a new blank row is appended and the whole list
     * redrawn; otherwise only this row is redrawn.
     */
    private void updateItem(int position, Cashier cashier) {
        if (position < data.size()) {
            data.get(position).managerid = cashier.id;
            data.get(position).manager_name = cashier.truename;

            if (!hasEmpty()) {
                data.add(new Seller());
                sellerAdapter.notifyDataSetChanged();
            } else
                sellerAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Every row is checked with no early exit; true when any row is blank.
     */
    private boolean hasEmpty() {
        boolean empty = false;
        for (Seller seller : data) {
            if (TextUtils.isEmpty(seller.managerid) && TextUtils.isEmpty(seller.manager_name) && TextUtils.isEmpty(seller.price))
                empty = true;
        }
        return empty;
    }

}
