/*
 * Binds one cancellation row: the number, date, name, phone, note and total. A tap on the main
 * area forwards to the inherited onClick and then opens the swipe layout, while delete and edit
 * only forward the tapped view. setData logs the entry, then writes each field and clears any
 * whose value is empty, so recycled rows do not keep old text.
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
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

public class SwipeCancelledHolder extends BaseHolder<Cancelled> {

    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.cancelled_item_order)
    TextView tvOrder;
    @BindView(R.id.cancelled_item_time)
    TextView tvTime;
    @BindView(R.id.cancelled_item_name)
    TextView tvName;
    @BindView(R.id.cancelled_item_phone)
    TextView tvPhone;
    @BindView(R.id.cancelled_item_bz)
    TextView tvBZ;
    @BindView(R.id.cancelled_item_hj)
    TextView tvHJ;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SwipeCancelledHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeCancelledHolder.this.onClick(v);
                // open() runs after the forward, so it happens whatever the onClick receiver does,
                // unless that call throws.
                swipeItemLayout.open();
            }
        });

        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeCancelledHolder.this.onClick(v);
            }
        });

        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeCancelledHolder.this.onClick(v);
            }
        });
    }


    @Override
    public void setData(Cancelled data, int position) {
        // toString is called first, so a null entry fails before any view is touched.
        LogUtils.d(data.toString());

        if (!TextUtils.isEmpty(data.cancell_num)){
            tvOrder.setText(data.cancell_num);
        }else {
            tvOrder.setText("");
        }
        if (!TextUtils.isEmpty(data.inputtime)){
            // The date string goes to TimeUtils.getYMDFromLong as it is; only an empty value is
            // skipped.
            tvTime.setText(TimeUtils.getYMDFromLong(data.inputtime));
        }else {
            tvTime.setText("");
        }

        if (!TextUtils.isEmpty(data.cancell_amount)){
            // The total gets the "总价 ￥" prefix, so a cancell_amount of "30.00" shows as "总价
            // ￥30.00". The amount is shown as given, with no parsing or rounding.
            tvHJ.setText("总价 ￥" + data.cancell_amount);
        }else {
            tvHJ.setText("");
        }
        if (!TextUtils.isEmpty(data.truename)){
            tvName.setText(data.truename);
        }else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(data.phone)){
            tvPhone.setText(data.phone);
        }else {
            tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.cancell_note)){
            // cancell_note goes to tvBZ as it is; an empty note blanks the view.
            tvBZ.setText(data.cancell_note);
        }else {
            tvBZ.setText("");
        }
    }

    @Override
    protected void onRelease() {

    }
}
