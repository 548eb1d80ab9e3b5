/*
 * Compound view for a cashier cart bar: it inflates cashier_shopping into itself, shows a count
 * badge and a ￥ total, and hosts a ListView backed by CashierItemAdapter. The adapter's reduce,
 * increase and change-number events are forwarded to one CashierClickListener, as are the
 * cashier_clear, cashier_gua_dan and cashier_jie_suan clicks. The flow image and cashier_shape
 * both toggle an expandable panel. updateData replaces the list from a ConsumePackage, while
 * updateItem changes one entry and recomputes both totals from the whole list.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.ui.adapter.CashierItemAdapter;
import com.calmeno.clb.utils.LogUtils;

import java.util.List;

public class CashierShoppingLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Records whether mExpandLayout2 is currently visible; it starts false, so the first toggle
     * makes the panel visible.
     */
    boolean isShow = false;
    private CashierClickListener listener;
    private TextView tvNumber;
    private TextView tvPrice;
    private ListView listView;
    private CashierItemAdapter adapter;
    private RelativeLayout mExpandLayout2;
    private TextView tvGo;
    private ImageView flowImage;

    /**
     * This overloads View.setOnClickListener with a different parameter type and stores the cart
     * listener. Every forwarded callback calls it directly, so it must be set before the user can
     * touch the list or the buttons.
     */
    public void setOnClickListener(CashierClickListener listener) {
        this.listener = listener;
    }

    public ImageView getFlowImage() {
        return flowImage;
    }

    public TextView getTvGo() {
        return tvGo;
    }


    public CashierShoppingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children directly to this
        // RelativeLayout, so the findViewById lookups below search that tree.
        View view = LayoutInflater.from(context).inflate(R.layout.cashier_shopping, this);

        view.findViewById(R.id.home_bottom_flow_img).setOnClickListener(this);
        tvGo = view.findViewById(R.id.cashier_jie_suan);
        tvGo.setOnClickListener(this);
        mExpandLayout2 = view.findViewById(R.id.expandLayout2);
        listView = view.findViewById(R.id.cashier_list_view);
        tvNumber = view.findViewById(R.id.cashier_shopping_number);
        tvPrice = view.findViewById(R.id.cashier_shopping_price);
        flowImage = view.findViewById(R.id.home_bottom_flow_img);
        view.findViewById(R.id.cashier_shape).setOnClickListener(this);
        view.findViewById(R.id.cashier_clear).setOnClickListener(this);
        view.findViewById(R.id.cashier_gua_dan).setOnClickListener(this);

        // Adapter events are passed on to the outer listener unchanged, with the same position and
        // number arguments.
        adapter = new CashierItemAdapter(getContext(), new CashierItemAdapter.CashierItemClickListener() {
            @Override
            public void OnReduce(int position, int number) {
                listener.OnReduce(position, number);
            }

            @Override
            public void OnIncrease(int position) {
                listener.OnIncrease(position);
            }

            @Override
            public void changeNumber(int poisition, int nuubler) {
                listener.changeNumber(poisition, nuubler);
            }
        });
        listView.setAdapter(adapter);
    }


    /**
     * The badge shows noConsomeNum as given and the label shows noConsomeAmount verbatim. The
     * adapter is cleared before the new list goes in, so it holds only this package's entries.
     */
    public void updateData(ConsumePackage consumePackages) {
        setNumber(consumePackages.noConsomeNum);
        tvPrice.setText("￥" + consumePackages.noConsomeAmount);
        adapter.clearData();
        adapter.updateData(consumePackages.lists);
    }


    public List<CurrentConsume> getData() {
        return adapter.getList();
    }

    public int getCount() {
        return adapter.getCount();
    }

    /**
     * Totals are recomputed from every entry rather than adjusted by the change. Entries with an
     * empty numbers or amount string are skipped. For example, entries ("2", "10.5") and ("1",
     * "3") give a badge of 3 and ￥13.5. A non-numeric string makes Integer.valueOf or
     * Float.valueOf throw NumberFormatException.
     */
    public void updateItem(CurrentConsume consume) {

        adapter.updateItem(consume);
        int number = 0;
        float price = 0;
        List<CurrentConsume> currentConsumes = adapter.getList();
        for (CurrentConsume currentConsume : currentConsumes) {
            LogUtils.d(currentConsume.toString());
            if (!TextUtils.isEmpty(currentConsume.numbers) && !TextUtils.isEmpty(currentConsume.amount)) {
                number += Integer.valueOf(currentConsume.numbers);
                price += Float.valueOf(currentConsume.amount);
            }


        }
        setNumber(String.valueOf(number));
        // String.valueOf(float) always prints a decimal part, so a whole total shows as ￥13.0
        // here, while ClearData writes ￥0.
        tvPrice.setText("￥" + String.valueOf(price));

    }

    public void ClearData() {
        adapter.clearData();
        setNumber("0");
        tvPrice.setText("￥0");
    }

    /**
     * A null or empty string hides the badge instead of showing an empty bubble.
     */
    private void setNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            tvNumber.setText(number);
            tvNumber.setVisibility(VISIBLE);
        } else {
            tvNumber.setVisibility(GONE);
        }
    }


    public void show() {
        // 如果是展开状态,则隐藏;否则显示
        if (isShow) {
            mExpandLayout2.setVisibility(GONE);
            isShow = false;
        } else {
            mExpandLayout2.setVisibility(VISIBLE);
            isShow = true;
        }
    }

    @Override
    public void onClick(View v) {
        // Two views toggle the panel; the other three buttons only notify the listener and change
        // nothing in this view.
        switch (v.getId()) {
            case R.id.home_bottom_flow_img:
                show();
                break;
            case R.id.cashier_shape:
                show();
                break;
            case R.id.cashier_clear:
                listener.OnClear();
                break;
            case R.id.cashier_gua_dan:
                listener.OnGuiDan();
                break;
            case R.id.cashier_jie_suan:
                listener.OnJieSuan();
                break;
        }
    }


    public interface CashierClickListener {
        void OnReduce(int position, int number);

        void OnIncrease(int position);

        void changeNumber(int position, int number);

        void OnClear();

        void OnGuiDan();

        void OnJieSuan();
    }
}
