/*
 * Binds one address row: the name, the phone, one address line built from its parts, and a marker
 * for the default address. A tap on the main area or on edit passes the tapped view to the
 * holder's inherited onClick. setData logs the whole entry before it fills any view.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.LogUtils;

public class SwipeAddressHolder extends BaseHolder<Address> {
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_name)
    TextView tvName;
    @BindView(R.id.item_phone)
    TextView tvPhone;
    @BindView(R.id.item_address)
    TextView tvAddress;
    @BindView(R.id.address_default)
    ImageView imageView;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SwipeAddressHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

        // This main-area tap does not call swipeItemLayout.open(); it only forwards the view.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeAddressHolder.this.onClick(v);
            }
        });

        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeAddressHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Address data, int position) {
        // data.toString() is called first, so a null entry throws before any view changes.
        LogUtils.d(data.toString());

        if (!TextUtils.isEmpty(data.getTruename())) {
            tvName.setText(data.getTruename());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            tvPhone.setText(data.getPhone());
        } else {
            tvPhone.setText("");
        }
        // Town is used only when non-empty, then county. A null province, city or address is
        // left out.
        if (!TextUtils.isEmpty(data.getTown())) {
            // Parts are joined with no separator. For example, province "P", city "C", county "K",
            // town "T" and address "12 Road" give "PCKT12 Road".
            tvAddress.setText(text(data.getProvince()) + text(data.getCity()) + data.getCounty() + data.getTown() + text(data.getAddress()));
        } else if (!TextUtils.isEmpty(data.getCounty())) {
            // With town empty and county "K", the same entry gives "PCK12 Road".
            tvAddress.setText(text(data.getProvince()) + text(data.getCity()) + data.getCounty() + text(data.getAddress()));
        } else {
            // With both town and county empty, only province, city and address remain, so the
            // entry gives "PC12 Road".
            tvAddress.setText(text(data.getProvince()) + text(data.getCity()) + text(data.getAddress()));
        }
        // Only an is_default of exactly "1" shows the marker. Null or any other value hides it,
        // which also resets a recycled row.
        if (TextUtils.equals(data.getIs_default(), "1")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps null to "" so a null part adds nothing to the joined line; any other value uses its own
     * toString.
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    @Override
    protected void onRelease() {

    }
}
