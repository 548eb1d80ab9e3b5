/*
 * Renders one MyOrder row inside a swipeable list item. The constructor forwards clicks on the
 * main area and the delete button to the holder's onClick, and setData fills the text views each
 * time a row is bound. The payment type code (getPaytype) chooses the label added after the order
 * number and whether the pay label is an enabled, clickable button or a disabled grey one. Within
 * a payment type, either the pay status (getIspay) or the order status (getStatus) picks the label
 * text. The amount line is built as HTML and rendered through TextViewUtil.fromHtml, so it can
 * span two lines with the paid price in colour.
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
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TextViewUtil;

public class MyOrderCommonHolder extends BaseHolder<MyOrder> {
    private String mType;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public MyOrderCommonHolder(View itemView, String type) {
        super(itemView);
        this.mType = type;
        // The application context is cast to App to reach its AppComponent, so the running
        // Application must be an App or this cast throws ClassCastException.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        //兼容item点击事件
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main area and the delete button both call the same holder onClick with the
                // view that was clicked, so a receiver tells them apart by that view's id.
                MyOrderCommonHolder.this.onClick(view);
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyOrderCommonHolder.this.onClick(view);
            }
        });
    }

    /**
     * These fields are filled from the item view by MyOrderCommonHolder_ViewBinding and set back
     * to null by its unbind, so setData can only use them between those two calls.
     */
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
    TextView tvIsPay;
    //订单状态
    @BindView(R.id.item_state)
    TextView tvState;
    //下单时间
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.delete)
    Button btnDelete;

    @BindView(R.id.item_song_type)
    TextView tvSongType;

    @Override
    public void setData(MyOrder data, int position) {
        // Empty fields are cleared, so a recycled view does not keep the previous row's text.
        if (!TextUtils.isEmpty(data.getAgentname())) {
            tvShopName.setText(data.getAgentname());
        } else {
            tvShopName.setText("");
        }
        // Worked example: oriprices "100" and prices "80" give "总价 ￥100<br/><font
        // color='#ff6b7d'>实付 ￥80</font>", which is two lines with the second coloured. With only
        // prices set, the string starts with <br/>, so the paid line sits under an empty first
        // line. With neither set, an empty string is rendered.
        String price = "";
        if (!TextUtils.isEmpty(data.getOriprices())) {
            price = "总价 ￥" + data.getOriprices();
        }

        if (!TextUtils.isEmpty(data.getPrices())) {
            price = price + "<br/><font color='#ff6b7d'>实付 ￥" + data.getPrices() + "</font>";
        }

        TextViewUtil.fromHtml(price, tvAmount);
        if (!TextUtils.isEmpty(data.getTruename())) {
            tvUserName.setText("姓名 " + data.getTruename());
        } else {
            tvUserName.setText("");
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            tvPhone.setText("联系电话 " + data.getPhone());
            // The listener is only attached when a phone exists and is removed otherwise.
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyOrderCommonHolder.this.onClick(v);
                }
            });
        } else {
            tvPhone.setText("");
            tvPhone.setOnClickListener(null);
        }

        // This sets the default pay label from the pay status code; the payment type branches
        // below may overwrite its text and always set its enabled state and background.
        tvIsPay.setText(Constants.getOrderIsPay(data.getIspay()));
        tvSongType.setText(data.xiliactivity);

        //订单编号和支付方式
        if (data.getPaytype().equals("1")) {
            if (!TextUtils.isEmpty(data.getOrdernumber())) {
                TextViewUtil.fromHtml(data.getOrdernumber() + "<font color='#ff6b7d'>（支付宝支付）</font>", tvNum);
            }
            //判断是否支付  0:待付款 1:已付款
            if (data.getIspay().equals("0")) {
                tvIsPay.setText("待付款");
                tvIsPay.setBackgroundResource(R.drawable.common_round_bg3);
                tvIsPay.setEnabled(true);
                tvIsPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyOrderCommonHolder.this.onClick(v);
                    }
                });
            } else {
                tvIsPay.setEnabled(false);
                tvIsPay.setBackgroundResource(R.drawable.common_round_bg32);  //灰色按钮背景
            }
            // Status values other than 0, 1, 2, 3 and 6 keep the text chosen by
            // Constants.getOrderIsPay.
            if (data.getIspay().equals("1")) {//已经付款
                tvIsPay.setText("已付款");
            }
            if (data.getIspay().equals("2")) {//退款申请
                tvIsPay.setText("退款申请");
            }
            if (data.getIspay().equals("3")) {//已退款
                tvIsPay.setText("已退款");
            }

            if (data.getIspay().equals("6")) {
                tvIsPay.setText("已完成");
            }
        }

        // WeChat orders change the number line and show the pay label as a disabled grey button.
        if (data.getPaytype().equals("2")) {
            TextViewUtil.fromHtml(data.getOrdernumber() + "<font color='#ff6b7d'>（微信支付）</font>", tvNum);
            tvIsPay.setEnabled(false);
            tvIsPay.setBackgroundResource(R.drawable.common_round_bg32);
        }
        // For paytype "9" the label is always disabled and grey, and its text follows getStatus.
        // The values 0, 1, 2, 3, 4, 8, 9 and 10 each have a label, and any other status keeps the
        // getOrderIsPay text. getStatus must be non-null here because equals is called on it.
        if (data.getPaytype().equals("9")) {
            TextViewUtil.fromHtml(data.getOrdernumber() + "<font color='#ff6b7d'>（货到付款）</font>", tvNum);
            tvIsPay.setBackgroundResource(R.drawable.common_round_bg32);
            tvIsPay.setEnabled(false);
            if (data.getStatus().equals("0")) {
                tvIsPay.setText("未发货");
            }
            if (data.getStatus().equals("1")) {
                tvIsPay.setText("已发货");
            }
            if (data.getStatus().equals("2")) {
                tvIsPay.setText("已收货（人工）");
            }
            if (data.getStatus().equals("3")) {
                tvIsPay.setText("已收货（自动）");
            }
            if (data.getStatus().equals("4")) {
                tvIsPay.setText("确认订单");
            }
            if (data.getStatus().equals("8")) {
                tvIsPay.setText("已结算");
            }
            if (data.getStatus().equals("9")) {
                tvIsPay.setText("数据作废");
            }

            if (data.getStatus().equals("10")) {
                tvIsPay.setText("取消订单");
            }
        }

        // Paytype "4" follows the same pattern as "9" but has no label for status "4" or "10". For
        // example, status "10" under paytype "4" keeps the getOrderIsPay text.
        if (data.getPaytype().equals("4")) {
            TextViewUtil.fromHtml(data.getOrdernumber() + "<font color='#ff6b7d'>（透支额度支付）</font>", tvNum);
            tvIsPay.setEnabled(false);
            tvIsPay.setBackgroundResource(R.drawable.common_round_bg32);

            if (data.getStatus().equals("0")) {
                tvIsPay.setText("未发货");
            }
            if (data.getStatus().equals("1")) {
                tvIsPay.setText("已发货");
            }
            if (data.getStatus().equals("2")) {
                tvIsPay.setText("已收货（人工)");
            }
            if (data.getStatus().equals("3")) {
                tvIsPay.setText("已收货（自动）");
            }
            if (data.getStatus().equals("8")) {
                tvIsPay.setText("已结算");
            }
            if (data.getStatus().equals("9")) {
                tvIsPay.setText("数据作废");
            }
        }
    }

    /**
     * Nothing is held that needs freeing when the holder is released.
     */
    @Override
    protected void onRelease() {

    }
}
