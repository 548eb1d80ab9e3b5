/*
 * Fills one list row from a HuanKuan record. The constructor gets the app-wide component from the
 * application context and routes taps on the main view to the onClick inherited from BaseHolder.
 * setData then turns the record's codes and values into labelled strings on the views that
 * HuanKuanHolder_ViewBinding placed in the annotated fields.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HuanKuan;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class HuanKuanHolder extends BaseHolder<HuanKuan> {

    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_pay_type)
    TextView tvPayType;
    @BindView(R.id.item_activity)
    TextView tvActivity;
    @BindView(R.id.item_total)
    TextView tvTotal;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.item_status)
    TextView tvStatus;
    @BindView(R.id.item_is_pay)
    TextView tvIsPay;
    @BindView(R.id.group_check)
    CheckBox checkBox;
    private String mType;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public HuanKuanHolder(View itemView, String type) {
        super(itemView);
        mType = type;
        // The application context must be an App instance, or this cast throws ClassCastException
        // while the row is being built.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // Only the view with id main forwards taps, and it passes itself as the clicked view.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuanKuanHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(HuanKuan data, int position) {
        String mTitle, mPayType, mActivity, mTotal, mTime, mStatus, mIsPay;

        if (!TextUtils.isEmpty(data.agentname)) {
            mTitle = data.agentname;
            tvTitle.setText(mTitle);
        }

        // The prefix is always written. Codes 1, 7, 8 and 5 each append their own label. Any other
        // value, including null, leaves just the prefix, because TextUtils.equals reports a null
        // against a non-null string as unequal.
        mPayType = "支付方式：";
        if(TextUtils.equals(data.paytype,"1")){
            mPayType += "支付宝";
        }else if(TextUtils.equals(data.paytype,"7")){
            mPayType += "微信";
        }else if(TextUtils.equals(data.paytype,"8")){
            mPayType += "银联";
        }else if(TextUtils.equals(data.paytype,"5")){
            mPayType += "透支";
        }
        tvPayType.setText(mPayType);

        if (!TextUtils.isEmpty(data.inputtime)) {
            mTime = "操作时间 " + TimeUtils.getYMDFromLong(data.inputtime);
            tvTime.setText(mTime);
        }

        if (!TextUtils.isEmpty(data.prices)) {
            mTotal = "合计金额 "+data.prices;
            tvTotal.setText(mTotal);
        }

        // An empty activity still gets the prefix with a none label, so this view is rewritten on
        // every bind.
        if (!TextUtils.isEmpty(data.xiliactivity)) {
            mActivity = "系列活动："+data.xiliactivity;
            tvActivity.setText(mActivity);
        } else {
            mActivity = "系列活动：无";
            tvActivity.setText(mActivity);
        }

        // Status and payment state are written on every bind; their labels come from Constants for
        // the raw status and ispay codes.
        mStatus = "订单状态："+ Constants.getOrderStatus(data.status);
        tvStatus.setText(mStatus);

        mIsPay = "付款状态："+Constants.getOrderIsPay(data.ispay);
        tvIsPay.setText(mIsPay);

        // The box is made non-clickable so it only shows data.isCheck. Both branches call
        // setChecked, so a reused row never keeps the previous record's tick.
        checkBox.setClickable(false);
        if(data.isCheck){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
    }

    @Override
    protected void onRelease() {

    }
}
