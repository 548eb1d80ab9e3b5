/*
 * Binds the order-detail activity's views from a root view. Fourteen views are stored in the
 * activity's fields, and nav_back gets a debouncing listener that forwards to target.onViewClick
 * without being stored in the activity. unbind clears those fields and detaches that listener, and
 * it can run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ElemeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a later call can detect that bindings are already gone.
   */
  private ElemeOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the nav_back listener, since the activity has no field for that
   * view.
   */
  private View view2131296493;

  public ElemeOrderDetailActivity_ViewBinding(ElemeOrderDetailActivity target) {
    // Uses the decor view as the search root, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeOrderDetailActivity_ViewBinding(final ElemeOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source or the view is not of the given class,
    // so a layout that drops one of these ids fails here, when binding runs.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvTelphone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBusinessFee = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_business_fee, "field 'tvBusinessFee'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvOnlinePay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_online_pay, "field 'tvOnlinePay'", TextView.class);
    target.tvIncomeFee = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_income_fee, "field 'tvIncomeFee'", TextView.class);
    // Found without a cast because only its click is used.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view2131296493 = view;
    // Debouncing filters rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeOrderDetailActivity target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.recyclerView = null;
    target.tvOrder = null;
    target.tvStatusName = null;
    target.tvDeliveryTime = null;
    target.tvOrderTime = null;
    target.tvConsignee = null;
    target.tvTelphone = null;
    target.tvAddress = null;
    target.tvBusinessFee = null;
    target.tvPlatform = null;
    target.tvPay = null;
    target.tvOnlinePay = null;
    target.tvIncomeFee = null;

    // Removing the listener drops the view's path to the activity, which the anonymous class
    // holds.
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
