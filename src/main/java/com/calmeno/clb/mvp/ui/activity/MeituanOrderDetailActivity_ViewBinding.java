/*
 * Wires the order detail activity's views to its fields and its back button to its click handler,
 * then removes that wiring again. The one-argument constructor uses the window's decor view as the
 * source and passes it to the two-argument constructor. That constructor looks up each required
 * view and stores it on the target. unbind() may run only once after binding: it nulls every field
 * it set and detaches the back button listener, so nothing here still points at the activity's
 * views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MeituanOrderDetailActivity_ViewBinding implements Unbinder {
  private MeituanOrderDetailActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it attached to the back button.
   */
  private View view7f090a0b;

  @UiThread
  public MeituanOrderDetailActivity_ViewBinding(MeituanOrderDetailActivity target) {
    // Searching from the decor view means any view in the activity's window can be found,
    // including the title bar and the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeituanOrderDetailActivity_ViewBinding(MeituanOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source tree or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvTelphone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    target.tvTelphone2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_telphone2, "field 'tvTelphone2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBusinessFee = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_business_fee, "field 'tvBusinessFee'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvOnlinePay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_online_pay, "field 'tvOnlinePay'", TextView.class);
    target.tvIncomeFee = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_income_fee, "field 'tvIncomeFee'", TextView.class);
    // This view is looked up without a type cast because only its click is used.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view7f090a0b = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeituanOrderDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.recyclerView = null;
    target.tvOrder = null;
    target.tvOrderId = null;
    target.tvStatusName = null;
    target.tvDeliveryTime = null;
    target.tvOrderTime = null;
    target.tvConsignee = null;
    target.tvTelphone = null;
    target.tvTelphone2 = null;
    target.tvAddress = null;
    target.tvBusinessFee = null;
    target.tvPlatform = null;
    target.tvPay = null;
    target.tvOnlinePay = null;
    target.tvIncomeFee = null;

    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
