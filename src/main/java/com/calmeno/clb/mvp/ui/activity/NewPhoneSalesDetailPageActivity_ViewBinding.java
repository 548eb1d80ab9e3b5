/*
 * Binds the sales-detail activity's widgets to its fields and releases them again. The constructor
 * looks up each view by id under a root view, checks its class and stores it straight into the
 * activity's package-visible fields. unbind later writes null to every one of those fields.
 * Lookups only work once the layout is inflated, and each binding may be unbound once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewPhoneSalesDetailPageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind; a null value marks the binding as already
   * cleared.
   */
  private NewPhoneSalesDetailPageActivity target;

  @UiThread
  public NewPhoneSalesDetailPageActivity_ViewBinding(NewPhoneSalesDetailPageActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's window is found.
    // The content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneSalesDetailPageActivity_ViewBinding(NewPhoneSalesDetailPageActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not of the given class. A layout lacking any of these twenty-one views therefore
    // aborts binding. Ids written as R.id come from com.calmeno.tatavet.R and the fully qualified ones
    // from com.calmeno.clb.R, and both kinds must resolve in this layout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvRntvName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_rntv_name, "field 'tvRntvName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvTruename = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_truename, "field 'tvTruename'", TextView.class);
    target.tvSaler = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_saler, "field 'tvSaler'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvSettleTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_settle_time, "field 'tvSettleTime'", TextView.class);
    target.rlOrdernum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_ordernum, "field 'rlOrdernum'", RelativeLayout.class);
    target.rlCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_cost, "field 'rlCost'", RelativeLayout.class);
    target.rlSaler = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_saler, "field 'rlSaler'", RelativeLayout.class);
    target.rlUsers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_users, "field 'rlUsers'", RelativeLayout.class);
    target.rlSales = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sales, "field 'rlSales'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRntvNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_rntv_numbers, "field 'tvRntvNumbers'", TextView.class);
    target.rl_pet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pet, "field 'rl_pet'", RelativeLayout.class);
    target.tv_pet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pet, "field 'tv_pet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneSalesDetailPageActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops its own reference to the activity.
    this.target = null;

    // Nulling the fields lets the widgets be collected while the activity object may still be
    // alive. Any activity code that touches them afterwards sees null.
    target.navBack = null;
    target.navTitle = null;
    target.tvRntvName = null;
    target.tvName = null;
    target.tvNumbers = null;
    target.tvPayAmount = null;
    target.tvCost = null;
    target.tvProfit = null;
    target.tvTruename = null;
    target.tvSaler = null;
    target.tvOrdernum = null;
    target.tvSettleTime = null;
    target.rlOrdernum = null;
    target.rlCost = null;
    target.rlSaler = null;
    target.rlUsers = null;
    target.rlSales = null;
    target.tvType = null;
    target.tvRntvNumbers = null;
    target.rl_pet = null;
    target.tv_pet = null;
  }
}
