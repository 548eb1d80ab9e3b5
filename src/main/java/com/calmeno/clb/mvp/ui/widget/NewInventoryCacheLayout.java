/*
 * A cache panel with a collapsible item list, summary texts, a remark field and a type selector.
 * The constructor inflates the layout, routes clicks through onClick, and seeds the adapter with
 * five empty entries until updateData replaces them. Adapter events are forwarded to the
 * CacheClickListener set by setOnClickListener. Header clicks toggle the list, the clear and
 * confirm buttons call OnClear and OnRuKu, and the type view opens a picker popup. The listener
 * must be set before any item or button event arrives.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gavin.com.smartpopupwindow.SmartPopupWindow;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.adapter.NewCacheItemAdapter;
import com.calmeno.clb.t2.view.MaxHeightRecyclerView;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存信息布局
 */
public class NewInventoryCacheLayout extends RelativeLayout implements View.OnClickListener {
    private MaxHeightRecyclerView listView;
    private NewCacheItemAdapter adapter;
    private TextView tvNumber;  //总数量
    private ClearEditText cetBZ;
    private TextView tvYiXuan;  //已选数量
    private TextView tvType;    //类型
    private TextView tvGo;      //入库
    private Context mContext;
    private InventoryCacheLayout.CacheClickListener listener;

    /**
     * This overload takes a CacheClickListener, not a View.OnClickListener, so it stores the
     * callback target and leaves the view's own click handling alone.
     */
    public void setOnClickListener(InventoryCacheLayout.CacheClickListener listener) {
        this.listener = listener;
    }

    public TextView getTvYiXuan() {
        return tvYiXuan;
    }

    public TextView getTvGo() {
        return tvGo;
    }

    public NewInventoryCacheLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        View view = LayoutInflater.from(context).inflate(R.layout.new_cache_shopping, this);
        listView = view.findViewById(R.id.cashier_list_view);
        tvNumber = view.findViewById(R.id.cashier_shopping_number);
        cetBZ = view.findViewById(R.id.cashier_shopping_b_z);
        tvYiXuan = view.findViewById(R.id.yi_x_s_pin);
        tvType = view.findViewById(R.id.cashier_type);
        tvGo = view.findViewById(R.id.cache_ru_ku);
        tvGo.setOnClickListener(this);

        tvGo.setText("确认入库");
        // The type starts at the first INPUT_TYPE entry and changes only through the picker popup.
        tvType.setText(Constants.INPUT_TYPE[0]);
        view.findViewById(R.id.cashier_header).setOnClickListener(this);
        view.findViewById(R.id.cashier_type).setOnClickListener(this);
        view.findViewById(R.id.cashier_clear).setOnClickListener(this);
        ArrayList<NewInventoryData> scanDatas = new ArrayList<>();
        // Five blank placeholder rows are shown until real data is loaded.
        for (int i = 0; i < 5; i++) {
            NewInventoryData newInventoryData = new NewInventoryData();
            scanDatas.add(newInventoryData);
        }
        adapter = new NewCacheItemAdapter(scanDatas, new NewCacheItemAdapter.CacheItemClickListener() {
            @Override
            public void OnReduce(int position, int number) {
                // The listener field is read when each event fires, so setting it after
                // construction still works.
                listener.OnReduce(position,number);
            }

            @Override
            public void OnIncrease(int position) {
                listener.OnIncrease(position);
            }

            @Override
            public void changeNumber(int position, int count) {
                listener.changeNumber(position,count);
            }

            @Override
            public void changePrice(String value, String skuCode) {
                listener.changePrice(value,skuCode);
            }
        });
        listView.setAdapter(adapter);
    }

    public void updateData(ArrayList<NewInventoryData> data) {
        // Clears first so the new list replaces the old one rather than being appended to it.
        adapter.clearData();
        adapter.updateData(data);
        setNumber();
    }

    public List<NewInventoryData> getData() {
        return adapter.getData();
    }

    public int getCount() {
        return adapter.getItemCount();
    }

    public void updateItem(NewInventoryData data) {
        adapter.updateItem(data);
        setNumber();
    }

    /**
     * The listener field uses InventoryCacheLayout's interface, not this one.
     */
    public interface CacheClickListener  {
        void OnClear();

        void OnIncrease(int position);

        void OnReduce(int position, int number);

        void OnRuKu();

        void changePrice(String value, String skuCode);

        void changeNumber(int count,int position);
    }

    public void ClearData() {
        adapter.clearData();
        setNumber();
    }

    /**
     * Tracks list visibility for show(); it starts as false, meaning the list is treated as hidden
     * at first.
     */
    boolean isShow = false;

    public void show() {
        // Each call flips the list between GONE and VISIBLE, while expand() always opens it.
        if (isShow) {
            listView.setVisibility(GONE);
            isShow = false;
        } else {
            listView.setVisibility(VISIBLE);
            isShow = true;
        }
    }

    public void expand() {
        listView.setVisibility(VISIBLE);
        isShow = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cashier_header:
                show();
                break;
            case R.id.cashier_clear:
                listener.OnClear();
                break;
            // The listener is registered on cashier_type, so this case matches that view.
            case R.id.cashier_type:
                showSelectType(v);
                break;
            case R.id.cache_ru_ku:
                listener.OnRuKu();
                break;
        }
    }

    private void setNumber() {
    }

    public String getType() {
        return tvType.getText().toString();
    }

    /**
     * Returns the current text of the remark field.
     */
    public String getBerZhu() {
        return cetBZ.getText().toString();
    }

    private SmartPopupWindow smartPopupWindow;

    private void showSelectType(View v) {
        // The popup is kept in a field so the option listener can dismiss it. mContext must be an
        // Activity for the cast to succeed.
        smartPopupWindow = SmartPopupWindow.Builder
                .build((Activity) mContext, ViewUtils.updateData(mContext, Constants.INPUT_TYPE, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped option's text becomes the type that getType() returns.
                        tvType.setText(((TextView) v).getText());
                        smartPopupWindow.dismiss();

                    }
                })).createPopupWindow()
                .
                        showAtAnchorView(v, 1, 0);
    }

}
