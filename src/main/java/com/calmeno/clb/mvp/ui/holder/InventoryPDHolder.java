/*
 * Shows one product row for a stock-count list with swipe-to-delete. The constructor gets the
 * app's dependency component and sends clicks from five views to the base holder's onClick: main,
 * delete, the drop and add buttons, and the number field. A click on main also opens the swipe
 * layout. setData writes every text view on each call and clears empty values, so a recycled row
 * keeps nothing from its previous item.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class InventoryPDHolder extends BaseHolder<Product> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_code)
    TextView tvCode;
    @BindView(R.id.item_spec)
    TextView tvSpec;
    @BindView(R.id.item_number)
    TextView tvNumber;
    @BindView(R.id.item_company)
    TextView tvCompany;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.item_inventory)
    TextView tvInventory;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public InventoryPDHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Only the main area opens the swipe layout. The other views just forward the
                // click.
                InventoryPDHolder.this.onClick(view);
                swipeItemLayout.open();
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                InventoryPDHolder.this.onClick(view);
            }
        });

        // Drop, add and the number view share one path into onClick, so whoever handles it must
        // switch on the view id.
        itemView.findViewById(R.id.cashier_item_drop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InventoryPDHolder.this.onClick(v);

            }
        });
        itemView.findViewById(R.id.cashier_item_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InventoryPDHolder.this.onClick(v);

            }
        });
        itemView.findViewById(R.id.item_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InventoryPDHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Product data, int position) {
        // Unlike InventoryItemHolder, an empty name clears the title, so a reused row shows no
        // stale title.
        if (!TextUtils.isEmpty(data.name))
            tvTitle.setText(data.name);
        else
            tvTitle.setText("");
        if (!TextUtils.isEmpty(data.barcode)) {
            tvCode.setText(data.barcode);
        } else {
            // An empty barcode shows a placeholder label instead of clearing the view.
            tvCode.setText("暂无条码");
        }

        // Same join as the inventory row: spec "1L" with unit "bottle" gives "1L bottle", and an
        // empty spec leaves a leading space before the unit.
        String spec = "";
        if (!TextUtils.isEmpty(data.spec))
            spec = data.spec;
        if (!TextUtils.isEmpty(data.unit))
            spec = spec + " " + data.unit;
        tvSpec.setText(spec);

        // The supplier comes from supplier, not companyname. Empty values clear the text
        // on a reused row.
        if (!TextUtils.isEmpty(data.supplier)) {
            tvCompany.setText("供应商 " + data.supplier);
        } else {
            tvCompany.setText("");
        }
        if (!TextUtils.isEmpty(data.sell_price)) {
            // The price carries a text label before the yen sign, which the plain inventory row
            // does not have.
            tvPrice.setText("售价 ￥" + data.sell_price);
        } else {
            tvPrice.setText("");
        }
        if (!TextUtils.isEmpty(data.invertory)) {
            // The invertory value goes to tvInventory without any label or formatting.
            tvInventory.setText(data.invertory);
        } else {
            tvInventory.setText("");
        }
        if (!TextUtils.isEmpty(data.numbers)) {
            // numbers is shown raw in the clickable item_number view, with no "stock" prefix as in
            // InventoryItemHolder.
            tvNumber.setText(data.numbers);
        } else {
            tvNumber.setText("");
        }
    }

    @Override
    protected void onRelease() {
    }
}
