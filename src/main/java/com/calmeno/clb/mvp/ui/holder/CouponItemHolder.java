/*
 * Shows one coupon in a swipeable list row. setData turns a Coupon into a spend threshold, a
 * discount amount, a remaining count, an expiry date and a display name. Tapping the main area
 * reports the click through the base holder's onClick and then opens the swipe layout.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

public class CouponItemHolder extends BaseHolder<Coupon> {


    @BindView(R.id.coupon_man)
    TextView tvMan;
    @BindView(R.id.coupon_jian)
    TextView tvJian;
    @BindView(R.id.coupon_number)
    TextView tvNumber;
    @BindView(R.id.coupon_date)
    TextView tvDate;
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.coupon_name)
    TextView couponName;

    public CouponItemHolder(View itemView) {
        super(itemView);
        // The click is reported before the row opens. The view handed to onClick is the main area,
        // not the swipe layout.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponItemHolder.this.onClick(v);
                swipeItemLayout.open();
            }
        });

    }

    @Override
    public void setData(Coupon coupon, int position) {
        LogUtils.d(coupon.toString());
        tvMan.setText("满"+coupon.getUsecondition()+"元");
        tvJian.setText("减"+coupon.getEdu()+"元");
        tvNumber.setText(coupon.getRemainnum()+"张");
        tvDate.setText("有效期至："+ TimeUtils.getYMDFromLong(coupon.getExptime()));
        // A null or empty agentid shows the generic-coupon label. Any other value is shown as the
        // name itself.
        if (TextUtils.isEmpty(coupon.getAgentid())){
            couponName.setText("通用劵");
        }else{
            couponName.setText(coupon.getAgentid());
        }

    }

    @Override
    protected void onRelease() {

    }
}
