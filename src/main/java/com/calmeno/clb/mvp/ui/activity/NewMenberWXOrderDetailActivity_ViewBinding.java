/*
 * Looks up the activity's views in a root view and stores them in the activity's package-visible
 * fields. It also wires clicks on the amount-tip view to the activity's onViewClicked. The
 * constructor must run before the activity touches any of those fields. unbind reverses the work
 * by nulling every field and detaching the click listener, and it may be called only once per
 * binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewMenberWXOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the binding as already cleared.
   */
  private NewMenberWXOrderDetailActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the click listener after
   * target.tvAmountTip has been nulled.
   */
  private View tvAmountTipView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's current content.
   */
  public NewMenberWXOrderDetailActivity_ViewBinding(NewMenberWXOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMenberWXOrderDetailActivity_ViewBinding(final NewMenberWXOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShippingMethod = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shipping_method, "field 'tvShippingMethod'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvFullless = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_fullless, "field 'tvFullless'", TextView.class);
    target.tvWxEd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wx_ed, "field 'tvWxEd'", TextView.class);
    target.tvHykEd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_hyk_ed, "field 'tvHykEd'", TextView.class);
    target.tvPaymentCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_payment_code, "field 'tvPaymentCode'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Fetched as a plain View first because the same view serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_amount_tip, "field 'tvAmountTip' and method 'onViewClicked'");
    target.tvAmountTip = Utils.castView(view, com.calmeno.clb.R.id.tv_amount_tip, "field 'tvAmountTip'", TextView.class);
    tvAmountTipView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click's
    // dispatch has finished, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewMenberWXOrderDetailActivity target = this.target;
    // Clearing the target before nulling the views makes a second unbind fail at once instead of
    // running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvOrderId = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvShippingMethod = null;
    target.tvOrderAmount = null;
    target.tvCoupon = null;
    target.tvFullless = null;
    target.tvWxEd = null;
    target.tvHykEd = null;
    target.tvPaymentCode = null;
    target.tvContent = null;
    target.recyclerview = null;
    target.tvAmountTip = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tvAmountTipView.setOnClickListener(null);
    tvAmountTipView = null;
  }
}
