/*
 * Provides a collapsible transfer cart panel that lists products through a CacheItemAdapter, shows
 * their summed quantity, and forwards row quantity events plus the confirm and clear taps to a
 * CacheClickListener. In place of a type list, the type row shows the target shop. setShops
 * supplies the shops and preselects the first one, and tapping the row opens an AlertView of shop
 * names whose selection updates the label and shopId. The row stays inert until setShops receives
 * a non-empty list, and the listener must be set before events arrive, because it is called
 * without a null check.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.ui.adapter.CacheItemAdapter;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryCacheLayout3 extends RelativeLayout implements View.OnClickListener {
    /**
     * Changed only by show and expand, and starts false.
     */
    boolean isShow = false;
    private Context mContext;
    private ListView listView;
    private TextView tvYiXuan;
    private TextView tvType, tvGo, tvNumber;
    private ClearEditText cetBZ;
    private CacheItemAdapter adapter;
    private CacheClickListener listener;
    /**
     * Stays null until setShops gets a non-empty list, and while it is null the type row does
     * nothing.
     */
    private ArrayList<Shop> shops;
    /**
     * Holds the shop id string exactly as setShops received it, until a pick replaces it with an
     * int turned back into a string.
     */
    private String shopId;

    public void setOnClickListener(CacheClickListener listener) {
        this.listener = listener;
    }

    public TextView getTvYiXuan() {
        return tvYiXuan;
    }

    public TextView getTvGo() {
        return tvGo;
    }

    public InventoryCacheLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.cache_shopping, this);
        listView = root.findViewById(R.id.cashier_list_view);
        tvNumber = root.findViewById(R.id.cashier_shopping_number);
        cetBZ = root.findViewById(R.id.cashier_shopping_b_z);
        tvYiXuan = root.findViewById(R.id.yi_x_s_pin);
        tvType = root.findViewById(R.id.cashier_type);
        tvGo = root.findViewById(R.id.cache_ru_ku);
        tvGo.setOnClickListener(this);
        // The label starts empty here, and setShops later fills it with the first shop's name.
        tvGo.setText("确认调拨");
        root.findViewById(R.id.cashier_header).setOnClickListener(this);
        root.findViewById(R.id.cashier_type_layout).setOnClickListener(this);
        root.findViewById(R.id.cashier_clear).setOnClickListener(this);

        // Quantity callbacks are forwarded without a null check, and price edits are dropped.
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

            @Override
            public void changePrice(String id, String price) {
            }
        });
        listView.setAdapter(adapter);

    }

    /**
     * The adapter is cleared before it receives products, and the badge is recomputed.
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
     * Adds the non-empty numbers values, which must parse as integers. The badge shows only when
     * the sum is above 0, so "2" and "3" show "5" and an empty list hides it.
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
     * This is private, so only header taps toggle the list, while expand can be called from
     * outside.
     */
    private void show() {
        if (isShow) {
            listView.setVisibility(View.GONE);
            isShow = false;
        } else {
            listView.setVisibility(View.VISIBLE);
            isShow = true;
        }
    }

    /**
     * Shows the list and sets isShow to match, so the next header tap hides it.
     */
    public void expand() {
        listView.setVisibility(View.VISIBLE);
        isShow = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cashier_type_layout:
                showSelectType();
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


    public String getBerZhu() {
        return cetBZ.getText().toString();
    }

    public ArrayList<Shop> getShops() {
        return shops;
    }

    /**
     * A null or empty list is ignored and leaves the earlier shops, label and shopId in place.
     * Otherwise the first shop becomes the current target.
     */
    public void setShops(ArrayList<Shop> shops) {
        if (shops != null && shops.size() > 0) {
            this.shops = shops;
            Shop shop = shops.get(0);
            this.shopId = shop.id;
            tvType.setText(shop.shopname);
        }

    }

    public String getShopId() {
        return shopId;
    }

    int tagIdCard[];
    String tags_card[];

    /**
     * The two arrays are rebuilt on every tap. Each shop id must parse as an int, or
     * Integer.parseInt throws NumberFormatException before the sheet opens.
     */
    private void showSelectType() {

        if (shops != null && shops.size() > 0) {
            tagIdCard = new int[shops.size()];
            tags_card = new String[shops.size()];
            for (int i = 0; i < shops.size(); i++) {
                tagIdCard[i] = Integer.parseInt(shops.get(i).id);
                tags_card[i] = shops.get(i).shopname;
            }
            // shop names and ids, offset by one behind a blank entry
            final String tags[] = new String[tagIdCard.length + 2];
            // A -1 id marks each blank slot, so the ids stay aligned with tags. For example, shops
            // with ids "7" and "9" named A and B give tags ["", A, B, ""] and ids [-1, 7, 9, -1].
            final int tagsId[] = new int[tagIdCard.length + 2];
            tags[0] = "";
            tags[tags.length - 1] = "";
            tagsId[0] = -1;
            tagsId[tagsId.length - 1] = -1;
            System.arraycopy(tags_card, 0, tags, 1, tags_card.length);
            System.arraycopy(tagIdCard, 0, tagsId, 1, tagIdCard.length);
            AlertView actionSheet = new AlertView(null, null, null, null,
                    tags, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Taps on the blank entries, or at positions past the array, change nothing.
                    // With the arrays above, position 2 sets the label to B and shopId to "9". An
                    // id of "007" would come back as "7", because it went through an int.
                    if (position < tags.length && !TextUtils.isEmpty(tags[position])) {
                        tvType.setText(tags[position]);
                        shopId = tagsId[position] + "";
                        Log.e("print", "目标店铺" + tags[position] + shopId);
                    }
                }
            });
            actionSheet.setCancelable(true).show();
        }
    }

    /**
     * Receives row quantity changes and the confirm and clear taps. The selected shop is not
     * passed here, so callers read it through getShopId.
     */
    public interface CacheClickListener {
        void OnIncrease(int position);

        void OnReduce(int position, int num);

        void changeNumber(int position, int num);

        void OnRuKu();

        void OnClear();
    }
}
