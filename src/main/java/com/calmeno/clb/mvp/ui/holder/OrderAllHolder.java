/*
 * Renders one ProductOrder row. The constructor forwards clicks on the main area, the send button
 * and the delete button to the holder's onClick, and setData writes the labelled fields. Order
 * state codes and shipping method codes are matched with TextUtils.equals, which accepts null. The
 * same two codes also decide whether the send button shows and what it says.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class OrderAllHolder extends BaseHolder<ProductOrder> {
    private String mType;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public OrderAllHolder(View itemView, String type) {
        super(itemView);
        this.mType = type;
        // The application context must be an App for this cast to reach the AppComponent.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        //兼容item点击事件
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderAllHolder.this.onClick(view);
            }
        });

        // Send and delete go to the same onClick as the main area, so a receiver tells them apart
        // by the clicked view's id.
        itemView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderAllHolder.this.onClick(view);
            }
        });

        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderAllHolder.this.onClick(view);
            }
        });
    }

    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    //订单编号
    @BindView(R.id.item_order_num)
    TextView tvNum;
    //订单金额
    @BindView(R.id.item_amount)
    TextView tvAmount;
    //店铺名字
    @BindView(R.id.item_shop_name)
    TextView tvShopName;
    //会员名
    @BindView(R.id.item_user_name)
    TextView tvUserName;
    //手机号
    @BindView(R.id.item_phone)
    TextView tvPhone;
    //支付类型
    @BindView(R.id.item_type)
    TextView tvType;
    //订单状态
    @BindView(R.id.item_state)
    TextView tvState;

    @BindView(R.id.item_song_type)
    TextView tvSongType;
    //下单时间
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.send)
    Button btnSend;
    @BindView(R.id.delete)
    Button btnDelete;

    @Override
    public void setData(ProductOrder data, int position) {
        // Each optional field is written only when its value is non-empty, so an empty value
        // leaves the view's existing text in place.
        if (!TextUtils.isEmpty(data.order_sn)) {
            tvNum.setText(data.order_sn);
        }
        if (!TextUtils.isEmpty(data.shopname)) {
            tvShopName.setText(data.shopname);
        }
        if (!TextUtils.isEmpty(data.order_amount)) {
            tvAmount.setText("总金额 ￥" + data.order_amount);
        }
        if (!TextUtils.isEmpty(data.username)) {
            tvUserName.setText("会员名 " + data.username);
        }
        if (!TextUtils.isEmpty(data.phone)) {
            tvPhone.setText("手机号 " + data.phone);
        }
        // The payment label is always written; Constants.getPayNameWeiXin maps payment_code to the
        // name shown.
        tvType.setText("支付方式 " + Constants.getPayNameWeiXin(data.payment_code));
        //订单状态  （0已取消 10待付款 20已付款 30已发货 40已收货 ）

        String pay = "";
        // An order_state outside 0, 10, 20, 30 and 40, such as "50" or null, leaves pay empty, so
        // tvState keeps its old text.
        if (TextUtils.equals(data.order_state, "0")) {
            pay = "已取消";
        } else if (TextUtils.equals(data.order_state, "10")) {
            pay = "待付款";
        } else if (TextUtils.equals(data.order_state, "20")) {
            pay = "已付款";
        } else if (TextUtils.equals(data.order_state, "30")) {
            pay = "已发货";
        } else if (TextUtils.equals(data.order_state, "40")) {
            pay = "已收货";
        }
        if (!TextUtils.isEmpty(pay)) {
            tvState.setText("订单状态 " + pay);
        }

        String shipping = "";
        // Shipping method "1" is door delivery and "2" is in-store pickup; any other value leaves
        // tvSongType unchanged.
        if (TextUtils.equals(data.shipping_method, "1")) {
            shipping = "送货上门";
        } else if (TextUtils.equals(data.shipping_method, "2")) {
            shipping = "到店自提";
        }
        if (!TextUtils.isEmpty(shipping)) {
            tvSongType.setText("送货方式 " + shipping);
        }
        if (!TextUtils.isEmpty(data.createtime)) {
            // createtime is passed as a string to TimeUtils.getYMDFromLong, which formats it as
            // the order date.
            tvTime.setText("下单时间 " + TimeUtils.getYMDFromLong(data.createtime));
        }

        //30显示确认完成，20或送货上门的10显示发货
        if (TextUtils.equals(data.order_state, "30")) {
            // State "30" shows 确认完成. State "20" shows 发货, and so does state "10" with shipping
            // method "1". State "10" with shipping "2", and states "0" and "40", hide the button.
            // Every branch sets the visibility so that a reused row does not keep the previous
            // order's button.
            btnSend.setText("确认完成");
            btnSend.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(data.order_state, "20")
                || (TextUtils.equals(data.shipping_method, "1") && TextUtils.equals(data.order_state, "10"))) {
            btnSend.setText("发货");
            btnSend.setVisibility(View.VISIBLE);
        } else {
            btnSend.setVisibility(View.GONE);
        }
    }

    /**
     * The holder keeps nothing that needs freeing on release.
     */
    @Override
    protected void onRelease() {

    }
}
