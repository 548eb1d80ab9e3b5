/*
 * Shows one service row: setData copies the Service's name, commission, barcode, type and prices
 * into the bound TextViews, and shows the member price only when the user's Setting has
 * ismemberprice equal to 1. The commission view is also clickable and hands the tap to the
 * inherited onClick.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.Setting;

public class ServiceSetItemHolder extends BaseHolder<Service> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_tc)
    TextView tvTC;
    @BindView(R.id.item_barcode)
    TextView tvCode;
    @BindView(R.id.item_type)
    TextView tvType;
    /**
     * Member price line; whether it is visible is decided on each bind from the global Setting,
     * not from the Service.
     */
    @BindView(R.id.item_hui_yuan_jia)
    TextView tvHuiYuan;
    @BindView(R.id.item_price)
    TextView tvPrice;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类


    public ServiceSetItemHolder(View view) {
        super(view);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // Only the commission view gets a click listener, and the tap is passed on to the holder's
        // inherited onClick with that view.
        itemView.findViewById(R.id.item_tc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceSetItemHolder.this.onClick(view);
            }
        });
    }

    /**
     * Name, commission and type are only written when non-empty, so a recycled row keeps the
     * previous item's text for those; empty prices are cleared and the barcode gets a fallback.
     */
    @Override
    public void setData(Service data, int position) {
        if (!TextUtils.isEmpty(data.name)){
            tvTitle.setText(data.name);
        }
        if (!TextUtils.isEmpty(data.commission)){
            tvTC.setText(data.commission);
        }
        if (!TextUtils.isEmpty(data.barcode)){
            tvCode.setText(data.barcode);
        }else {
            // A missing barcode shows fixed placeholder text, so the barcode line never keeps an
            // older value.
            tvCode.setText("暂无条码");
        }
        if (!TextUtils.isEmpty(data.typename)){
            tvType.setText(data.typename);
        }
        if (!TextUtils.isEmpty(data.sell_price)){
            // The price is shown as given after the label and yuan sign, e.g. sell_price "12.5"
            // gives "售价 ￥12.5", with no reformatting.
            tvPrice.setText("售价 ￥"+data.sell_price);
        }else {
            tvPrice.setText("");
        }
        if (!TextUtils.isEmpty(data.member_price)){
            tvHuiYuan.setText("会员价 ￥"+data.member_price);
        }else {
            tvHuiYuan.setText("");
        }
        // Read on every bind, so a change to the member-price setting shows as rows are rebound; a
        // null setting hides the member price.
        Setting setting = UserManage.getInstance().getSetting();
        if (setting != null && 1 == setting.ismemberprice){
            tvHuiYuan.setVisibility(View.VISIBLE);
        }else {
            tvHuiYuan.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so releasing the holder does no extra cleanup.
     */
    @Override
    protected void onRelease() {

    }
}
