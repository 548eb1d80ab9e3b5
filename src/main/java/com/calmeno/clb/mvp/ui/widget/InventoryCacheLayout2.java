/*
 * Provides a collapsible stock-out cart panel on the same cache_shopping layout and
 * CacheItemAdapter. It shows the summed quantity in a badge and forwards the reduce, increase and
 * change-number row events, plus the confirm and clear taps, to a CacheClickListener. Header taps
 * toggle the list, and the type row opens a popup of Constants.OUTPUT_TYPE entries. Price edits
 * from rows are dropped here, and the listener must be set before other events arrive, because it
 * is called without a null check.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gavin.com.smartpopupwindow.SmartPopupWindow;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.adapter.CacheItemAdapter;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryCacheLayout2 extends RelativeLayout implements View.OnClickListener{

    private Context mContext;
    private ListView listView;
    private TextView tvYiXuan;
    private TextView tvType, tvGo,tvNumber;
    private ClearEditText cetBZ;
    private CacheItemAdapter adapter;
    private SmartPopupWindow smartPopupWindow;
    /**
     * Tracks list visibility only as show and expand change it, and starts false.
     */
    boolean isShow = false;
    private CacheClickListener listener;
    public void setOnClickListener(CacheClickListener listener) {
        this.listener = listener;
    }

    public TextView getTvYiXuan() {
        return tvYiXuan;
    }

    public TextView getTvGo() {
        return tvGo;
    }

    public InventoryCacheLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.cache_shopping, this);
        // This registers the confirm view for clicks before tvGo is looked up, and tvGo below is
        // the same view, so its taps reach the OnRuKu case.
        root.findViewById(R.id.cache_ru_ku).setOnClickListener(this);
        listView = root.findViewById(R.id.cashier_list_view);
        tvNumber = root.findViewById(R.id.cashier_shopping_number);
        cetBZ = root.findViewById(R.id.cashier_shopping_b_z);
        tvYiXuan = root.findViewById(R.id.yi_x_s_pin);
        tvType = root.findViewById(R.id.cashier_type);
        tvGo = root.findViewById(R.id.cache_ru_ku);
        tvGo.setText("确认出库");
        // getType returns the first OUTPUT_TYPE entry until the user picks another from the popup.
        tvType.setText(Constants.OUTPUT_TYPE[0]);
        root.findViewById(R.id.cashier_header).setOnClickListener(this);
        root.findViewById(R.id.cashier_type_layout).setOnClickListener(this);
        root.findViewById(R.id.cashier_clear).setOnClickListener(this);

        // The three quantity callbacks call listener with no null check.
        adapter = new CacheItemAdapter(getContext(), new CacheItemAdapter.CacheItemClickListener() {
            @Override
            public void OnReduce(int position, int num) {
                listener.OnReduce(position, num);
            }

            @Override
            public void OnIncrease(int position) {
                listener.OnIncrease(position);
            }

            @Override
            public void changeNumber(int position, int num) {
                listener.changeNumber(position, num);
            }

            // Row price edits end here, and the listener interface below has no price callback to
            // receive them.
            @Override
            public void changePrice(String id, String price) {
            }
        });
        listView.setAdapter(adapter);

    }

    /**
     * The adapter is cleared before it receives products, and the badge is then recomputed.
     */
    public void updateData(ArrayList<Product> products) {
        adapter.clearData();
        adapter.updateData(products);
        setNumber();
    }

    public List<Product> getData() {
        return adapter.getList();
    }

    public int getCount() {
        return adapter.getCount();
    }

    public void updateItem(Product product) {
        adapter.updateItem(product);
        setNumber();
    }

    public void ClearData() {
        adapter.clearData();
        setNumber();
    }
    /**
     * Sums the non-empty numbers strings, and a value that is not an integer throws
     * NumberFormatException. The badge shows only when the total is above 0. For example, "4" and
     * "-1" give 3 and show "3", while "1" and "-1" give 0 and hide the badge.
     */
    private void setNumber() {
        int num = 0;
        for (Product product : adapter.getList()) {
            LogUtils.d(product.toString());
            if (!TextUtils.isEmpty(product.numbers)) {
                num += Integer.valueOf(product.numbers);
            }
        }
        if (num > 0) {
            tvNumber.setText(String.valueOf(num));
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }
    }
    /**
     * Flips the list's visibility together with isShow.
     */
    public void show() {
        if (isShow) {
            listView.setVisibility(View.GONE);
            isShow = false;
        } else {
            listView.setVisibility(View.VISIBLE);
            isShow = true;
        }
    }
    /**
     * Opens the list and sets isShow, so the next header tap closes it.
     */
    public void expand() {
        listView.setVisibility(View.VISIBLE);
        isShow = true;
    }
    /**
     * Unlisted ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cashier_type_layout:
                showSelectType(v);
                break;
            case R.id.cashier_header:
                show();
                break;
                case R.id.cache_ru_ku:
                listener.OnRuKu();
                break;
            case R.id.cashier_clear:
                listener.OnClear();
                break;
        }
    }




    public String getType() {
        return tvType.getText().toString();
    }

    public String getBerZhu() {
        return cetBZ.getText().toString();
    }




    /**
     * mContext must be an Activity for the cast. The popup is rebuilt on every tap, and the chosen
     * TextView's text becomes the type label before the popup is dismissed.
     */
    private void showSelectType(View view) {
        smartPopupWindow = SmartPopupWindow.Builder
                .build((Activity) mContext, ViewUtils.updateData(mContext, Constants.OUTPUT_TYPE, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvType.setText(((TextView) v).getText());
                        smartPopupWindow.dismiss();
                    }
                }))
                .createPopupWindow();
        smartPopupWindow.showAtAnchorView(view, 1, 0);
    }
    /**
     * Unlike the stock-in panel's interface, this one has no changePrice callback.
     */
    public interface CacheClickListener {
        void OnIncrease(int position);

        void OnReduce(int position,int num);

        void changeNumber(int position, int num);

        void OnRuKu();

        void OnClear();
    }
}
