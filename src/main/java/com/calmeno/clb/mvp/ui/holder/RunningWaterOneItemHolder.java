/*
 * Renders one order as a ledger-style row whose sections show or hide depending on which fields
 * the Order carries and on the type string given at construction. The type "cashier" shows payment
 * method, paid amount and order total. "foster" falls back to the payment method when price,
 * discount and quantity are all empty, while any other type hides that row instead. Outside
 * cashier mode the cost and profit rows appear only when unit cost, quantity and price are all
 * set. Every section sets its visibility on each setData call, so a recycled row never keeps an
 * earlier item's layout.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class RunningWaterOneItemHolder extends BaseHolder<Order> {


    @BindView(R.id.water_item_order)
    TextView tvOrder;
    @BindView(R.id.water_item_time)
    TextView tvTime;
    @BindView(R.id.water_item_project)
    TextView tvProject;
    @BindView(R.id.water_item_pet_name)
    TextView tvPetName;
    @BindView(R.id.water_item_dis)
    TextView tvDis;
    @BindView(R.id.water_item_xs)
    TextView tvXJ;
    @BindView(R.id.water_item_card)
    TextView tvCard;
    @BindView(R.id.water_item_hj)
    TextView tvHJ;
    @BindView(R.id.water_item_price)
    TextView tvPrice;
    @BindView(R.id.water_item_zk)
    TextView tvZK;
    @BindView(R.id.water_item_number)
    TextView tvNumber;
    @BindView(R.id.water_item_name)
    TextView tvName;
    @BindView(R.id.water_item_cb)
    TextView tvCB;
    @BindView(R.id.water_item_yl)
    TextView tvYL;
    @BindView(R.id.water_item_layout1)
    RelativeLayout layout1;
    @BindView(R.id.water_item_layout2)
    RelativeLayout layout2;
    @BindView(R.id.water_item_layout3)
    RelativeLayout layout3;
    @BindView(R.id.water_item_layout4)
    RelativeLayout layout4;
    @BindView(R.id.water_item_layout5)
    RelativeLayout layout5;
    @BindView(R.id.water_item_layout6)
    RelativeLayout layout6;
    @BindView(R.id.water_item_layout7)
    RelativeLayout layout7;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Mode string compared against "cashier" and "foster" in setData; it is fixed for the life of
     * the holder.
     */
    private String mType;

    public RunningWaterOneItemHolder(View view, String type) {
        super(view);
        // Requires the application context to be an App; the cast throws otherwise.
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        mType = type;
    }

    @Override
    public void setData(Order data, int position) {
        // When name is empty the name row is hidden rather than cleared, so its stale text is
        // never visible.
        if (!TextUtils.isEmpty(data.name)) {
            tvName.setText(data.name);
            layout5.setVisibility(View.VISIBLE);
        } else {
            layout5.setVisibility(View.GONE);
        }
        // In cashier mode the price and number views are reused to show a payment label and the
        // payment name resolved from paytype, instead of price and quantity.
        if (TextUtils.equals(mType, "cashier")) {
            tvPrice.setText("支付方式");
            tvNumber.setText(Constants.getPayName(data.paytype));
            layout7.setVisibility(View.VISIBLE);
        } else {
            // Only when price, discount and quantity are all empty does the row switch to showing
            // the payment method or hide itself. A partial set shows just the fields that are
            // present and clears the others.
            if (TextUtils.isEmpty(data.prices) && TextUtils.isEmpty(data.ratio) && TextUtils.isEmpty(data.numbers)) {
                if(TextUtils.equals(mType, "foster")){
                    tvPrice.setText("支付方式");
                    // Foster mode reads payment, not paytype, to resolve the payment name.
                    tvNumber.setText(Constants.getPayName(data.payment));
                    layout7.setVisibility(View.VISIBLE);
                }else{
                    layout7.setVisibility(View.GONE);
                }

            } else {
                if (!TextUtils.isEmpty(data.prices)) {
                    tvPrice.setText("单价 " + data.prices);
                } else {
                    tvPrice.setText("");
                }
                if (!TextUtils.isEmpty(data.ratio)) {
                    tvZK.setText("折扣 " + data.ratio + "%");
                } else {
                    tvZK.setText("");
                }
                if (!TextUtils.isEmpty(data.numbers)) {
                    tvNumber.setText("数量x" + data.numbers);
                } else {
                    tvNumber.setText("");
                }
                layout7.setVisibility(View.VISIBLE);

            }

        }
        if (TextUtils.equals(mType, "cashier")) {
            // A missing paid amount or order total is shown as 0, and layout6 stays hidden in this
            // mode.
            String cbPrice = TextUtils.isEmpty(data.paymoney) ? "0" : data.paymoney;
            tvCB.setText("支付金额 " + cbPrice);
            String amount = TextUtils.isEmpty(data.amount) ? "0" : data.amount;
            tvHJ.setText("订单总价 " + amount);
            layout4.setVisibility(View.VISIBLE);
            layout6.setVisibility(View.GONE);
        } else {
            // Profit needs unit cost, quantity and price. An empty amount is taken as 0.
            if (TextUtils.isEmpty(data.p_price) || TextUtils.isEmpty(data.numbers) || TextUtils.isEmpty(data.prices)) {
                layout4.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);

            } else {
                // Float.valueOf throws NumberFormatException on non-numeric text. Example: p_price
                // "12.5", numbers "2" and amount "40" give a cost of 25.0 and show 合计成本 25.0, 合计
                // 40.0 and a profit of ￥15.0. With amount empty, the profit shown is -25.0.
                float price = Float.valueOf(data.p_price);
                float number = Float.valueOf(data.numbers);
                float cost = price * number;
                // amount is optional here; only p_price, numbers and prices decide whether this
                // branch runs.
                float amout = TextUtils.isEmpty(data.amount) ? 0 : Float.valueOf(data.amount);
                String cb = String.valueOf(cost);
                tvCB.setText("合计成本 " + cb);
                tvHJ.setText("合计 " + String.valueOf(amout));
                // Because the values are floats printed with String.valueOf, they always show at
                // least one decimal, and results may carry float rounding digits.
                String yl = "赢利：<font color='#d0021b'>￥" + String.valueOf(amout - cost) + "</font>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvYL.setText(Html.fromHtml(yl, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tvYL.setText(Html.fromHtml(yl));
                }
                // The total/cost row and the profit row become visible only in this branch.
                layout4.setVisibility(View.VISIBLE);
                layout6.setVisibility(View.VISIBLE);
            }
        }

        // An empty order number still shows the label, with nothing after it.
        tvOrder.setText("订单号：" + (TextUtils.isEmpty(data.ordernum) ? "" : data.ordernum));
        if (!TextUtils.isEmpty(data.inputtime)) {
            // inputtime must be a numeric timestamp string; parsing throws NumberFormatException
            // if it is not a number.
            tvTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.inputtime)));
        } else {
            tvTime.setText("");
        }
        // The order/time row disappears only when both order number and time are empty.
        if (TextUtils.isEmpty(data.ordernum) && TextUtils.isEmpty(data.inputtime)) {
            layout1.setVisibility(View.GONE);
        } else {
            layout1.setVisibility(View.VISIBLE);

        }
        // The customer row is shown if any one of name, pet or phone is present; missing fields
        // are cleared.
        if (TextUtils.isEmpty(data.truename) && TextUtils.isEmpty(data.petname) && TextUtils.isEmpty(data.phone)) {
            layout2.setVisibility(View.GONE);
        } else {
            layout2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.truename)) {
                tvProject.setText(data.truename);
            } else {
                tvProject.setText("");
            }

            if (!TextUtils.isEmpty(data.petname)) {
                tvPetName.setText(data.petname);
            } else {
                tvPetName.setText("");
            }

            if (!TextUtils.isEmpty(data.phone)) {
                tvDis.setText(data.phone);
            } else {
                tvDis.setText("");
            }

        }
        // The card row shows when either the card number or the manager is set; an empty card
        // number leaves just the label.
        if (TextUtils.isEmpty(data.cardnumber) && TextUtils.isEmpty(data.manager)) {
            layout3.setVisibility(View.GONE);
        } else {
            layout3.setVisibility(View.VISIBLE);
            String card = TextUtils.isEmpty(data.cardnumber) ? "" : data.cardnumber;
            tvCard.setText("会员卡 " + card);
            if (!TextUtils.isEmpty(data.manager)) {
                tvXJ.setText("收银员 " + data.manager);
            }

        }


    }

    @Override
    protected void onRelease() {

    }
}
