/*
 * Shows one line of the current consumption list (name, quantity, unit price, discount, total)
 * inside a swipeable row. The views with ids main, delete, edit, cashier_item_drop,
 * cashier_item_add and item_number all forward taps to the inherited onClick. The same handler
 * receives all six, and only the passed view tells them apart. A tap on main also opens the swipe
 * layout.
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
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

/**
 * Description:  商品项
 *
 */
public class ShopProductHolder extends BaseHolder<CurrentConsume> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_number)
    TextView tvNumber;
    @BindView(R.id.item_ratio)
    TextView tvRatio;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.item_amount)
    TextView tvAmount;
    /**
     * Swipe container around the row; the code opens it after a tap on the main area.
     */
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类


    public ShopProductHolder(View view) {
        super(view);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // The click is forwarded before the swipe layout opens, so the handler runs while the row
        // is still closed.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopProductHolder.this.onClick(v);
                swipeItemLayout.open();
            }
        });
        // Delete, edit and the remaining views only forward the click; they do not change the
        // swipe layout here.
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopProductHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopProductHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.cashier_item_drop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopProductHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.cashier_item_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopProductHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.item_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopProductHolder.this.onClick(v);
            }
        });
    }

    /**
     * An empty name or ratio leaves the previous item's text on a recycled row.
     */
    @Override
    public void setData(CurrentConsume data, int position) {
        if (!TextUtils.isEmpty(data.name)){
            tvTitle.setText(data.name);
        }
        if (!TextUtils.isEmpty(data.numbers)){
            // Quantity is shown as the raw string; an empty value clears the view so a recycled
            // row does not keep the old count.
            tvNumber.setText(data.numbers);
        } else {
            tvNumber.setText("");
        }
        if (!TextUtils.isEmpty(data.prices)){
            tvPrice.setText("单价 ￥"+data.prices);
        } else {
            tvPrice.setText("");
        }
        if (!TextUtils.isEmpty(data.ratio)){
            // The ratio string must parse as a double and is rounded to two decimals, e.g. "85"
            // becomes "85.00" and the label reads "折扣 85.00%"; a non-numeric ratio makes
            // Double.valueOf throw NumberFormatException.
            String ratio = String.format("%.2f", Double.valueOf(data.ratio));
            tvRatio.setText("折扣 "+ratio+"%");
        }
        if (!TextUtils.isEmpty(data.amount)){
            // The total is shown as given with the yuan sign; it is not computed from price and
            // quantity.
            tvAmount.setText("总价 ￥"+data.amount);
        } else {
            tvAmount.setText("");
        }
    }

    /**
     * Left empty, so releasing the holder does no extra cleanup.
     */
    @Override
    protected void onRelease() {

    }
}
