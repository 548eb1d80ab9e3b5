/*
 * Connects the six views of a coupon row to a CouponItemHolder's fields, and clears them on
 * unbind: five TextViews and one SwipeItemLayout. Each lookup is by id in the given source view
 * and fails if the view is missing or of another type. unbind clears the holder reference first,
 * so a repeated call throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class CouponItemHolder_ViewBinding implements Unbinder {
  private CouponItemHolder target;

  public CouponItemHolder_ViewBinding(CouponItemHolder target, View source) {
    this.target = target;

    target.tvMan = Utils.findRequiredViewAsType(source, R.id.coupon_man, "field 'tvMan'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.coupon_jian, "field 'tvJian'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.coupon_date, "field 'tvDate'", TextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
  }

  @Override
  public void unbind() {
    CouponItemHolder target = this.target;
    // Guards against unbinding twice. The reference is reset before the fields are nulled, so the
    // check sees the cleared state on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMan = null;
    target.tvJian = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.couponName = null;
    target.swipeItemLayout = null;
  }
}
