/*
 * Fills one sales-order row from a Sales entity: order number and time, customer, pet and phone,
 * member card, the payments, the total and the refund, plus the state of the cancel button. The
 * constructor routes taps on the cancel and sms views to the holder's inherited onClick. setData
 * rewrites the texts each time it is called and hides a group of rows when all of that group's
 * fields are empty.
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
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class SalesItemHolder extends BaseHolder<Sales> {
    @BindView(R.id.today_sales_order)
    TextView mPreOrder;
    @BindView(R.id.today_sales_time)
    TextView mPreTime;
    @BindView(R.id.today_sales_user)
    TextView mPreUser;
    @BindView(R.id.today_sales_pet)
    TextView mPrePet;
    @BindView(R.id.today_sales_phone)
    TextView mPrePhone;
    @BindView(R.id.today_sales_zhk)
    TextView mPreZHK;
    @BindView(R.id.today_sales_hj)
    TextView mPrehj;
    @BindView(R.id.today_sales_layout1)
    RelativeLayout layout1;
    @BindView(R.id.today_sales_layout2)
    RelativeLayout layout2;
    @BindView(R.id.today_sales_layout3)
    RelativeLayout layout3;
    @BindView(R.id.today_sales_layout4)
    RelativeLayout layout4;
    @BindView(R.id.today_sales_zffs)
    TextView tvZFFS;
    @BindView(R.id.today_sales_cancel_order)
    TextView btnCancel;
    @BindView(R.id.statistics_item_tui)
    TextView tvTui;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;


    /**
     * The application context must be an App or the cast throws. Both views given listeners must
     * exist in itemView, because findViewById returns null when they are absent.
     */
    public SalesItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.today_sales_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesItemHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.today_sales_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesItemHolder.this.onClick(v);
            }
        });
    }


    @Override
    public void setData(Sales data, int position) {
        mPreOrder.setText("订单号：" + data.ordernum);
        // The time is cleared when inputtime is empty, so a recycled row does not keep the
        // previous order's time. Long.valueOf throws if inputtime is not numeric.
        if (!TextUtils.isEmpty(data.inputtime)) {
            mPreTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.inputtime)));
        } else {
            mPreTime.setText("");
        }
        mPreUser.setText(data.truename);
        mPrePet.setText(data.petname);
        mPrePhone.setText(data.phone);
        if (!TextUtils.isEmpty(data.cardnumber)) {
            mPreZHK.setText("会员卡 " + data.cardnumber);
        } else {
            mPreZHK.setText("会员卡 无");
        }
        // Each payment adds one piece with a leading space. For example, payments with paymoney 10
        // and 5 give " A[10] B[5]", where A and B are the getPayName0 results for their paytypes.
        // A null or empty list leaves the text empty.
        String hj = "";
        int count = 0;
        while (data.payment != null && count < data.payment.size()) {
            Sales.Payment p = data.payment.get(count);
            hj += " " + Constants.getPayName0(p.paytype) + "[" + p.paymoney + "]";
            count++;
        }
        tvZFFS.setText(hj);
        // Html.fromHtml renders the amount inside the font tag in red. The two-argument form needs
        // API 24 (N), so older devices use the one-argument form.
        String mhj = "合计：<font color='#d0021b'>￥" + data.order_amout + "</font>";
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mPrehj.setText(Html.fromHtml(mhj, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mPrehj.setText(Html.fromHtml(mhj));
        }
        // Refund text is written only for a non-empty value other than "0"; otherwise it is
        // cleared.
        if (!TextUtils.isEmpty(data.refund)&&!TextUtils.equals(data.refund,"0")) {
            tvTui.setText("退款 " + data.refund);
        } else {
            tvTui.setText("");
        }
        // Only "1" (shows "已退单", order refunded) and "0" (shows "退单", refund order) are handled.
        // Any other isrefund value, including null, leaves the button's text and background as
        // they were last set on this row.
        if(TextUtils.equals(data.isrefund,"1")){
            btnCancel.setText("已退单");
            btnCancel.setBackgroundResource(R.drawable.common_round_bg12);
        }else if(TextUtils.equals(data.isrefund,"0")){
            btnCancel.setText("退单");
            btnCancel.setBackgroundResource(R.drawable.common_round_bg3);
        }

        // Each group is hidden only when every field it checks is empty. For example, ordernum
        // "123" with no inputtime keeps layout1 visible. layout3 depends on cardnumber and
        // order_amout.
        if (TextUtils.isEmpty(data.ordernum) && TextUtils.isEmpty(data.inputtime)) {
            layout1.setVisibility(View.GONE);
        } else {
            layout1.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.truename) && TextUtils.isEmpty(data.petname) && TextUtils.isEmpty(data.phone)) {
            layout2.setVisibility(View.GONE);
        } else {
            layout2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.cardnumber) && TextUtils.isEmpty(data.order_amout)) {
            layout3.setVisibility(View.GONE);
        } else {
            layout3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRelease() {

    }
}
