/*
 * Shows one order line in a commission list: order number, date, item name, quantity, unit price,
 * discount, commission point, total and the commission earned. The type passed to the constructor
 * stays fixed for the holder's life. It picks which per-order commission value setData puts in
 * tvTC, shown in red through an HTML font tag. No click listeners are attached.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

public class CommissionItemHolder extends BaseHolder<Order> {

    @BindView(R.id.commission_item_order)
    TextView tvOrder;
    @BindView(R.id.commission_item_time)
    TextView tvTime;
    @BindView(R.id.commission_item_name)
    TextView tvName;
    @BindView(R.id.commission_item_number)
    TextView tvNumber;
    @BindView(R.id.commission_item_price)
    TextView tvPrice;
    @BindView(R.id.commission_item_discount)
    TextView tvDiscount;
    @BindView(R.id.commission_item_tcd)
    TextView tvTCD;
    @BindView(R.id.commission_item_total)
    TextView tvTotal;
    @BindView(R.id.commission_item_tc)
    TextView tvTC;//所得提成

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    /**
     * Selects the commission field shown: livingList, fosterList, proList or serList; any other
     * value leaves tvTC untouched.
     */
    private String mType;

    /**
     * type must not be null, since setData calls mType.equals on it.
     */
    public CommissionItemHolder(View itemView, String type) {
        super(itemView);
        mType = type;
        Log.e("print", "CommissionItemHolder: " + mType);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();//从 itemView 中拿到 AppComponent
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Order data, int position) {
        // Order number, name and total are written only when present and otherwise keep the row's
        // earlier text; date, quantity, price and discount are cleared when empty.
        if (!TextUtils.isEmpty(data.ordernum)) {
            tvOrder.setText("订单号 " + data.ordernum);
        }
        if (!TextUtils.isEmpty(data.inputtime)) {
            tvTime.setText(TimeUtils.getYMDFromLong(data.inputtime));
        } else {
            tvTime.setText("");
        }
        if (!TextUtils.isEmpty(data.name)) {
            tvName.setText(data.name);
        }
        if (!TextUtils.isEmpty(data.numbers)) {
            tvNumber.setText("数量x" + data.numbers);
        } else {
            tvNumber.setText("");
        }
        if (!TextUtils.isEmpty(data.prices)) {
            tvPrice.setText("单价 " + data.prices);
        } else {
            tvPrice.setText("");
        }
        // ratio is shown as a percent exactly as given, e.g. "85" becomes 折扣 85%.
        if (!TextUtils.isEmpty(data.ratio)) {
            tvDiscount.setText("折扣 " + data.ratio + "%");
        } else {
            tvDiscount.setText("");
        }
        // A missing commission point is shown as 0%, unlike the other fields.
        String point = TextUtils.isEmpty(data.compoint) ? "0" : data.compoint;//默认提成点
        tvTCD.setText("提成点 " + point + "%");
        if (!TextUtils.isEmpty(data.amount)) {
            tvTotal.setText("合计 " + data.amount);
        }
        // At most one branch matches, because the four strings differ. For "proList" with pro_csn
        // "12.00", the label shows 所得提成 followed by 12.00 in #d0021b.
        if (mType.equals("livingList")) {
            String value = "所得提成 <font color='#d0021b'>" + data.living_csn + "</font>";
            TextViewUtil.fromHtml(value, tvTC);
        }
        if (mType.equals("fosterList")) {
            String value = "所得提成 <font color='#d0021b'>" + data.foster_csn + "</font>";
            TextViewUtil.fromHtml(value, tvTC);
        }
        if (mType.equals("proList")) {
            String value = "所得提成 <font color='#d0021b'>" + data.pro_csn + "</font>";
            TextViewUtil.fromHtml(value, tvTC);
        }
        if (mType.equals("serList")) {
            String value = "所得提成 <font color='#d0021b'>" + data.ser_csn + "</font>";
            TextViewUtil.fromHtml(value, tvTC);
        }
    }

    @Override
    protected void onRelease() {

    }
}
