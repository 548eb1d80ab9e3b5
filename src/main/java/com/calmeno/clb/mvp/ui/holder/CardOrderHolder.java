/*
 * Fills one row of a card top-up order list from a CardOrder and reports taps on the row through
 * BaseHolder. The constructor attaches the click handlers once. setData then runs for each order
 * the row shows and rewrites every label, so a reused row never mixes text from two orders. A tap
 * on the main area reports the click and also opens the SwipeItemLayout.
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
import com.calmeno.clb.mvp.model.entity.CardOrder;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TimeUtils;

public class CardOrderHolder extends BaseHolder<CardOrder> {

    /**
     * Row container that open() slides open; it is filled in by CardOrderHolder_ViewBinding, as
     * are the labels below.
     */
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;

    @BindView(R.id.card_item_order)
    TextView tvOrder;
    @BindView(R.id.card_item_time)
    TextView tvTime;
    @BindView(R.id.card_item_cz)
    TextView tvCZ;
    @BindView(R.id.card_item_zs)
    TextView tvZS;
    @BindView(R.id.card_item_hj)
    TextView tvHJ;
    @BindView(R.id.card_item_shop)
    TextView tvShop;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public CardOrderHolder(View itemView) {
        super(itemView);
        // The application context must be the framework's App class, otherwise this cast throws
        // ClassCastException and the row cannot be built.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();//从 itemView 中拿到 AppComponent
        mImageLoader = mAppComponent.imageLoader();
        // Main and edit both go through the same onClick, so the listener tells them apart by the
        // view it receives; main also opens the swipe layout after reporting the tap.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardOrderHolder.this.onClick(v);
                swipeItemLayout.open();
            }
        });
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardOrderHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(CardOrder data, int position) {
        // Each field is only written when non-empty; a blank field clears its label so a recycled
        // row does not keep the previous item's text.
        if (!TextUtils.isEmpty(data.ptype)) {
            // ptype is not shown raw; Constants.getPayName turns it into the label text.
            tvOrder.setText(Constants.getPayName(data.ptype));
        } else {
            tvOrder.setText("");
        }
        if (!TextUtils.isEmpty(data.inputtime)) {
            tvTime.setText(TimeUtils.getYMDFromLong(data.inputtime));
        } else {
            tvTime.setText("");
        }
        // An amount wins over a count: a positive money value is shown first, otherwise a positive
        // counts value, otherwise a zero line. The pattern test runs before Float.valueOf or
        // Integer.valueOf, so text that fails it never reaches the parse. Example: money "0" and
        // counts "5" gives 充值次数 5, while money "30.5" gives 充值金额 30.5 whatever counts holds.
        if (!TextUtils.isEmpty(data.money) && PatternUtils.isFloat(data.money) && Float.valueOf(data.money) > 0) {
            tvCZ.setText("充值金额 " + data.money);
        } else if (!TextUtils.isEmpty(data.counts) && PatternUtils.isNumber(data.counts) && Integer.valueOf(data.counts) > 0) {
            tvCZ.setText("充值次数 " + data.counts);
        } else {
            tvCZ.setText("充值 0");
        }
        // Same order for the bonus: givemoney "10" gives 赠送金额 10, empty givemoney with givecount
        // "2" gives 赠送次数 2, and neither positive gives 赠送 0.
        if (!TextUtils.isEmpty(data.givemoney) && PatternUtils.isFloat(data.givemoney) && Float.valueOf(data.givemoney) > 0) {
            tvZS.setText("赠送金额 " + data.givemoney);
        } else if (!TextUtils.isEmpty(data.givecount) && PatternUtils.isNumber(data.givecount) && Integer.valueOf(data.givecount) > 0) {
            tvZS.setText("赠送次数 " + data.givecount);
        } else {
            tvZS.setText("赠送 0");
        }
        // The paid figure reuses money when it is positive, so a money top-up shows the same
        // number in tvCZ and tvHJ. Otherwise it falls back to payforcount: money "0" with
        // payforcount "99" gives 支付费用 99.
        if (!TextUtils.isEmpty(data.money) && PatternUtils.isFloat(data.money) && Float.valueOf(data.money) > 0) {
            tvHJ.setText("支付费用" + data.money);
        } else if (!TextUtils.isEmpty(data.payforcount) && PatternUtils.isFloat(data.payforcount) && Float.valueOf(data.payforcount) > 0) {
            tvHJ.setText("支付费用 " + data.payforcount);
        } else {
            tvHJ.setText("支付费用 0.0");
        }
        if (!TextUtils.isEmpty(data.shopname)) {
            tvShop.setText("充值店铺 " + data.shopname);
        } else {
            tvShop.setText("");
        }
    }

    /**
     * Nothing is cleaned up when the row is released.
     */
    @Override
    protected void onRelease() {

    }
}
